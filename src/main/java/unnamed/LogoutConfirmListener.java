/*
 * Logs the user out from the settings screen: reads the current token, blanks the token and two
 * category preferences, broadcasts a sign-out action and an unbind action carrying the old token,
 * then opens sign-in and finishes settings.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.manage.user.SettingActivity;
import com.landarex.app.manage.user.SigninAcivity;

public final class LogoutConfirmListener implements View.OnClickListener {
    final SettingActivity activity;

    public LogoutConfirmListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    public final void onClick(View view) {
        // Kept for the unbind broadcast: MainActivityReceiver reads it under the token extra and
        // the server unbinds the account of that token.
        String token = this.activity.mApp.getToken();
        // The token has to be read before this write blanks it, or the unbind broadcast would
        // carry an empty string.
        this.activity.mApp.setPreference("local.kdd_manamge3.token",
                "");
        this.activity.mApp.setPreference("local.kdd_manamge3.food_category",
                "");
        this.activity.mApp.setPreference("local.kdd_manamge3.bank_category",
                "");
        this.activity.sendBroadcast("com.landarex_manamge3.user.signout");
        this.activity.sendBroadcast(new Intent("com.landarex_manamge3.unbindpush").putExtra("intent.kdd_manamge3.token", token));
        this.activity.startActivity(new Intent(this.activity.mContext,
                SigninAcivity.class));
        this.activity.finish();
    }
}
