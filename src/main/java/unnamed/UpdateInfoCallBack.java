/*
 * Handles the profile update reply: success shows a confirmation and finishes UpdateInfoActivity,
 * while a failure shows its text only when non-empty and leaves the form open.
 */
package unnamed;

import com.landarex.app.manage.user.UpdateInfoActivity;
import com.mslibs.api.CallBack;

public final class UpdateInfoCallBack extends CallBack {
    final UpdateInfoActivity activity;

    public UpdateInfoCallBack(UpdateInfoActivity updateInfoActivity) {
        this.activity = updateInfoActivity;
    }

    public final void onSuccess(String response) {
        this.activity.showMessage("修改信息成功");
        this.activity.finish();
    }

    public final void onFailure(String error) {
        super.onFailure(error);
        if (error != null && error.length() > 0) {
            this.activity.showMessage(error);
        }
    }
}
