package unnamed;

import android.view.View;

import com.landarex.app.manage.order.FoodOrderListActivity;

/**
 * Selects the first tab. Its button gets colour 2131296267 and the other three get 2131296263.
 * Only normalBar stays visible (0 is VISIBLE, 8 is GONE), and the list reloads with type 0.
 */
public final class FoodOrderListTab0ClickListener implements View.OnClickListener {
	public FoodOrderListTab0ClickListener(FoodOrderListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View paramView) {
		this.activity.tabAllButton.setTextColor(this.activity.getResources().getColor(2131296267));
		this.activity.tabWaitButton.setTextColor(this.activity.getResources().getColor(2131296263));
		this.activity.tabDoneButton.setTextColor(this.activity.getResources().getColor(2131296263));
		this.activity.tabCancelButton.setTextColor(this.activity.getResources().getColor(2131296263));
		this.activity.normalBar.setVisibility(0);
		this.activity.flagBar.setVisibility(8);
		this.activity.waitBar.setVisibility(8);
		this.activity.doneBar.setVisibility(8);
		this.activity.foodOrderList.Bytype(0);
	}
	final FoodOrderListActivity activity;
}
