package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.landarex.app.manage.api.Api;
import com.landarex.app.manage.user.SignupAcivity;

/**
 * Looks up the inviter as the invite field changes.
 */
public final class InvitePhoneWatcher implements TextWatcher {
    final SignupAcivity activity;

    public InvitePhoneWatcher(SignupAcivity signupAcivity) {
        this.activity = signupAcivity;
    }

    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public final void afterTextChanged(Editable editable) {
        // Length is checked after trimming, so surrounding spaces do not count.
        String inviterPhone = this.activity.inviterPhoneEdit.getText().toString().trim();
        // Look up the inviter once a full 11-digit mobile number is entered
        if (inviterPhone.length() == 11) {
            // This fires on every edit that leaves exactly 11 characters, even the same number
            // again. The result goes to inviteInfoCallBack.
            new Api(this.activity.inviteInfoCallBack, this.activity.mApp).get_invite_Info(inviterPhone);
        } else {
            // Any other length hides the earlier lookup result.
            this.activity.tipText.setVisibility(View.GONE);
        }
    }
}
