/*
 * Opens FoodOrderViewActivity for the bound order, passing its id as the "orderId" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.manage.list.OrderFoodList;
import com.landarex.app.manage.order.FoodOrderViewActivity;
import com.landarex.app.manage.type.OrderList;

public final class OrderFoodItemClickListener implements View.OnClickListener {
    final OrderFoodList orderFoodList;
    private final OrderList.OrderFood orderFood;

    public OrderFoodItemClickListener(OrderFoodList orderFoodList, OrderList.OrderFood orderFood) {
        this.orderFoodList = orderFoodList;
        this.orderFood = orderFood;
    }

    @Override
    public final void onClick(View v) {
        // The intent is built on the list's mContext but started from mActivity, so both must be
        // set; the id is read at click time from the captured order.
        Intent intent = new Intent(orderFoodList.mContext, FoodOrderViewActivity.class);

        intent.putExtra("orderId", this.orderFood.id);
        orderFoodList.mActivity.startActivity(intent);
    }
}
