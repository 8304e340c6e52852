/*
 * Fills the city spinner of ShopApplyAcivity after the city list request succeeds. Gson parses the
 * response into the activity's cities list through CityListTypeToken. A null result, as Gson
 * returns for an empty body or a JSON null, becomes an empty list, so the placeholder can still be
 * added. Once the city adapter is set, the area spinner is reset to the activity's shared spinner
 * adapter, because areas loaded for an earlier city no longer match.
 */
package unnamed;

import android.widget.ArrayAdapter;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.manage.shop.ShopApplyAcivity;
import com.landarex.app.manage.type.CityType;
import com.mslibs.api.CallBack;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class CityListCallback extends CallBack {

	final ShopApplyAcivity activity;

	public CityListCallback(ShopApplyAcivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String response) {
		Gson gson = new Gson();
		Type listType = new CityListTypeToken(this).getType();
		try {
			activity.cities = gson.fromJson(response, listType);
			if (activity.cities == null) {
				activity.cities = new ArrayList<CityType>();
			}

			// 添加一个城市标题项
			CityType title = new CityType();
			title.id = 0;
			title.name = "--请选择城市--";
			// The placeholder keeps spinner positions equal to list indexes, which
			// CitySelectListener depends on; its id 0 is how that listener tells it apart from a
			// real city.
			activity.cities.add(0, title);

			if (activity.cities.size() > 0) {

				ArrayAdapter<CityType> adapter = new ArrayAdapter<CityType>(
						activity.mActivity, 2130903086,
						activity.cities);
				adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				ShopApplyAcivity.getCitySpinner(activity).setAdapter(adapter);

				ShopApplyAcivity.getAreaSpinner(activity).setAdapter(ShopApplyAcivity.getSpinnerAdapter(activity));

			} else {
				ShopApplyAcivity.getProvinceSpinner(activity).setAdapter(ShopApplyAcivity.getSpinnerAdapter(activity));
				ShopApplyAcivity.getCitySpinner(activity).setAdapter(ShopApplyAcivity.getSpinnerAdapter(activity));
				ShopApplyAcivity.getAreaSpinner(activity).setAdapter(ShopApplyAcivity.getSpinnerAdapter(activity));
			}
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			// A parse error leaves activity.cities holding whatever it held before and leaves
			// every spinner unchanged; the user only sees a message.
			activity.showMessage("数据解析失败");
		}
	}
}
