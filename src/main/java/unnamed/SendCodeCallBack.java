/*
 * Handles the verification-code request: a parsed MsgType has its message shown and the activity
 * told through msgSent, while bad JSON or a non-empty failure text only shows a message.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.manage.type.MsgType;
import com.landarex.app.manage.user.SignupAcivity;
import com.mslibs.api.CallBack;

public final class SendCodeCallBack extends CallBack {
    final SignupAcivity activity;

    public SendCodeCallBack(SignupAcivity signupAcivity) {
        this.activity = signupAcivity;
    }

    public final void onSuccess(String response) {
        Gson gson = new Gson();
        try {
            MsgType msgType = gson.fromJson(response, MsgType.class);
            this.activity.showMessage(msgType.message);
            // msgSent runs only after a parse succeeds, so a malformed reply never reaches it.
            this.activity.msgSent();
        } catch (JsonSyntaxException jsonSyntaxException) {
            jsonSyntaxException.printStackTrace();
            this.activity.showMessage("数据解析失败");
        }
    }

    public final void onFailure(String error) {
        super.onFailure(error);
        // Null or empty failure text shows nothing.
        if (error != null && error.length() > 0) {
            this.activity.showMessage(error);
        }
    }
}
