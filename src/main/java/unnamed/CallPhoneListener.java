/*
 * Dialog button handler that dials the stored number directly with a CALL intent started from the
 * activity's mActivity; the button index is ignored.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.landarex.app.manage.widget.FLActivity;

public final class CallPhoneListener implements DialogInterface.OnClickListener {
    final FLActivity activity;
    private final String phone;

    public CallPhoneListener(FLActivity fLActivity, String phoneNumber) {
        this.activity = fLActivity;
        this.phone = phoneNumber;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        // The number is only prefixed with tel:, so it goes into the URI as given.
        this.activity.mActivity.startActivity(new Intent("android.intent.action.CALL", Uri.parse("tel:" + this.phone)));
    }
}
