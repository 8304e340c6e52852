/*
 * Cancels the takeout order. orderState is set to 0 before the request, so TakeOrderActionCallBack
 * shows the cancellation message. takeoutOrderAction is then sent for orderId with action 0.
 */
package unnamed;

import android.view.View;

import com.landarex.app.manage.api.Api;
import com.landarex.app.manage.order.TakeOrderViewActivity;

public final class TakeOrderCancelClickListener implements View.OnClickListener {
    final TakeOrderViewActivity activity;

    public TakeOrderCancelClickListener(TakeOrderViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.orderState = 0;
        new Api(this.activity.actionCallBack, this.activity.mApp).takeoutOrderAction(this.activity.orderId, 0);
    }
}
