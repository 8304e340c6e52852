/*
 * A 60000 ms countdown with 1000 ms ticks. Each tick rewrites the activity's send-code link text,
 * and at the end the link's text is restored and the link is enabled again. It reaches the link
 * only through SignupAcivity.getSendCodeLink and keeps nothing but the activity reference.
 */
package unnamed;

import android.os.CountDownTimer;

import com.landarex.app.manage.user.SignupAcivity;

/**
 * Sixty-second resend cooldown that ticks once per second.
 */
public final class SignupCountDownTimer extends CountDownTimer {
    final SignupAcivity activity;

    public SignupCountDownTimer(SignupAcivity signupAcivity) {
        super(60000, 1000);
        this.activity = signupAcivity;
    }

    public final void onTick(long millisUntilFinished) {
        // The shown seconds are truncated. For example, 42700 ms left shows 42.
        SignupAcivity.getSendCodeLink(this.activity).setText("短信已发出 (" + (millisUntilFinished / 1000) + ")");
    }

    public final void onFinish() {
        SignupAcivity.getSendCodeLink(this.activity).setText("再次发送");
        // Re-enables the send link that SignupSendCodeClickListener disabled.
        SignupAcivity.getSendCodeLink(this.activity).setEnabled(true);
    }
}
