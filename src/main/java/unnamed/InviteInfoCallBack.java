/*
 * Handles the inviter lookup on sign-up: a parsed reply stores the InviteType on the activity and
 * shows its nickname in tipText, while a failure shows a not-found text in the same view.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.manage.type.InviteType;
import com.landarex.app.manage.user.SignupAcivity;
import com.mslibs.api.CallBack;

public final class InviteInfoCallBack extends CallBack {
    final SignupAcivity activity;

    public InviteInfoCallBack(SignupAcivity signupAcivity) {
        this.activity = signupAcivity;
    }

    public final void onSuccess(String response) {
        Gson gson = new Gson();
        try {
            this.activity.inviteType = gson.fromJson(response, InviteType.class);
            this.activity.tipText.setText(this.activity.inviteType.nickname);
            this.activity.tipText.setVisibility(View.VISIBLE);
        } catch (JsonSyntaxException jsonSyntaxException) {
            // On malformed JSON the trace is logged and tipText is left as it was.
            jsonSyntaxException.printStackTrace();
        }
    }

    public final void onFailure(String error) {
        super.onFailure(error);
        this.activity.tipText.setText("不存在");
        this.activity.tipText.setVisibility(View.VISIBLE);
    }
}
