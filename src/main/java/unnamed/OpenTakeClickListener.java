/*
 * Click handler on the shop settings screen that opens ShopTakeAcivity; the intent uses the
 * activity's stored context, and the activity itself starts it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.manage.shop.ShopSettingAcivity;
import com.landarex.app.manage.shop.ShopTakeAcivity;

public final class OpenTakeClickListener implements View.OnClickListener {

	final ShopSettingAcivity activity;

	public OpenTakeClickListener(ShopSettingAcivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		Intent intent = new Intent(activity.mContext, ShopTakeAcivity.class);
		activity.startActivity(intent);
	}

}
