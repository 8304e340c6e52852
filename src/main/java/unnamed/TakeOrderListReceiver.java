/*
 * Broadcast receiver bound to a TakeOrderListActivity. Whatever intent arrives, onReceive only
 * calls refresh on the activity's takeOrderList; registering and unregistering the receiver is up
 * to the code that creates it.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.landarex.app.manage.order.TakeOrderListActivity;

/**
 * A takeout order was confirmed or cancelled: reloads the takeout list.
 */
public final class TakeOrderListReceiver extends BroadcastReceiver {
	final TakeOrderListActivity activity;

	public TakeOrderListReceiver(TakeOrderListActivity takeOrderListActivity) {
		this.activity = takeOrderListActivity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		this.activity.takeOrderList.refresh();
	}
}
