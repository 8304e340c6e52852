/*
 * Handles the sign-in response by status: 1 saves the token and opens MainActivity, 0 and 9 show
 * notice dialogs, and a missing status saves the token and prompts to apply. Parse errors and
 * non-empty failure texts show messages, and each handler dismisses the loading layout at its end.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.manage.MainActivity;
import com.landarex.app.manage.type.UserInfo;
import com.landarex.app.manage.user.SigninAcivity;
import com.mslibs.api.CallBack;

public final class SigninCallBack extends CallBack {
    final SigninAcivity activity;

    public SigninCallBack(SigninAcivity signinAcivity) {
        this.activity = signinAcivity;
    }

    public final void onSuccess(String response) {
        Gson gson = new Gson();
        try {
            this.activity.userInfo = gson.fromJson(response, UserInfo.class);
            this.activity.dismissLoadingLayout();
            // A non-null status other than 1, 0 or 9 matches no branch and only has its loading
            // dismissed.
            if (this.activity.userInfo.status != null) {
                // Status 1 stores the token, opens MainActivity and finishes this activity, so
                // back does not return to sign-in.
                if (this.activity.userInfo.status.equals("1")) {
                    this.activity.mApp.setPreference("local.kdd_manamge3.token", this.activity.userInfo.token);
                    this.activity.startActivity(new Intent(this.activity.mContext, MainActivity.class));
                    this.activity.finish();
                } else if (this.activity.userInfo.status.equals("0")) {
                    this.activity.showDialog("友情提示", "您已提交申请商家信息，请耐心等待审核", "", "确认");
                } else if (this.activity.userInfo.status.equals("9")) {
                    this.activity.showDialog("", "您的账号已被禁用，如有疑问请联系客服", "", "确认");
                }
            } else {
                // With no status the token is still saved, yet sign-in stays open and shows the
                // apply prompt.
                this.activity.mApp.setPreference("local.kdd_manamge3.token", this.activity.userInfo.token);
                this.activity.showDialog("登录成功", "您还没有申请商家，请先申请", "", "去申请");
            }
        } catch (JsonSyntaxException jsonSyntaxException) {
            jsonSyntaxException.printStackTrace();
            this.activity.showMessage("数据解析失败");
        }
        // Runs after the catch too, so a JSON syntax error still clears the loading layout.
        this.activity.dismissLoadingLayout();
    }

    public final void onFailure(String error) {
        super.onFailure(error);
        if (error != null && error.length() > 0) {
            this.activity.showMessage(error);
        }
        this.activity.dismissLoadingLayout();
    }
}
