/*
 * Back handler for sign-up that finishes the screen and, when the last sign-up attempt set
 * accountExists, first opens sign-in.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.manage.user.SigninAcivity;
import com.landarex.app.manage.user.SignupAcivity;

public final class SignupBackListener implements View.OnClickListener {
    final SignupAcivity activity;

    public SignupBackListener(SignupAcivity signupAcivity) {
        this.activity = signupAcivity;
    }

    public final void onClick(View view) {
        if (this.activity.accountExists) {
            this.activity.startActivity(new Intent(this.activity.mContext, SigninAcivity.class));
        }
        this.activity.finish();
    }
}
