/*
 * Click handler on the sign-in screen that opens PwdForgetAcivity from the activity's context
 * without finishing sign-in, so back returns to it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.manage.user.PwdForgetAcivity;
import com.landarex.app.manage.user.SigninAcivity;

public final class OpenPwdForgetListener implements View.OnClickListener {
    final SigninAcivity activity;

    public OpenPwdForgetListener(SigninAcivity signinAcivity) {
        this.activity = signinAcivity;
    }

    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity.mContext, PwdForgetAcivity.class));
    }
}
