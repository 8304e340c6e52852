package unnamed;

import android.graphics.Bitmap;

import com.landarex.app.manage.api.Api;
import com.landarex.app.manage.shop.ShopSortAcivity;
import com.mslibs.api.CallBack;

/**
 * Expects getExtra() to hold a Bitmap. It is shown in arrowIcon and s is forwarded to updatePic.
 */
public final class ShopPhotoTwoUploadCallBack extends CallBack {
    final ShopSortAcivity activity;

    public ShopPhotoTwoUploadCallBack(ShopSortAcivity activtity1) {
        super();
        activity = activtity1;
    }

    @Override
    public final void onSuccess(String s) {
        Bitmap bitmap = (Bitmap) getExtra();
        activity.arrowIcon.setImageBitmap(bitmap);
        (new Api(activity.updateCallBack, activity.mApp)).updatePic(s);
        // 0 is View.VISIBLE. The icon is revealed after its bitmap is set.
        activity.arrowIcon.setVisibility(0);
    }
}
