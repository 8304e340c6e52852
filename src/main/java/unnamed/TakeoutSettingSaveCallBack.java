/*
 * Handles the takeout-setting save result. On success it shows a confirmation and finishes
 * ShopTakeAcivity. On failure it shows the server message only when that message is non-null and
 * non-empty.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.landarex.app.manage.shop.ShopTakeAcivity;
import com.mslibs.api.CallBack;

public final class TakeoutSettingSaveCallBack extends CallBack {
    final ShopTakeAcivity activity;

    public TakeoutSettingSaveCallBack(ShopTakeAcivity shopTakeAcivity) {
        super();
        activity = shopTakeAcivity;
    }

    @Override
    public final void onSuccess(String response) {
        try {
            activity.showMessage("\u4FEE\u6539\u6210\u529F");
            // Finishing returns the user to the previous screen once the change is confirmed.
            activity.finish();
            return;
        } catch (JsonSyntaxException jsonsyntaxexception) {
            jsonsyntaxexception.printStackTrace();
        }
    }

    @Override
    public final void onFailure(String message) {
        super.onFailure(message);
        // A null or empty failure message shows nothing beyond what the base onFailure does.
        if (message != null && message.length() > 0)
            activity.showMessage(message);
    }
}
