/*
 * Click handler on the sign-up screen that opens SignUpPactActivity from the activity's context
 * without finishing sign-up, so back returns to the form.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.manage.user.SignUpPactActivity;
import com.landarex.app.manage.user.SignupAcivity;

public final class OpenPactListener implements View.OnClickListener {
    final SignupAcivity activity;

    public OpenPactListener(SignupAcivity signupAcivity) {
        this.activity = signupAcivity;
    }

    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity.mContext, SignUpPactActivity.class));
    }
}
