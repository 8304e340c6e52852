package unnamed;

import android.graphics.Bitmap;

import com.landarex.app.manage.api.Api;
import com.landarex.app.manage.shop.ShopSortAcivity;
import com.mslibs.api.CallBack;

/**
 * Expects getExtra() to hold a Bitmap. It is shown in statusIcon and s is passed to updatePic.
 */
public final class ShopPhotoOneUploadCallBack extends CallBack {
    final ShopSortAcivity activity;

    public ShopPhotoOneUploadCallBack(ShopSortAcivity activtity1) {
        super();
        activity = activtity1;
    }

    @Override
    public final void onSuccess(String s) {
        Bitmap bitmap = (Bitmap) getExtra();
        activity.statusIcon.setImageBitmap(bitmap);
        (new Api(activity.listCallBack, activity.mApp)).updatePic(s);
        // 0 is View.VISIBLE. The icon is shown after the image is set.
        activity.statusIcon.setVisibility(0);
    }
}
