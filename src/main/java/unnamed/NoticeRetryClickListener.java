/*
 * Retry action held by NoticeLoadCallBack. A click clears and re-shows the activity's loading
 * layout, then requests the takeout notice again with the activity's loadCallBack, so a further
 * failure comes back through that same callback.
 */
package unnamed;

import android.view.View;

import com.landarex.app.manage.api.Api;

/**
 * Retry button for a failed notice load.
 */
final class NoticeRetryClickListener implements View.OnClickListener {
    final NoticeLoadCallBack owner;

    NoticeRetryClickListener(NoticeLoadCallBack noticeloadcallback) {
        super();
        owner = noticeloadcallback;
    }

    @Override
    public final void onClick(View view) {
        owner.activity.dismissLoadingLayout();
        owner.activity.showLoadingLayout("\u52AA\u529B\u52A0\u8F7D\u4E2D...");
        (new Api(owner.activity.loadCallBack, owner.activity.mApp)).getTakeoutNotice();
    }
}
