/*
 * Validates the change-password form and calls update_pwd with the old and new passwords only when
 * every check passes. The result goes to the activity's callBack.
 */
package unnamed;

import android.view.View;

import com.landarex.app.manage.api.Api;
import com.landarex.app.manage.user.PwdChangeAcivity;

public final class PwdChangeClickListener implements android.view.View.OnClickListener {
    final PwdChangeAcivity activity;

    public PwdChangeClickListener(PwdChangeAcivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Unlike the reset form, these values are not trimmed, so spaces count as password
        // characters.
        String oldPassword = PwdChangeAcivity.getOldPasswordEdit(activity).getText().toString();
        String newPassword = PwdChangeAcivity.getNewPasswordEdit(activity).getText().toString();
        String confirmPassword = PwdChangeAcivity.getConfirmPasswordEdit(activity).getText().toString();
        // The checks run in this order: old password non-empty, new password 8 to 20 characters,
        // confirmation non-empty, confirmation equal to the new password, then new password
        // different from the old. For example, old, new and confirmation all "abcdefgh" pass every
        // check except the last.
        if (oldPassword.length() == 0)
            activity.showMessage("\u65E7\u5BC6\u7801\u4E0D\u80FD\u4E3A\u7A7A");
        else if (newPassword.length() < 8 || newPassword.length() > 20)
            activity.showMessage("\u5BC6\u7801\u957F\u5EA6\u57288-20\u4F4D\u4E4B\u95F4!");
        else if (confirmPassword.length() == 0)
            activity.showMessage("\u786E\u8BA4\u5BC6\u7801\u4E0D\u80FD\u4E3A\u7A7A");
        else if (!confirmPassword.equals(newPassword))
            activity.showMessage("\u4E24\u6B21\u5BC6\u7801\u8F93\u5165\u4E0D\u4E00\u6837\uFF01\u8BF7\u91CD\u65B0\u8F93\u5165");
        else if (newPassword.equals(oldPassword))
            activity.showMessage("\u65B0\u5BC6\u7801\u4E0E\u65E7\u5BC6\u7801\u4E00\u81F4\uFF01\u8BF7\u91CD\u65B0\u8F93\u5165");
        else {
            // Only the old-password field is passed for hiding the keyboard before the request is
            // sent.
            activity.hideSoftInput(PwdChangeAcivity.getOldPasswordEdit(activity));
            (new Api(activity.callBack, activity.mApp)).update_pwd(oldPassword, newPassword);
        }
    }
}
