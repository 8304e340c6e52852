/*
 * Opens PwdChangeAcivity from the settings screen when the bound view is tapped. The Intent is
 * built with the activity's mContext and started through the activity itself.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.manage.user.PwdChangeAcivity;
import com.landarex.app.manage.user.SettingActivity;

public final class OpenPwdChangeListener implements View.OnClickListener {
    final SettingActivity activity;

    public OpenPwdChangeListener(SettingActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity.mContext, PwdChangeAcivity.class);
        activity.startActivity(intent);
    }
}
