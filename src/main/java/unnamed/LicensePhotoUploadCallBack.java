/*
 * Success callback for an upload of the licence picture. onSuccess takes the bitmap carried in the
 * callback's extra and shows it in licensePhoto. It then starts a second request, updatePic with
 * the server's response string, whose answer goes to the activity's licensePhotoResultCallBack.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.landarex.app.manage.api.Api;
import com.landarex.app.manage.shop.ShopSortAcivity;
import com.mslibs.api.CallBack;

/**
 * Expects getExtra() to hold a Bitmap. The bitmap is shown in licensePhoto and the response is
 * passed to updatePic.
 */
public final class LicensePhotoUploadCallBack extends CallBack {
    final ShopSortAcivity activity;

    public LicensePhotoUploadCallBack(ShopSortAcivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String response) {
        Bitmap bitmap = (Bitmap) getExtra();
        activity.licensePhoto.setImageBitmap(bitmap);
        (new Api(activity.licensePhotoResultCallBack, activity.mApp)).updatePic(response);
        // The icon is revealed only after its bitmap is set.
        activity.licensePhoto.setVisibility(View.VISIBLE);
    }
}
