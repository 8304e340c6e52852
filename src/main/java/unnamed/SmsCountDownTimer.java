package unnamed;

import android.os.CountDownTimer;

import com.landarex.app.manage.user.PwdForgetAcivity;

/**
 * 60 s countdown with 1 s ticks for the code button.
 */
public final class SmsCountDownTimer extends CountDownTimer {
    final PwdForgetAcivity activity;

    public SmsCountDownTimer(PwdForgetAcivity activtity1) {
        super(60000L, 1000L);
        activity = activtity1;
    }

    @Override
    public final void onFinish() {
        // Resets the label and enables the button again.
        PwdForgetAcivity.getCodeText(activity).setText("\u518D\u6B21\u53D1\u9001");
        PwdForgetAcivity.getCodeText(activity).setEnabled(true);
    }

    @Override
    public final void onTick(long l) {
        // Remaining time is shown in whole seconds, e.g. 59400 ms gives 59.
        PwdForgetAcivity.getCodeText(activity).setText((new StringBuilder("\u77ED\u4FE1\u5DF2\u53D1\u51FA (")).append(l / 1000L).append(")").toString());
    }
}
