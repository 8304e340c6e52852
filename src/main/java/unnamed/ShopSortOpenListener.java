/*
 * Opens ShopSortAcivity from ShopApplyAcivity using the activity's mContext. It uses startActivity
 * with no extras, so no result comes back through onActivityResult.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.manage.shop.ShopApplyAcivity;
import com.landarex.app.manage.shop.ShopSortAcivity;

public final class ShopSortOpenListener implements View.OnClickListener {

	final ShopApplyAcivity activity;

	public ShopSortOpenListener(ShopApplyAcivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity.mContext, ShopSortAcivity.class);
		activity.startActivity(intent);
	}
}
