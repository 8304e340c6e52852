package unnamed;

import com.google.gson.JsonSyntaxException;
import com.landarex.app.manage.user.SignupAcivity;
import com.mslibs.api.CallBack;

/**
 * Handles the sign-up response. The accountExists flag tells SignupBackListener whether to open
 * sign-in on leaving.
 */
public final class SignupCallBack extends CallBack {
    final SignupAcivity activity;

    public SignupCallBack(SignupAcivity signupAcivity) {
        this.activity = signupAcivity;
    }

    public final void onSuccess(String response) {
        try {
            // Cleared on success, so leaving after registering does not reopen sign-in.
            this.activity.accountExists = false;
            this.activity.showDialog("注册成功", "恭喜您注册成功，您需要先申请商家", "", "去申请");
        } catch (JsonSyntaxException jsonSyntaxException) {
            jsonSyntaxException.printStackTrace();
        }
    }

    public final void onFailure(String error) {
        super.onFailure(error);
        // An "already exists" error offers to sign in with this number instead
        if (error != null && error.contains("存在")) {
            // Set so that leaving this screen opens sign-in for the existing number.
            this.activity.accountExists = true;
            // The server's error text is shown first, followed by a request to sign in with this
            // number.
            this.activity.showDialog("友情提示", String.valueOf(error) + "，请该手机号直接登陆", "", "登陆");
        } else if (error != null && error.length() > 0) {
            this.activity.showMessage(error);
        }
    }
}
