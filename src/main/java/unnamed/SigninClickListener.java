/*
 * Validates the sign-in form and starts the request: trimmed account and password must both be
 * non-empty, then the keyboard is hidden, loading shown and Api.signin sent with the activity's
 * loginCallBack.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.landarex.app.manage.api.Api;
import com.landarex.app.manage.user.SigninAcivity;

public final class SigninClickListener implements View.OnClickListener {
    final SigninAcivity activity;

    public SigninClickListener(SigninAcivity signinAcivity) {
        this.activity = signinAcivity;
    }

    public final void onClick(View view) {
        String account = SigninAcivity.getAccountEdit(this.activity).getText().toString().trim();
        String password = SigninAcivity.getPasswordEdit(this.activity).getText().toString().trim();
        // Trimming first means an all-space entry counts as empty.
        if (TextUtils.isEmpty(account)) {
            this.activity.showMessage("请填写账号!");
        } else if (password.length() == 0) {
            this.activity.showMessage("请输入密码!");
        } else {
            this.activity.hideSoftInput(SigninAcivity.getAccountEdit(this.activity));
            this.activity.showLoadingLayout("正在登陆...");
            new Api(this.activity.loginCallBack, this.activity.mApp).signin(account, password);
        }
    }
}
