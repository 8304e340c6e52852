/*
 * Handles the send-code response. On success it parses a MsgType with Gson, shows its message and
 * calls activity.msgSent. On failure it shows the server message when that message is non-empty.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.manage.type.MsgType;
import com.landarex.app.manage.user.PwdForgetAcivity;
import com.mslibs.api.CallBack;

public final class SmsCodeCallBack extends CallBack {
    final PwdForgetAcivity activity;

    public SmsCodeCallBack(PwdForgetAcivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String response) {
        Gson gson = new Gson();
        try {
            MsgType msgType = gson.fromJson(response, MsgType.class);
            activity.showMessage(msgType.message);
            // msgSent runs only after the message is shown; a JsonSyntaxException from parsing
            // skips both steps.
            activity.msgSent();
        } catch (JsonSyntaxException jsonsyntaxexception) {
            jsonsyntaxexception.printStackTrace();
        }
    }

    @Override
    public final void onFailure(String message) {
        super.onFailure(message);
        // A null or empty failure message shows nothing beyond what the base onFailure does.
        if (message != null && message.length() > 0)
            activity.showMessage(message);
    }
}
