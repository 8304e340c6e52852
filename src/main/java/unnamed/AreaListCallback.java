/*
 * Fills the area spinner of ShopApplyAcivity once the area list request succeeds. Gson parses the
 * JSON response into a list of AreaType, using AreaListTypeToken to keep the generic element type,
 * and the list is stored in the activity's areas field. AreaSelectListener later indexes that same
 * list by spinner position, so the list and the adapter must stay the same object.
 */
package unnamed;

import android.widget.ArrayAdapter;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.manage.shop.ShopApplyAcivity;
import com.landarex.app.manage.type.AreaType;
import com.mslibs.api.CallBack;

import java.lang.reflect.Type;

public final class AreaListCallback extends CallBack {

	final ShopApplyAcivity activity;

	public AreaListCallback(ShopApplyAcivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String response) {
		Gson gson = new Gson();
		Type listType = new AreaListTypeToken(this).getType();
		try {

			activity.areas = gson.fromJson(response, listType);

			// 添加一个区域标题项
			AreaType title = new AreaType();
			title.id = 0;
			title.name = "--请选择区域--";
			// Inserting the id 0 placeholder at index 0 shifts every parsed area down by one, so
			// spinner position 1 maps to areas.get(1), the first real area.
			activity.areas.add(0, title);

			if (activity.areas.size() > 0) {

				ArrayAdapter<AreaType> adapter = new ArrayAdapter<AreaType>(
						activity.mActivity, 2130903086,
						activity.areas);
				adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				ShopApplyAcivity.getAreaSpinner(activity).setAdapter(adapter);

			} else {
				ShopApplyAcivity.getProvinceSpinner(activity).setAdapter(ShopApplyAcivity.getSpinnerAdapter(activity));
				ShopApplyAcivity.getCitySpinner(activity).setAdapter(ShopApplyAcivity.getSpinnerAdapter(activity));
				ShopApplyAcivity.getAreaSpinner(activity).setAdapter(ShopApplyAcivity.getSpinnerAdapter(activity));
			}
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
	}
}
