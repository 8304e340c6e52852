package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.manage.type.MsgType;
import com.landarex.app.manage.user.PwdForgetAcivity;
import com.mslibs.api.CallBack;

/**
 * Shows the MsgType message from the response, then calls msgSent.
 */
public final class SmsCodeCallBack extends CallBack {
    final PwdForgetAcivity activity;

    public SmsCodeCallBack(PwdForgetAcivity activtity1) {
        super();
        activity = activtity1;
    }

    @Override
    public final void onSuccess(String s) {
        Gson gson = new Gson();
        try {
            // A JsonSyntaxException skips both the message and msgSent.
            MsgType msgType = gson.fromJson(s, MsgType.class);
            activity.showMessage(msgType.message);
            activity.msgSent();
        } catch (JsonSyntaxException jsonsyntaxexception) {
            jsonsyntaxexception.printStackTrace();
        }
    }

    @Override
    public final void onFailure(String s) {
        super.onFailure(s);
        // Null or empty failure text is not shown.
        if (s != null && s.length() > 0)
            activity.showMessage(s);
    }
}
