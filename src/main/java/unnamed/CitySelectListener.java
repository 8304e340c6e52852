/*
 * Reacts to a city chosen in ShopApplyAcivity's city spinner. The name is recorded for every
 * position, placeholder included. Only a real city, one whose id is not 0, stores its id and
 * requests that city's areas. The area response goes to the activity's areaListCallBack.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.landarex.app.manage.api.Api;
import com.landarex.app.manage.shop.ShopApplyAcivity;

public final class CitySelectListener implements AdapterView.OnItemSelectedListener {

	final ShopApplyAcivity activity;

	public CitySelectListener(ShopApplyAcivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		ShopApplyAcivity.setCityName(activity,activity.cities.get(position).toString());
		if (activity.cities.get(position).id != 0) {
			ShopApplyAcivity.setCityId(activity,activity.cities.get(position).id);

			Api api = new Api(activity.areaListCallBack,activity.mApp);
			// The id is read back through getCityId, so the request uses the value stored just
			// above.
			api.get_area(ShopApplyAcivity.getCityId(activity));
		}
	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent) {

	}

}
