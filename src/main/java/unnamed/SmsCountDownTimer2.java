package unnamed;

import android.os.CountDownTimer;

import com.landarex.app.manage.user.SignupAcivity;

/**
 * Sixty-second resend cooldown that ticks once per second.
 */
public final class SmsCountDownTimer2 extends CountDownTimer {
    final SignupAcivity activity;

    public SmsCountDownTimer2(SignupAcivity signupAcivity) {
        super(60000, 1000);
        this.activity = signupAcivity;
    }

    public final void onTick(long millisUntilFinished) {
        // The shown seconds are truncated. For example, 42700 ms left shows 42.
        SignupAcivity.getPactLink(this.activity).setText("短信已发出 (" + (millisUntilFinished / 1000) + ")");
    }

    public final void onFinish() {
        SignupAcivity.getPactLink(this.activity).setText("再次发送");
        // Re-enables the send link that SendCodeClickListener2 disabled.
        SignupAcivity.getPactLink(this.activity).setEnabled(true);
    }
}
