/*
 * Dialog option handler that calls the activity's startGalleryIntent whichever button index is
 * passed, the gallery counterpart of CameraOptionListener.
 */
package unnamed;

import android.content.DialogInterface;

import com.landarex.app.manage.widget.FLActivity;

public final class GalleryOptionListener implements DialogInterface.OnClickListener {
    final FLActivity activity;

    public GalleryOptionListener(FLActivity fLActivity) {
        this.activity = fLActivity;
    }

    public final void onClick(DialogInterface dialog, int whichButton) {
        this.activity.startGalleryIntent();
    }
}
