/*
 * Validates the profile form and sends Api.update_info with the activity's updateCallBack;
 * business info is optional while both phone fields are required.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.landarex.app.manage.api.Api;
import com.landarex.app.manage.user.UpdateInfoActivity;

public final class UpdateInfoClickListener implements View.OnClickListener {
    final UpdateInfoActivity activity;

    public UpdateInfoClickListener(UpdateInfoActivity updateInfoActivity) {
        this.activity = updateInfoActivity;
    }

    public final void onClick(View view) {
        String busInfo = this.activity.busInfoEdit.getText().toString().trim();
        String phone = this.activity.phoneEdit.getText().toString().trim();
        String mobile = this.activity.mobileEdit.getText().toString().trim();
        // Phone is checked before mobile, so with both empty only the first message shows; no
        // loading layout is shown before the request.
        if (TextUtils.isEmpty(phone)) {
            this.activity.showMessage("请填写联系方式");
        } else if (TextUtils.isEmpty(mobile)) {
            this.activity.showMessage("请填写接单电话");
        } else {
            new Api(this.activity.updateCallBack, this.activity.mApp).update_info(busInfo, phone, mobile);
        }
    }
}
