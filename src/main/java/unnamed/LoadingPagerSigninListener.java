/*
 * Click handler for a loading pager item that opens the sign-in screen through the item's activity
 * and finishes that activity, so back does not return to it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.manage.user.SigninAcivity;
import com.landarex.app.manage.widget.LoadingPagerItem;

public final class LoadingPagerSigninListener implements View.OnClickListener {
    final LoadingPagerItem item;

    public LoadingPagerSigninListener(LoadingPagerItem loadingPagerItem) {
        this.item = loadingPagerItem;
    }

    public final void onClick(View view) {
        this.item.mActivity.startActivity(new Intent(this.item.mContext, SigninAcivity.class));
        this.item.mActivity.finish();
    }
}
