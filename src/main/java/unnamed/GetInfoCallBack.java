/*
 * Receives the user-info response for the update screen: parses it with Gson into the activity's
 * userInfo, fills the name, region and contact fields, then reveals the form. On a request failure
 * it hides loading and shows a tips layout whose retry goes through InfoRetryClickListener with
 * this callback.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.landarex.app.manage.type.UserInfo;
import com.landarex.app.manage.user.UpdateInfoActivity;
import com.mslibs.api.CallBack;

public final class GetInfoCallBack extends CallBack {
    final UpdateInfoActivity activity;

    public GetInfoCallBack(UpdateInfoActivity updateInfoActivity) {
        this.activity = updateInfoActivity;
    }

    public final void onSuccess(String response) {
        Gson gson = new Gson();
        try {
            this.activity.userInfo = gson.fromJson(response, UserInfo.class);
            // Concatenating with an empty string turns a null name into the text null instead of
            // failing.
            this.activity.nameEdit.setText("" + this.activity.userInfo.name);
            this.activity.provinceText.setText(this.activity.userInfo.province);
            this.activity.cityText.setText(this.activity.userInfo.city);
            this.activity.areaText.setText(this.activity.userInfo.area);
            // The optional contact fields are written only when present, so a null leaves whatever
            // the edit already holds.
            if (this.activity.userInfo.busInfo != null) {
                this.activity.busInfoEdit.setText(this.activity.userInfo.busInfo);
            }
            if (this.activity.userInfo.phone != null) {
                this.activity.phoneEdit.setText(this.activity.userInfo.phone);
            }
            if (this.activity.userInfo.mobile != null) {
                this.activity.mobileEdit.setText(this.activity.userInfo.mobile);
            }
        } catch (Exception e) {
            // Any error here is only logged; the loading layout is still dismissed and the form
            // shown below, possibly partly filled.
            e.printStackTrace();
        }
        this.activity.dismissLoadingLayout();
        this.activity.scrollView.setVisibility(View.VISIBLE);
    }

    public final void onFailure(String error) {
        super.onFailure(error);
        this.activity.dismissLoadingLayout();
        // The retry button refetches through InfoRetryClickListener.
        this.activity.showTipsLayout("连接失败", "请检查您的网络是否可用", "重试", new InfoRetryClickListener(this));
    }
}
