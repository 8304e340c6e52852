/*
 * Serves the button of the takeout detail dialog. When loaded is true, which
 * TakeOrderDetailCallBack sets after a failed load, the click closes the screen. Otherwise it
 * dials takeOutDetail.relationTel and hides the dialog.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.landarex.app.manage.order.TakeOrderViewActivity;

public final class TakeOrderCallOrFinishClickListener implements View.OnClickListener {
	public TakeOrderCallOrFinishClickListener(TakeOrderViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View paramView) {
		if (activity.loaded) {
			activity.finish();
		} else {
			try {
				// The CALL action places the call directly. If starting it fails, the error is
				// only logged and the dialog is still hidden.
				Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + activity.takeOutDetail.relationTel));
				activity.startActivity(intent);
			} catch (Exception e) {
				e.printStackTrace();
			}

			activity.getDialog().setVisibility(View.GONE);
		}
	}
	final TakeOrderViewActivity activity;
}
