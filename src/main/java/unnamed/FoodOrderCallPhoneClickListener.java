/*
 * Clears loaded before showing the "拨打电话" confirmation dialog with the contact number. This makes
 * the dialog's button dial the number instead of closing the screen.
 */
package unnamed;

import android.view.View;

import com.landarex.app.manage.order.FoodOrderViewActivity;

public final class FoodOrderCallPhoneClickListener implements View.OnClickListener {
    final FoodOrderViewActivity activity;

    public FoodOrderCallPhoneClickListener(FoodOrderViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.loaded = false;
        this.activity.showDialog("拨打电话", "是否拨打电话" + this.activity.orderDetail.relationTel + "？", "", "");
    }
}
