/*
 * Reads the clicked OrderFoodList view's tag as an Integer position; the click throws when the tag
 * is null or not an Integer.
 */
package unnamed;

import android.view.View;

import com.landarex.app.manage.list.OrderFoodList;

public final class OrderFoodClickListener implements View.OnClickListener {
    final OrderFoodList orderFoodList;

    public OrderFoodClickListener(OrderFoodList orderFoodList) {
        this.orderFoodList = orderFoodList;
    }

    @Override
    public final void onClick(View view) {
        int position = ((Integer) view.getTag()).intValue();
    }
}
