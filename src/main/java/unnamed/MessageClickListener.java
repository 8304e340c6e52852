/*
 * Opens an order screen for the clicked message, passing its entityId as "orderId". Type "1" opens
 * FoodOrderViewActivity, and every other type opens TakeOrderViewActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.manage.list.MoreList;
import com.landarex.app.manage.order.FoodOrderViewActivity;
import com.landarex.app.manage.order.TakeOrderViewActivity;
import com.landarex.app.manage.type.Message;

public final class MessageClickListener implements View.OnClickListener {
    final MoreList moreList;
    private final Message.Msg message;

    public MessageClickListener(MoreList moreList, Message.Msg message) {
        this.moreList = moreList;
        this.message = message;
    }

    @Override
    public final void onClick(View view) {
        // type must be non-null, since equals is called on it; e.g. type "2" or "" takes the else
        // branch.
        if (this.message.type.equals("1")) {
            Intent intent = new Intent();
            intent.putExtra("orderId", this.message.entityId);
            // The intent's context is the list's mContext, while mActivity starts it.
            intent.setClass(this.moreList.mContext, FoodOrderViewActivity.class);
            this.moreList.mActivity.startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.putExtra("orderId", this.message.entityId);
            intent.setClass(this.moreList.mContext, TakeOrderViewActivity.class);
            this.moreList.mActivity.startActivity(intent);
        }

    }
}
