/*
 * Success callback for an upload of the ID back picture. onSuccess takes the bitmap carried in the
 * callback's extra and shows it in idBackPhoto. It then starts a second request, updatePic with
 * the returned path, whose answer goes to the activity's idBackResultCallBack.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.landarex.app.manage.api.Api;
import com.landarex.app.manage.shop.ShopSortAcivity;
import com.mslibs.api.CallBack;

/**
 * Expects getExtra() to hold a Bitmap. It is shown in idBackPhoto and path is forwarded to updatePic.
 */
public final class IdBackUploadCallBack extends CallBack {
    final ShopSortAcivity activity;

    public IdBackUploadCallBack(ShopSortAcivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String path) {
        Bitmap bitmap = (Bitmap) getExtra();
        activity.idBackPhoto.setImageBitmap(bitmap);
        (new Api(activity.idBackResultCallBack, activity.mApp)).updatePic(path);
        // The icon is revealed after its bitmap is set.
        activity.idBackPhoto.setVisibility(View.VISIBLE);
    }
}
