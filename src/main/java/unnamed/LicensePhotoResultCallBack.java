/*
 * Receives an upload response, parses it with Gson into a PhotoType and stores its photo value in
 * the activity's typeName, which the company submission (type 2) requires. A failure dismisses
 * progress and shows an alert.
 */
package unnamed;

import com.google.gson.Gson;
import com.landarex.app.manage.shop.ShopSortAcivity;
import com.landarex.app.manage.type.PhotoType;
import com.mslibs.api.CallBack;

public final class LicensePhotoResultCallBack extends CallBack {
    final ShopSortAcivity activity;

    public LicensePhotoResultCallBack(ShopSortAcivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String response) {
        Gson gson = new Gson();
        try {
            PhotoType photoType = gson.fromJson(response, PhotoType.class);
            // A null parse result or any parse exception leaves typeName as it was, so the submit
            // step still finds it missing.
            if (photoType != null)
                activity.typeName = photoType.photo;
            return;
        } catch (Exception exception) {
            return;
        }
    }

    @Override
    public final void onFailure(String error) {
        super.onFailure(error);
        // Progress is dismissed only on failure here.
        activity.dismissProgress();
        activity.showAlert(error);
    }
}
