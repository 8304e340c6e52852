/*
 * Success callback for an upload of the ID front picture. onSuccess takes the bitmap carried in
 * the callback's extra and shows it in idFrontPhoto. It then starts a second request, updatePic
 * with the returned path, whose answer goes to the activity's idFrontResultCallBack.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.landarex.app.manage.api.Api;
import com.landarex.app.manage.shop.ShopSortAcivity;
import com.mslibs.api.CallBack;

/**
 * Expects getExtra() to hold a Bitmap. It is shown in idFrontPhoto and path is passed to updatePic.
 */
public final class IdFrontUploadCallBack extends CallBack {
    final ShopSortAcivity activity;

    public IdFrontUploadCallBack(ShopSortAcivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String path) {
        Bitmap bitmap = (Bitmap) getExtra();
        activity.idFrontPhoto.setImageBitmap(bitmap);
        (new Api(activity.idFrontResultCallBack, activity.mApp)).updatePic(path);
        // The icon is shown after the image is set.
        activity.idFrontPhoto.setVisibility(View.VISIBLE);
    }
}
