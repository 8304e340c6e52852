/*
 * Saves the takeout notice. Empty text shows a prompt; otherwise the keyboard is hidden and
 * updateTakeoutSetting is called, with saveCallBack receiving the result.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.landarex.app.manage.api.Api;
import com.landarex.app.manage.shop.ShopTakeAcivity;

public final class TakeoutSaveClickListener implements View.OnClickListener {
    final ShopTakeAcivity activity;

    public TakeoutSaveClickListener(ShopTakeAcivity shopTakeAcivity) {
        super();
        activity = shopTakeAcivity;
    }

    @Override
    public final void onClick(View view) {
        // The text is not trimmed, so a notice of only spaces counts as non-empty and is sent.
        String notice = activity.noticeEdit.getText().toString();
        if (TextUtils.isEmpty(notice))
            activity.showMessage("\u8BF7\u586B\u5199\u5916\u5356\u987B\u77E5");
        else {
            activity.hideSoftInput(activity.noticeEdit);
            (new Api(activity.saveCallBack, activity.mApp)).updateTakeoutSetting(notice);
        }

    }
}
