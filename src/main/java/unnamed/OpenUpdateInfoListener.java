package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.manage.user.SettingActivity;
import com.landarex.app.manage.user.UpdateInfoActivity;

/**
 * Opens UpdateInfoActivity using activity.mContext.
 */
public final class OpenUpdateInfoListener implements View.OnClickListener {
    final SettingActivity activity;

    public OpenUpdateInfoListener(SettingActivity activtity1) {
        super();
        activity = activtity1;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity.mContext, UpdateInfoActivity.class);
        activity.startActivity(intent);
    }
}
