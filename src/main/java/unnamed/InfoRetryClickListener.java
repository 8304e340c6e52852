/*
 * Retry action built from a GetInfoCallBack and reaching the screen through that callback's
 * activity field. A click puts the loading layout back up and repeats the get_Info request. The
 * class is package-private, so only classes in this package create it.
 */
package unnamed;

import android.view.View;

import com.landarex.app.manage.api.Api;

/**
 * Retries the profile fetch after a failure.
 */
final class InfoRetryClickListener implements View.OnClickListener {
    final GetInfoCallBack callback;

    InfoRetryClickListener(GetInfoCallBack getInfoCallBack) {
        this.callback = getInfoCallBack;
    }

    public final void onClick(View view) {
        // Dismisses first so the loading layout is not stacked.
        this.callback.activity.dismissLoadingLayout();
        this.callback.activity.showLoadingLayout("努力加载中...");
        // The result goes to the activity's getInfoCallBack, so a second failure shows this retry
        // again.
        new Api(this.callback.activity.getInfoCallBack, this.callback.activity.mApp).get_Info();
    }
}
