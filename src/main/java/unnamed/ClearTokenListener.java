/*
 * Click handler on the sign-in screen that overwrites the stored token preference with an empty
 * string and then hides the activity's dialog view.
 */
package unnamed;

import android.view.View;

import com.landarex.app.manage.user.SigninAcivity;

public final class ClearTokenListener implements View.OnClickListener {
    final SigninAcivity activity;

    public ClearTokenListener(SigninAcivity signinAcivity) {
        this.activity = signinAcivity;
    }

    public final void onClick(View view) {
        this.activity.mApp.setPreference("local.kdd_manamge3.token", "");
        this.activity.getDialog().setVisibility(View.GONE);
    }
}
