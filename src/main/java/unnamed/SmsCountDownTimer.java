/*
 * Counts down sixty seconds in one-second ticks, writing the remaining seconds into the send-code
 * button label. When it finishes, it restores the label text and re-enables the button.
 */
package unnamed;

import android.os.CountDownTimer;

import com.landarex.app.manage.user.PwdForgetAcivity;

public final class SmsCountDownTimer extends CountDownTimer {
    final PwdForgetAcivity activity;

    public SmsCountDownTimer(PwdForgetAcivity activity) {
        super(60000L, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        PwdForgetAcivity.getCodeText(activity).setText("\u518D\u6B21\u53D1\u9001");
        PwdForgetAcivity.getCodeText(activity).setEnabled(true);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, so 59500 ms remaining shows 59.
        PwdForgetAcivity.getCodeText(activity).setText((new StringBuilder("\u77ED\u4FE1\u5DF2\u53D1\u51FA (")).append(millisUntilFinished / 1000L).append(")").toString());
    }
}
