/*
 * Reads the clicked OrderTakeList view's tag as an Integer position; the click throws when the tag
 * is null or not an Integer.
 */
package unnamed;

import android.view.View;

import com.landarex.app.manage.list.OrderTakeList;

public final class OrderTakeClickListener implements View.OnClickListener {
    final OrderTakeList orderTakeList;

    public OrderTakeClickListener(OrderTakeList orderTakeList) {
        this.orderTakeList = orderTakeList;
    }

    @Override
    public final void onClick(View view) {
        int position = ((Integer) view.getTag()).intValue();
    }
}
