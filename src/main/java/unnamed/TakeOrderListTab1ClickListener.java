/*
 * Switches the takeout order list to its second tab. tabWaitButton gets colour 2131296267 and the
 * other four buttons get 2131296263. flagBar becomes the only visible bar of the five, and
 * takeOrderList reloads with type 1. Every colour and visibility is set on each click, so the
 * result does not depend on which tab was selected before.
 */
package unnamed;

import android.view.View;

import com.landarex.app.manage.order.TakeOrderListActivity;

public final class TakeOrderListTab1ClickListener implements View.OnClickListener {
	public TakeOrderListTab1ClickListener(TakeOrderListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View paramView) {
		this.activity.tabAllButton.setTextColor(this.activity.getResources().getColor(2131296263));
		this.activity.tabWaitButton.setTextColor(this.activity.getResources().getColor(2131296267));
		this.activity.tabDoneButton.setTextColor(this.activity.getResources().getColor(2131296263));
		this.activity.tabDeliverButton.setTextColor(this.activity.getResources().getColor(2131296263));
		this.activity.tabCancelButton.setTextColor(this.activity.getResources().getColor(2131296263));
		this.activity.flagBar.setVisibility(View.VISIBLE);
		this.activity.waitBar.setVisibility(View.GONE);
		this.activity.normalBar.setVisibility(View.GONE);
		this.activity.doneBar.setVisibility(View.GONE);
		this.activity.deliverBar.setVisibility(View.GONE);
		this.activity.takeOrderList.Bytype(1);
	}

	final TakeOrderListActivity activity;
}
