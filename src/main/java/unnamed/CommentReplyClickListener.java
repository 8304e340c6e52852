/*
 * Opens ReplyViewActivity for one comment, passing its id along with the list's typeFilter and
 * statusFilter as they stand at click time.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.manage.list.CommentList;
import com.landarex.app.manage.reply.ReplyViewActivity;
import com.landarex.app.manage.type.Comment;

public final class CommentReplyClickListener implements View.OnClickListener {
    final CommentList commentList;
    private final Comment.Comments comments;

    public CommentReplyClickListener(CommentList commentList, Comment.Comments comments) {
        this.commentList = commentList;
        this.comments = comments;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.commentList.mActivity, ReplyViewActivity.class);
        // comments must be non-null when the click arrives, since its id is read here.
        intent.putExtra("id", this.comments.id);
        intent.putExtra("type", this.commentList.typeFilter);
        intent.putExtra("status", this.commentList.statusFilter);
        this.commentList.mActivity.startActivity(intent);
    }
}
