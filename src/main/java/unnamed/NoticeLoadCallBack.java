/*
 * Handles the response that loads the takeout notice into ShopTakeAcivity. On success it parses a
 * Notice, fills noticeEdit and reveals the content. On failure it replaces the loading layout with
 * a retry prompt.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.manage.shop.ShopTakeAcivity;
import com.landarex.app.manage.type.Notice;
import com.mslibs.api.CallBack;

public final class NoticeLoadCallBack extends CallBack {
    final ShopTakeAcivity activity;

    public NoticeLoadCallBack(ShopTakeAcivity shopTakeAcivity) {
        super();
        activity = shopTakeAcivity;
    }

    @Override
    public final void onSuccess(String json) {
        Gson gson = new Gson();

        try {
            // The parsed result is stored on the activity even when it is null, replacing any
            // earlier notice.
            activity.notice = gson.fromJson(json, Notice.class);
            if (activity.notice != null)
                activity.noticeEdit.setText(activity.notice.notice);

        } catch (JsonSyntaxException jsonSyntaxException) {
            // Malformed JSON only prints a stack trace. The steps after the try still run, so the
            // content is shown with whatever noticeEdit already held.
            jsonSyntaxException.printStackTrace();
        }

        // These steps run on every success, whether or not parsing worked.
        activity.hideRight(false);
        activity.dismissLoadingLayout();
        activity.contentScroll.setVisibility(View.VISIBLE);

    }

    @Override
    public final void onFailure(String message) {
        super.onFailure(message);
        activity.dismissLoadingLayout();
        // Shows a tips layout whose button retries through NoticeRetryClickListener.
        activity.showTipsLayout("\u8fde\u63a5\u5931\u8d25", "\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc\u662f\u5426\u53ef\u7528", "\u91cd\u8bd5", new NoticeRetryClickListener(this));
    }
}
