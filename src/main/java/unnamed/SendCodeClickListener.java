/*
 * Requests an SMS verification code for the phone number on the forget-password screen. It first
 * checks that the trimmed number is non-empty and passes Validate.isMobile. The response goes to
 * sendCodeCallBack.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.landarex.app.manage.api.Api;
import com.landarex.app.manage.user.PwdForgetAcivity;
import com.landarex.app.manage.util.Validate;

public final class SendCodeClickListener implements android.view.View.OnClickListener {
    final PwdForgetAcivity activity;

    public SendCodeClickListener(PwdForgetAcivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String phone = PwdForgetAcivity.getPhoneEdit(activity).getText().toString().trim();
        if (TextUtils.isEmpty(phone))
            activity.showMessage("\u8BF7\u8F93\u5165\u624B\u673A\u53F7!");
        else if (!Validate.isMobile(phone))
            activity.showMessage("\u8BF7\u8F93\u5165\u6B63\u786E\u7684\u624B\u673A\u53F7!");
        else {
            activity.hideSoftInput(PwdForgetAcivity.getPhoneEdit(activity));
            (new Api(activity.sendCodeCallBack, activity.mApp)).send_code(phone);
            // The code button is disabled as soon as the request is sent, so repeated taps are
            // ignored; SmsCountDownTimer.onFinish enables it again.
            PwdForgetAcivity.getCodeText(activity).setEnabled(false);
        }
    }
}
