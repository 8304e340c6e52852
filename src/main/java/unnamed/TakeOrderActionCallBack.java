/*
 * Handles the reply to a confirm or cancel request for a takeout order. On success, it shows a
 * message chosen by the orderState that the click listeners set just before the request: 1 for
 * confirmed, 0 for cancelled. It then broadcasts the takeout-sure action and fetches the order
 * detail again through detailCallBack, so the screen shows the new state. On failure, it shows any
 * non-empty message.
 */
package unnamed;

import com.landarex.app.manage.api.Api;
import com.landarex.app.manage.order.TakeOrderViewActivity;
import com.mslibs.api.CallBack;

public final class TakeOrderActionCallBack extends CallBack {
	public TakeOrderActionCallBack(TakeOrderViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onFailure(String message) {
		super.onFailure(message);
		if ((message != null) && (message.length() > 0)) {
			this.activity.showMessage(message);
		}
	}

	@Override
	public final void onSuccess(String response) {
		if (this.activity.orderState == 1) {
			this.activity.showMessage("已确认，请尽快配送");
		} else if (this.activity.orderState == 0) {
			this.activity.showMessage("订单已取消");
		}

		this.activity.sendBroadcast("com.landarex_manamge3.takeout.sure");
		new Api(this.activity.detailCallBack, this.activity.mApp).takeoutOrderInfo(this.activity.orderId);
	}

	final TakeOrderViewActivity activity;
}
