/*
 * Click handler on the shop settings screen that opens ShopFoodsAcivity, building the intent from
 * the activity's stored context and starting it through the activity itself.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.manage.shop.ShopFoodsAcivity;
import com.landarex.app.manage.shop.ShopSettingAcivity;

public final class OpenFoodsClickListener implements View.OnClickListener {

	final ShopSettingAcivity activity;

	public OpenFoodsClickListener(ShopSettingAcivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		Intent intent = new Intent(activity.mContext, ShopFoodsAcivity.class);
		activity.startActivity(intent);
	}

}
