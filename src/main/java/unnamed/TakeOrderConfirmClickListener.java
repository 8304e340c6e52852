/*
 * Confirms the takeout order. orderState is set to 1 before the request, so
 * TakeOrderActionCallBack shows the confirmation message. takeoutOrderAction is then sent for
 * orderId with action 1.
 */
package unnamed;

import android.view.View;

import com.landarex.app.manage.api.Api;
import com.landarex.app.manage.order.TakeOrderViewActivity;

public final class TakeOrderConfirmClickListener implements View.OnClickListener {
	public TakeOrderConfirmClickListener(TakeOrderViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View paramView) {
		this.activity.orderState = 1;
		new Api(this.activity.actionCallBack, this.activity.mApp).takeoutOrderAction(this.activity.orderId, 1);
	}
	final TakeOrderViewActivity activity;
}
