/*
 * Switches the takeout order list to the first of its five tabs. tabAllButton gets colour
 * 2131296267 and the other four buttons get 2131296263. normalBar becomes the only visible bar of
 * the five, and takeOrderList reloads with type 0. Every colour and visibility is set on each
 * click, so the result does not depend on which tab was selected before.
 */
package unnamed;

import android.view.View;

import com.landarex.app.manage.order.TakeOrderListActivity;

public final class TakeOrderListTab0ClickListener implements View.OnClickListener {
	public TakeOrderListTab0ClickListener(TakeOrderListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View paramView) {
		this.activity.tabAllButton.setTextColor(this.activity.getResources().getColor(2131296267));
		this.activity.tabWaitButton.setTextColor(this.activity.getResources().getColor(2131296263));
		this.activity.tabDoneButton.setTextColor(this.activity.getResources().getColor(2131296263));
		this.activity.tabDeliverButton.setTextColor(this.activity.getResources().getColor(2131296263));
		this.activity.tabCancelButton.setTextColor(this.activity.getResources().getColor(2131296263));
		this.activity.normalBar.setVisibility(View.VISIBLE);
		this.activity.flagBar.setVisibility(View.GONE);
		this.activity.waitBar.setVisibility(View.GONE);
		this.activity.doneBar.setVisibility(View.GONE);
		this.activity.deliverBar.setVisibility(View.GONE);
		this.activity.takeOrderList.Bytype(0);
	}
	final TakeOrderListActivity activity;
}
