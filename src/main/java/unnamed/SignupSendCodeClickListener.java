/*
 * Click handler for the signup screen's send-code link. It reads the trimmed phone number from
 * accountEdit and takes one of three paths: a message for empty input, a message for a wrong
 * format, or the send request. Only the send path hides the keyboard and disables the link.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.landarex.app.manage.api.Api;
import com.landarex.app.manage.user.SignupAcivity;
import com.landarex.app.manage.util.Validate;

/**
 * Sends a verification code to the entered phone number.
 */
public final class SignupSendCodeClickListener implements View.OnClickListener {
    final SignupAcivity activity;

    public SignupSendCodeClickListener(SignupAcivity signupAcivity) {
        this.activity = signupAcivity;
    }

    public final void onClick(View view) {
        String phone = this.activity.accountEdit.getText().toString().trim();
        // The number is trimmed first, so input made only of spaces counts as empty; for example,
        // "  " gets the empty-input message.
        if (TextUtils.isEmpty(phone)) {
            this.activity.showMessage("请输入手机号!");
        } else if (Validate.isMobile(phone)) {
            this.activity.hideSoftInput(this.activity.accountEdit);
            // Disabled before the request so repeated taps cannot send again.
            // SignupCountDownTimer.onFinish enables it again.
            SignupAcivity.getSendCodeLink(this.activity).setEnabled(false);
            // The response goes to the activity's sendCodeCallBack.
            new Api(this.activity.sendCodeCallBack, this.activity.mApp).send_code(phone);
        } else {
            // The text means "Please enter a valid phone number".
            this.activity.showMessage("请输入正确的手机号!");
        }
    }
}
