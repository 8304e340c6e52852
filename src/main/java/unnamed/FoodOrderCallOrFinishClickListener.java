/*
 * Serves the button of the order detail dialog. When loaded is true, which the detail callback
 * sets after a failed load, the click closes the screen. Otherwise it dials the order's
 * relationTel and hides the dialog.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.landarex.app.manage.order.FoodOrderViewActivity;

public final class FoodOrderCallOrFinishClickListener implements View.OnClickListener {
	public FoodOrderCallOrFinishClickListener(FoodOrderViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		if (activity.loaded) {
			activity.finish();
		} else {
			try {
				// The CALL action places the call directly. If starting it fails, the error is
				// only logged and the dialog is still hidden.
				Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + activity.orderDetail.relationTel));
				activity.startActivity(intent);
			} catch (Exception e) {
				e.printStackTrace();
			}

			activity.getDialog().setVisibility(View.GONE);
		}
	}
	final FoodOrderViewActivity activity;
}
