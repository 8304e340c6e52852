/*
 * Dialog button handler on sign-in that hides the dialog and, unless the signed-in user's status
 * is 0 or 9, opens the shop apply screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.manage.shop.ShopApplyAcivity;
import com.landarex.app.manage.user.SigninAcivity;

public final class ShopApplyClickListener implements View.OnClickListener {
    final SigninAcivity activity;

    public ShopApplyClickListener(SigninAcivity signinAcivity) {
        this.activity = signinAcivity;
    }

    public final void onClick(View view) {
        // A null status, as SigninCallBack leaves for an account with no shop application, skips
        // this block and opens the apply screen below.
        if (this.activity.userInfo.status != null) {
            // Pending ("0") or disabled ("9") accounts only close the dialog
            if (this.activity.userInfo.status.equals("0") || this.activity.userInfo.status.equals("9")) {
                // Every branch hides the dialog.
                this.activity.getDialog().setVisibility(View.GONE);
                return;
            } else {
                // Any other status, such as 1, hides the dialog and opens ShopApplyAcivity from
                // mActivity.
                this.activity.getDialog().setVisibility(View.GONE);
                this.activity.startActivity(new Intent(this.activity.mActivity, ShopApplyAcivity.class));
                return;
            }
        }
        this.activity.getDialog().setVisibility(View.GONE);
        this.activity.startActivity(new Intent(this.activity.mActivity, ShopApplyAcivity.class));
    }
}
