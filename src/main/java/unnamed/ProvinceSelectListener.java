/*
 * Reacts to a province chosen in ShopApplyAcivity's province spinner. The name is recorded for
 * every position, placeholder included. Only a real province, one whose id is not 0, stores its id
 * and requests that province's cities. The city response goes to the activity's cityListCallBack,
 * which continues the cascade.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.landarex.app.manage.api.Api;
import com.landarex.app.manage.shop.ShopApplyAcivity;

public final class ProvinceSelectListener implements AdapterView.OnItemSelectedListener {

	final ShopApplyAcivity activity;

	public ProvinceSelectListener(ShopApplyAcivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemSelected(AdapterView<?> adapterView, View view,
			int position, long id) {
		ShopApplyAcivity.setProvinceName(activity, (activity.provinces.get(position).toString()));
		
		if (activity.provinces.get(position).id != 0) {
			ShopApplyAcivity.setProvinceId(activity, activity.provinces.get(position).id);

			Api api = new Api(activity.cityListCallBack,activity.mApp);
			// The id is read back through getProvinceId, so the request uses the value stored just
			// above.
			api.get_city(ShopApplyAcivity.getProvinceId(activity));
		}

	}

	@Override
	public final void onNothingSelected(AdapterView<?> adapterView) {

	}

}
