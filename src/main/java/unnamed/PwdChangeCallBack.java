package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.manage.user.PwdChangeAcivity;
import com.mslibs.api.CallBack;

/**
 * On success it shows a message and finishes activity.mActivity.
 */
public final class PwdChangeCallBack extends CallBack {
    final PwdChangeAcivity activity;

    public PwdChangeCallBack(PwdChangeAcivity activtity1) {
        super();
        activity = activtity1;
    }

    @Override
    public final void onSuccess(String s) {
        Gson gson = new Gson();
        try {
            activity.showMessage("\u4fee\u6539\u5bc6\u7801\u6210\u529f\uff01");
            // Closes through mActivity rather than the activity field itself.
            activity.mActivity.finish();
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
