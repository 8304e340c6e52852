/*
 * Validates the sign-up form in order and shows the first failing message; only a passing form
 * hides the keyboard and sends Api.signup with phone, code, password and inviter phone.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.landarex.app.manage.api.Api;
import com.landarex.app.manage.user.SignupAcivity;
import com.landarex.app.manage.util.Validate;

public final class SignupClickListener implements View.OnClickListener {
    final SignupAcivity activity;

    public SignupClickListener(SignupAcivity signupAcivity) {
        this.activity = signupAcivity;
    }

    public final void onClick(View view) {
        String phone = this.activity.accountEdit.getText().toString().trim();
        String inviterPhone = this.activity.inviterPhoneEdit.getText().toString().trim();
        String code = this.activity.codeEdit.getText().toString().trim();
        String password = this.activity.passwordEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            this.activity.showMessage("请输入手机号!");
        } else if (!Validate.isMobile(phone)) {
            this.activity.showMessage("请输入正确的手机号!");
        } else if (code.length() == 0) {
            this.activity.showMessage("请输入验证码!");
        } else if (password.length() < 8 || password.length() > 20) {
            // Length is counted after trimming, so 8 to 20 characters inclusive pass: 7 fails, 8
            // and 20 pass, 21 fails.
            this.activity.showMessage("密码长度在8-20位之间!");
        } else if (inviterPhone.length() <= 0 || Validate.isMobile(inviterPhone)) {
            // Reached when the inviter phone is empty or a valid mobile, so the inviter is
            // optional.
            this.activity.hideSoftInput(this.activity.accountEdit);
            // The response goes to signupCallBack.
            new Api(this.activity.signupCallBack, this.activity.mApp).signup(phone, code, password, inviterPhone);
        } else {
            // A non-empty inviter that is not a valid mobile gets the same wrong-phone message as
            // the account.
            this.activity.showMessage("请输入正确的手机号!");
        }
    }
}
