/*
 * Flips the sign-up agreement toggle on each click and sets the submit button's enabled state to
 * match the new selection, reading and writing both views on the shared activity.
 */
package unnamed;

import android.view.View;

import com.landarex.app.manage.user.SignupAcivity;

/**
 * Toggles agreement. The submit button is enabled exactly when agreeToggle is selected.
 */
public final class AgreeToggleListener implements View.OnClickListener {
    final SignupAcivity activity;

    public AgreeToggleListener(SignupAcivity signupAcivity) {
        this.activity = signupAcivity;
    }

    public final void onClick(View view) {
        // A selected toggle is cleared and the button disabled; the early return keeps the
        // selecting branch below from running on the same click.
        if (this.activity.agreeToggle.isSelected()) {
            this.activity.submitButton.setEnabled(false);
            this.activity.agreeToggle.setSelected(false);
            return;
        }
        this.activity.agreeToggle.setSelected(true);
        this.activity.submitButton.setEnabled(true);
    }
}
