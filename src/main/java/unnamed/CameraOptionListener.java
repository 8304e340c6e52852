/*
 * Dialog option handler that hands off to the activity's startCameraIntent whichever button index
 * is passed; it holds no state besides the activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.landarex.app.manage.widget.FLActivity;

public final class CameraOptionListener implements DialogInterface.OnClickListener {
    final FLActivity activity;

    public CameraOptionListener(FLActivity fLActivity) {
        this.activity = fLActivity;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.startCameraIntent();
    }
}
