/*
 * Reacts to the password-change request. On success it shows a confirmation and closes the screen
 * through mActivity; on failure it shows the server's message when there is one.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.landarex.app.manage.user.PwdChangeAcivity;
import com.mslibs.api.CallBack;

public final class PwdChangeCallBack extends CallBack {
    final PwdChangeAcivity activity;

    public PwdChangeCallBack(PwdChangeAcivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String s) {
        try {
            activity.showMessage("\u4fee\u6539\u5bc6\u7801\u6210\u529f\uff01");
            // The screen closes right after the message is queued, so the user lands back on the
            // screen below it.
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
