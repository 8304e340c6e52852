/*
 * Click handler on the sign-in screen that opens SignupAcivity from the activity's context;
 * sign-in stays on the back stack beneath it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.manage.user.SigninAcivity;
import com.landarex.app.manage.user.SignupAcivity;

public final class OpenSignupListener implements View.OnClickListener {
    final SigninAcivity activity;

    public OpenSignupListener(SigninAcivity signinAcivity) {
        this.activity = signinAcivity;
    }

    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity.mContext, SignupAcivity.class));
    }
}
