package unnamed;

import android.graphics.Bitmap;

import com.landarex.app.manage.api.Api;
import com.landarex.app.manage.shop.ShopSortAcivity;
import com.mslibs.api.CallBack;

/**
 * Expects getExtra() to hold a Bitmap. The bitmap is shown in dateIcon and the response s is
 * passed to updatePic.
 */
public final class LogoUploadCallBack extends CallBack {
    final ShopSortAcivity activity;

    public LogoUploadCallBack(ShopSortAcivity activtity1) {
        super();
        activity = activtity1;
    }

    @Override
    public final void onSuccess(String s) {
        Bitmap bitmap = (Bitmap) getExtra();
        activity.dateIcon.setImageBitmap(bitmap);
        (new Api(activity.deleteCallBack, activity.mApp)).updatePic(s);
        // 0 is View.VISIBLE. The icon is revealed only after its bitmap is set.
        activity.dateIcon.setVisibility(0);
    }
}
