/*
 * Dialog button handler that takes no action on click; it keeps a reference to the activity but
 * never reads it.
 */
package unnamed;

import android.content.DialogInterface;

import com.landarex.app.manage.widget.FLActivity;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    final FLActivity activity;

    public DismissDialogListener(FLActivity fLActivity) {
        this.activity = fLActivity;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
