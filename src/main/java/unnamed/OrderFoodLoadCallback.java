/*
 * Parses a JSON reply into an OrderList, stores it on the owning OrderFoodList and lays out the
 * rows as a "title" marker, the orders and a "bottom" marker. It then sets paging flags and ends
 * the refresh and loading layout. actionType 1 or 2 clears the rows first, 3 appends, and other
 * values keep them.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.manage.list.OrderFoodList;
import com.landarex.app.manage.type.OrderList;
import com.landarex.app.manage.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

public final class OrderFoodLoadCallback extends CallBack {
    final OrderFoodList orderFoodList;

    public OrderFoodLoadCallback(OrderFoodList orderFoodList) {
        this.orderFoodList = orderFoodList;
    }

    @Override
    public final void onSuccess(String json) {
        Gson gson = new Gson();

        ArrayList<OrderList.OrderFood> orders = null;

        try {
            orderFoodList.orderList = gson.fromJson(json, OrderList.class);

            if (orderFoodList.orderList != null) {
                orders = orderFoodList.orderList.items;
            }
        } catch (JsonSyntaxException e) {
            // A parse error keeps the previous orderList and leaves orders null, so no rows are
            // added and paging is turned off.
            e.printStackTrace();
            this.orderFoodList.showMessage("数据解析失败");
        }

        switch (this.orderFoodList.actionType) {
        case 1:
        case 2:
            this.orderFoodList.mLVIsList.clear();
            this.orderFoodList.mDataList.clear();
            // fall through: a reload appends the new page to the emptied list
        case 3:
            if (orders != null) {

                // The title row is added only for a non-empty page and only once. After a reload
                // the cleared list gets it again; an appended page skips it if it is already
                // present; an empty first page adds none.
                if(orders.size() > 0 && !orderFoodList.mDataList.contains("title")) {
                    this.orderFoodList.mDataList.add("title");
                }


                this.orderFoodList.mDataList.addAll(orders);
                // e.g. 7 orders set isEnd true, while 12 do not.
                if (orders.size() < 10 && orders.size() >= 0) {
                    this.orderFoodList.isEnd = true;
                }

                this.orderFoodList.mDataList.add("bottom");
            }
            break;
        default:
            break;
        }

        // A page reaching mPerpage turns paging on and resets isEnd, overriding the under-10 rule
        // above.
        if (orders != null && orders.size() >= orderFoodList.mPerpage) {
            this.orderFoodList.setMorePage(true);
            this.orderFoodList.isEnd = false;
        } else {
            this.orderFoodList.setMorePage(false);
        }

        this.orderFoodList.setFinish();
        ((FLActivity) orderFoodList.mActivity).dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String message) {
        if (message != null && message.length() > 0) {
            this.orderFoodList.showMessage(message);
        }

        ((FLActivity) orderFoodList.mActivity).dismissLoadingLayout();
    }
}
