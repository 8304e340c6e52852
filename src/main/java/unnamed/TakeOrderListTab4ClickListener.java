/*
 * Switches the takeout order list to its fifth tab. tabDeliverButton gets colour 2131296267 and
 * the other four buttons get 2131296263. doneBar becomes the only visible bar of the five, and
 * takeOrderList reloads with type 4. Every colour and visibility is set on each click, so the
 * result does not depend on which tab was selected before.
 */
package unnamed;

import android.view.View;

import com.landarex.app.manage.order.TakeOrderListActivity;

public final class TakeOrderListTab4ClickListener implements View.OnClickListener {
	public TakeOrderListTab4ClickListener(TakeOrderListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View paramView) {
		this.activity.tabAllButton.setTextColor(this.activity.getResources().getColor(2131296263));
		this.activity.tabWaitButton.setTextColor(this.activity.getResources().getColor(2131296263));
		this.activity.tabDoneButton.setTextColor(this.activity.getResources().getColor(2131296263));
		this.activity.tabDeliverButton.setTextColor(this.activity.getResources().getColor(2131296267));
		this.activity.tabCancelButton.setTextColor(this.activity.getResources().getColor(2131296263));
		this.activity.doneBar.setVisibility(View.VISIBLE);
		this.activity.flagBar.setVisibility(View.GONE);
		this.activity.normalBar.setVisibility(View.GONE);
		this.activity.waitBar.setVisibility(View.GONE);
		this.activity.deliverBar.setVisibility(View.GONE);
		this.activity.takeOrderList.Bytype(4);
	}
	final TakeOrderListActivity activity;
}
