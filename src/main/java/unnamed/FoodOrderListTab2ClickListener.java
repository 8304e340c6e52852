/*
 * Switches the food order list to its third tab. tabDoneButton gets colour 2131296267 and the
 * other three buttons get 2131296263. waitBar becomes the only visible bar of the four, and
 * foodOrderList reloads with type 2. Every colour and visibility is set on each click, so the
 * result does not depend on which tab was selected before.
 */
package unnamed;

import android.view.View;

import com.landarex.app.manage.order.FoodOrderListActivity;

public final class FoodOrderListTab2ClickListener implements View.OnClickListener {
	public FoodOrderListTab2ClickListener(FoodOrderListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		this.activity.tabAllButton.setTextColor(this.activity.getResources().getColor(2131296263));
		this.activity.tabWaitButton.setTextColor(this.activity.getResources().getColor(2131296263));
		this.activity.tabDoneButton.setTextColor(this.activity.getResources().getColor(2131296267));
		this.activity.tabCancelButton.setTextColor(this.activity.getResources().getColor(2131296263));
		this.activity.waitBar.setVisibility(View.VISIBLE);
		this.activity.flagBar.setVisibility(View.GONE);
		this.activity.normalBar.setVisibility(View.GONE);
		this.activity.doneBar.setVisibility(View.GONE);
		this.activity.foodOrderList.Bytype(2);
	}
	final FoodOrderListActivity activity;
}
