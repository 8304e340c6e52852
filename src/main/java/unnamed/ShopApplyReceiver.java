package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.landarex.app.manage.shop.ShopApplyAcivity;

/**
 * Takes results broadcast by the picker screens and copies them into the apply form's fields and
 * views.
 */
public final class ShopApplyReceiver extends BroadcastReceiver {

	final ShopApplyAcivity activity;

	public ShopApplyReceiver(ShopApplyAcivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("com.landarex_manamge3.map.picker")) {
			activity.pickedLatitudeText = intent.getStringExtra("intent.kdd_manamge3map.addr");
			// Both coordinates default to 0 when the extra is absent.
			activity.latitude = intent.getDoubleExtra("intent.kdd_manamge3.map.lat", 0);
			activity.longitude = intent.getDoubleExtra("intent.kdd_manamge3.map.lng", 0);
			activity.addressView.setText(activity.pickedLatitudeText);
		}else if(intent.getAction().equals("com.landarex_manamge3.food_category")){
			activity.selectedCity = intent.getIntExtra("food_id", 0);
			activity.cityView.setText(intent.getStringExtra("food_name"));
		}else if(intent.getAction().equals("com.landarex_manamge3.bank_category")){
			activity.pickedLongitudeText = intent.getStringExtra("bank_name");
			activity.areaView.setText(activity.pickedLongitudeText);
		}else if(intent.getAction().equals("com.landarex_manamge3.type")){
			// Only types 1 and 2 change the label; any other value is stored, but the previous
			// text stays.
			activity.selectedProvince = intent.getIntExtra("type", 0);
			if(activity.selectedProvince == 1)
				activity.provinceView.setText("个人");
			else if(activity.selectedProvince == 2)
				activity.provinceView.setText("公司");
		}
	}
}
