/*
 * Handles the forget-password reset result. On success it shows a message, opens SigninAcivity and
 * finishes the current screen. On failure it shows the server message if that message is
 * non-empty.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.JsonSyntaxException;
import com.landarex.app.manage.user.PwdForgetAcivity;
import com.landarex.app.manage.user.SigninAcivity;
import com.mslibs.api.CallBack;

public final class PwdResetCallBack extends CallBack {
    final PwdForgetAcivity activity;

    public PwdResetCallBack(PwdForgetAcivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String s) {
        try {
            activity.showMessage("\u91CD\u7F6E\u5BC6\u7801\u6210\u529F\uFF0C\u8BF7\u7528\u65B0\u5BC6\u7801\u91CD\u65B0\u767B\u5F55!");
            // The sign-in screen is started before this screen finishes, so the reset screen is
            // not kept underneath it.
            Intent intent = new Intent(activity.mContext, SigninAcivity.class);
            activity.startActivity(intent);
            activity.mActivity.finish();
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
