package unnamed;

import android.view.View;

import com.landarex.app.manage.user.SignupAcivity;

/**
 * Toggles agreement. The submit button is enabled exactly when personalTab is selected.
 */
public final class AgreeToggleListener implements View.OnClickListener {
    final SignupAcivity activity;

    public AgreeToggleListener(SignupAcivity signupAcivity) {
        this.activity = signupAcivity;
    }

    public final void onClick(View view) {
        if (this.activity.personalTab.isSelected()) {
            this.activity.submitButton.setEnabled(false);
            this.activity.personalTab.setSelected(false);
            return;
        }
        this.activity.personalTab.setSelected(true);
        this.activity.submitButton.setEnabled(true);
    }
}
