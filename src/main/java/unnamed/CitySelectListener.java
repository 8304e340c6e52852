package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.landarex.app.manage.api.Api;
import com.landarex.app.manage.shop.ShopApplyAcivity;

import java.io.PrintStream;

/**
 * When a real city is picked, stores its id and requests its areas; the placeholder only updates
 * the stored name.
 */
public final class CitySelectListener implements AdapterView.OnItemSelectedListener {

	final ShopApplyAcivity activity;

	public CitySelectListener(ShopApplyAcivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
			long arg3) {
		PrintStream out = System.out;
		ShopApplyAcivity.setCityName(activity,activity.cities.get(arg2).toString());
		if (activity.cities.get(arg2).id != 0) {
			ShopApplyAcivity.setCityIndex(activity,activity.cities.get(arg2).id);

			Api api = new Api(activity.areaListCallBack,activity.mApp);
			api.get_area(ShopApplyAcivity.getCityIndex(activity));
		}
	}

	@Override
	public final void onNothingSelected(AdapterView<?> arg0) {

	}

}
