/*
 * Switches the food order list to its second tab. tabWaitButton gets colour 2131296267 and the
 * other three buttons get 2131296263. flagBar becomes the only visible bar of the four, and
 * foodOrderList reloads with type 1. Every colour and visibility is set on each click, so the
 * result does not depend on which tab was selected before.
 */
package unnamed;

import android.view.View;

import com.landarex.app.manage.order.FoodOrderListActivity;

public final class FoodOrderListTab1ClickListener implements View.OnClickListener {
	public FoodOrderListTab1ClickListener(FoodOrderListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		this.activity.tabAllButton.setTextColor(this.activity.getResources().getColor(2131296263));
		this.activity.tabWaitButton.setTextColor(this.activity.getResources().getColor(2131296267));
		this.activity.tabDoneButton.setTextColor(this.activity.getResources().getColor(2131296263));
		this.activity.tabCancelButton.setTextColor(this.activity.getResources().getColor(2131296263));
		this.activity.flagBar.setVisibility(View.VISIBLE);
		this.activity.normalBar.setVisibility(View.GONE);
		this.activity.waitBar.setVisibility(View.GONE);
		this.activity.doneBar.setVisibility(View.GONE);
		this.activity.foodOrderList.Bytype(1);
	}
	final FoodOrderListActivity activity;
}
