/*
 * Switches the takeout order list to its fourth tab. tabDoneButton gets colour 2131296267 and the
 * other four buttons get 2131296263. waitBar becomes the only visible bar of the five, and
 * takeOrderList reloads with type 3. Every colour and visibility is set on each click, so the
 * result does not depend on which tab was selected before.
 */
package unnamed;

import android.view.View;

import com.landarex.app.manage.order.TakeOrderListActivity;

public final class TakeOrderListTab3ClickListener implements View.OnClickListener {
	public TakeOrderListTab3ClickListener(TakeOrderListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View paramView) {
		this.activity.tabAllButton.setTextColor(this.activity.getResources().getColor(2131296263));
		this.activity.tabWaitButton.setTextColor(this.activity.getResources().getColor(2131296263));
		this.activity.tabDoneButton.setTextColor(this.activity.getResources().getColor(2131296267));
		this.activity.tabDeliverButton.setTextColor(this.activity.getResources().getColor(2131296263));
		this.activity.tabCancelButton.setTextColor(this.activity.getResources().getColor(2131296263));
		this.activity.waitBar.setVisibility(View.VISIBLE);
		this.activity.flagBar.setVisibility(View.GONE);
		this.activity.normalBar.setVisibility(View.GONE);
		this.activity.doneBar.setVisibility(View.GONE);
		this.activity.deliverBar.setVisibility(View.GONE);
		this.activity.takeOrderList.Bytype(3);
	}
	final TakeOrderListActivity activity;
}
