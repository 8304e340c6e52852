/*
 * Handles the submit tap on the password-reset form. It reads the phone, verification code and new
 * password from the activity's fields and checks them in order. Only when every check passes does
 * it send a reset request, whose result goes to the activity's resetCallBack.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.landarex.app.manage.api.Api;
import com.landarex.app.manage.user.PwdForgetAcivity;
import com.landarex.app.manage.util.Validate;

public final class ForgetPwdClickListener implements android.view.View.OnClickListener {
    final PwdForgetAcivity activity;

    public ForgetPwdClickListener(PwdForgetAcivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // All three inputs are trimmed, so leading or trailing spaces count neither toward
        // emptiness nor toward password length.
        String phone = PwdForgetAcivity.getPhoneEdit(activity).getText().toString().trim();
        String verifyCode = PwdForgetAcivity.getVerifyCodeEdit(activity).getText().toString().trim();
        String newPassword = PwdForgetAcivity.getNewPasswordEdit(activity).getText().toString().trim();
        // The checks stop at the first failure and show one message, and no request is sent. For
        // example, a 7-character password is rejected by the length check once the phone and code
        // are valid.
        if (TextUtils.isEmpty(phone))
            activity.showMessage("\u8BF7\u8F93\u5165\u624B\u673A\u53F7!");
        else if (!Validate.isMobile(phone))
            activity.showMessage("\u8BF7\u8F93\u5165\u6B63\u786E\u7684\u624B\u673A\u53F7!");
        else if (verifyCode.length() == 0)
            activity.showMessage("\u8BF7\u8F93\u5165\u9A8C\u8BC1\u7801!");
        else if (newPassword.length() < 8 || newPassword.length() > 20)
            activity.showMessage("\u5BC6\u7801\u957F\u5EA6\u57288-20\u4F4D\u4E4B\u95F4!");
        else {
            // Only the phone field is passed for hiding the soft keyboard before the request goes
            // out.
            activity.hideSoftInput(PwdForgetAcivity.getPhoneEdit(activity));
            (new Api(activity.resetCallBack, activity.mApp)).forget_pwd(phone, verifyCode, newPassword);
        }
    }
}
