/*
 * Opens the food order list from the main screen, using an explicit Intent built on the activity's
 * mContext.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.manage.MainActivity;
import com.landarex.app.manage.order.FoodOrderListActivity;

public final class OpenFoodOrderListListener implements View.OnClickListener {
	final MainActivity mainActivity;
	public OpenFoodOrderListListener(MainActivity activity) {
		this.mainActivity = activity;
	}
	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(mainActivity.mContext, FoodOrderListActivity.class);
		mainActivity.startActivity(intent);
	}
}
