/*
 * Opens TakeOrderViewActivity for the bound take-out order, putting its id under "orderId".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.manage.list.OrderTakeList;
import com.landarex.app.manage.order.TakeOrderViewActivity;
import com.landarex.app.manage.type.TakeOutList;

public final class OrderTakeItemClickListener implements View.OnClickListener {
    final OrderTakeList orderTakeList;
    private final TakeOutList.TakeOut takeOut;

    public OrderTakeItemClickListener(OrderTakeList orderTakeList, TakeOutList.TakeOut takeOut) {
        this.orderTakeList = orderTakeList;
        this.takeOut = takeOut;
    }

    @Override
    public final void onClick(View v) {
        // The list's mContext builds the intent and its mActivity starts it; takeOut must be
        // non-null at click time, since its id is read here.
        Intent intent = new Intent(orderTakeList.mContext, TakeOrderViewActivity.class);

        intent.putExtra("orderId", this.takeOut.id);
        orderTakeList.mActivity.startActivity(intent);
    }
}
