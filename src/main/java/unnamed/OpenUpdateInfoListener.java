/*
 * Opens UpdateInfoActivity from the settings screen when the bound view is tapped. The Intent is
 * built with the activity's mContext and started through the activity itself.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.manage.user.SettingActivity;
import com.landarex.app.manage.user.UpdateInfoActivity;

public final class OpenUpdateInfoListener implements View.OnClickListener {
    final SettingActivity activity;

    public OpenUpdateInfoListener(SettingActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity.mContext, UpdateInfoActivity.class);
        activity.startActivity(intent);
    }
}
