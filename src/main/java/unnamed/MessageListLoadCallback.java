/*
 * Parses a JSON reply into a Message, stores it on the owning MoreList and merges its items into
 * the list's rows with a "bottom" marker after them, then sets paging flags and ends the refresh
 * and loading layout. actionType 1 or 2 clears the rows first, 3 appends, and any other value
 * keeps them.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.manage.list.MoreList;
import com.landarex.app.manage.type.Message;
import com.landarex.app.manage.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

public final class MessageListLoadCallback extends CallBack {
    final MoreList moreList;

    public MessageListLoadCallback(MoreList moreList) {
        this.moreList = moreList;
    }

    @Override
    public final void onSuccess(String json) {
        Gson gson = new Gson();
        ArrayList<Message.Msg> messages = null;
        try {
            moreList.message = gson.fromJson(json, Message.class);
            // messages stays null when the response is empty or has no item array. Then nothing is
            // appended below.
            if (moreList.message != null && moreList.message.items != null) {
                messages = moreList.message.items;
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            this.moreList.showMessage("数据解析失败");
        }

        switch (this.moreList.actionType) {
        case 1:
        case 2:
            this.moreList.mLVIsList.clear();
            this.moreList.mDataList.clear();
            // fall through: a reload appends the new page to the emptied list
        case 3:
            if (messages != null) {
                this.moreList.mDataList.addAll(messages);
                // Fewer than 10 messages sets isEnd, e.g. a page of 6.
                if (messages.size() < 10 && messages.size() >= 0) {
                    this.moreList.isEnd = true;
                }

                this.moreList.mDataList.add("bottom");
            }
            break;
        default:
            break;
        }

        // With mPerpage 5, a 6-message page first sets isEnd true, then this branch turns paging
        // on and sets isEnd false.
        if (messages != null && messages.size() >= moreList.mPerpage) {
            this.moreList.setMorePage(true);
            this.moreList.isEnd = false;
        } else {
            this.moreList.setMorePage(false);
        }

        this.moreList.setFinish();
        ((FLActivity) moreList.mActivity).dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String message) {
        // A null or empty message shows nothing, but the loading layout is hidden either way.
        if (message != null && message.length() > 0) {
            this.moreList.showMessage(message);
        }

        ((FLActivity) moreList.mActivity).dismissLoadingLayout();
    }
}
