/*
 * Click handler that asks SettingActivity to show its two-button logout confirmation dialog; what
 * each button does is left to the activity.
 */
package unnamed;

import android.view.View;

import com.landarex.app.manage.user.SettingActivity;

public final class LogoutDialogListener implements View.OnClickListener {
    final SettingActivity activity;

    public LogoutDialogListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    public final void onClick(View view) {
        this.activity.showDialog("退出", "您确认要退出当前账户吗？", "取消", "确定");
    }
}
