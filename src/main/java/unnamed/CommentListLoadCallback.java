/*
 * Parses a JSON reply into a Comment, stores it on the owning CommentList, hands its statistics to
 * setComment and merges its comment items into the list's rows with a trailing "bottom" marker. It
 * then sets paging from the page size and ends the refresh and the loading layout. actionType 1 or
 * 2 replaces the rows, 3 appends, and other values keep them.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.manage.list.CommentList;
import com.landarex.app.manage.type.Comment;
import com.landarex.app.manage.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

public final class CommentListLoadCallback extends CallBack {
    final CommentList commentList;

    public CommentListLoadCallback(CommentList commentList) {
        this.commentList = commentList;
    }

    @Override
    public final void onSuccess(String json) {
        Gson gson = new Gson();
        ArrayList<Comment.Comments> comments = null;

        try {
            commentList.comment = gson.fromJson(json, Comment.class);
            if (commentList.comment != null) {

                // Statistics are applied before any rows change, and even when items is null.
                if (commentList.comment.statistics != null) {
                    commentList.setComment(commentList.comment.statistics);
                }

                comments = commentList.comment.items;
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            this.commentList.showMessage("数据解析失败");
        }

        switch (this.commentList.actionType) {
        case 1:
        case 2:
            this.commentList.mLVIsList.clear();
            this.commentList.mDataList.clear();
            // fall through: a reload appends the new page to the emptied list
        case 3:
            if (comments != null) {
                this.commentList.mDataList.addAll(comments);
                if (comments.size() < 10 && comments.size() >= 0) {
                    this.commentList.reachedEnd = true;
                }

                commentList.mDataList.add("bottom");
            }
            break;
        default:
            break;
        }

        // Paging follows mPerpage: a page of at least mPerpage items turns paging on and clears
        // reachedEnd, even if the under-10 rule set it.
        if (comments != null && comments.size() >= commentList.mPerpage) {
            this.commentList.setMorePage(true);
            this.commentList.reachedEnd = false;
        } else {
            this.commentList.setMorePage(false);
        }

        this.commentList.setFinish();
        ((FLActivity) commentList.mActivity).dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String message) {
        if (message != null && message.length() > 0) {
            this.commentList.showMessage(message);
        }

        ((FLActivity) commentList.mActivity).dismissLoadingLayout();
    }
}
