/*
 * Receives broadcasts that carry choices made on other screens back into ShopApplyAcivity's form.
 * The intent action decides which fields change. A picked map location sets the address, latitude
 * and longitude. A food category sets its id and label, a bank sets its name, and a shop type sets
 * the type and its label.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.landarex.app.manage.shop.ShopApplyAcivity;

public final class ShopApplyReceiver extends BroadcastReceiver {

	final ShopApplyAcivity activity;

	public ShopApplyReceiver(ShopApplyAcivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("com.landarex_manamge3.map.picker")) {
			activity.address = intent.getStringExtra("intent.kdd_manamge3map.addr");
			// A missing coordinate extra falls back to 0, just as a missing food id or type does
			// below.
			activity.latitude = intent.getDoubleExtra("intent.kdd_manamge3.map.lat", 0);
			activity.longitude = intent.getDoubleExtra("intent.kdd_manamge3.map.lng", 0);
			activity.addressView.setText(activity.address);
		}else if(intent.getAction().equals("com.landarex_manamge3.food_category")){
			activity.foodCategoryId = intent.getIntExtra("food_id", 0);
			activity.foodCategoryView.setText(intent.getStringExtra("food_name"));
		}else if(intent.getAction().equals("com.landarex_manamge3.bank_category")){
			activity.bankName = intent.getStringExtra("bank_name");
			activity.bankView.setText(activity.bankName);
		}else if(intent.getAction().equals("com.landarex_manamge3.type")){
			activity.shopType = intent.getIntExtra("type", 0);
			// Only types 1 and 2 have labels; any other value is stored in shopType while the
			// label view keeps its previous text.
			if(activity.shopType == 1)
				activity.shopTypeView.setText("个人");
			else if(activity.shopType == 2)
				activity.shopTypeView.setText("公司");
		}
	}
}
