/*
 * Loads the province list that starts the province, city and area cascade in ShopApplyAcivity.
 * Gson parses the response into activity.provinces through ProvinceListTypeToken, and a null
 * result becomes an empty list. A placeholder with id 0 goes at index 0, so ProvinceSelectListener
 * can index the list by spinner position. The city and area spinners are reset to the shared
 * adapter because their contents depend on the province chosen.
 */
package unnamed;

import android.view.View;
import android.widget.ArrayAdapter;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.manage.shop.ShopApplyAcivity;
import com.landarex.app.manage.type.ProvinceType;
import com.mslibs.api.CallBack;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ProvinceListCallback extends CallBack {

	final ShopApplyAcivity activity;

	public ProvinceListCallback(ShopApplyAcivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String response) {
		Gson gson = new Gson();
		Type listType = new ProvinceListTypeToken(this).getType();
		try {
			activity.provinces = gson.fromJson(response, listType);
			if (activity.provinces == null) {
				activity.provinces = new ArrayList<ProvinceType>();
			}

			// 添加一个省份标题项
			ProvinceType title = new ProvinceType();
			title.id = 0;
			title.name = "--请选择省份--";
			activity.provinces.add(0, title);

			if (activity.provinces.size() > 0) {

				ArrayAdapter<ProvinceType> adapter = new ArrayAdapter<ProvinceType>(
						activity.mActivity, 2130903086,
						activity.provinces);
				adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				ShopApplyAcivity.getProvinceSpinner(activity).setAdapter(adapter);

				ShopApplyAcivity.getCitySpinner(activity).setAdapter(ShopApplyAcivity.getSpinnerAdapter(activity));
				ShopApplyAcivity.getAreaSpinner(activity).setAdapter(ShopApplyAcivity.getSpinnerAdapter(activity));

			} else {
				ShopApplyAcivity.getProvinceSpinner(activity).setAdapter(ShopApplyAcivity.getSpinnerAdapter(activity));
				ShopApplyAcivity.getCitySpinner(activity).setAdapter(ShopApplyAcivity.getSpinnerAdapter(activity));
				ShopApplyAcivity.getAreaSpinner(activity).setAdapter(ShopApplyAcivity.getSpinnerAdapter(activity));
			}
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			activity.showMessage("数据解析失败");
		}
		// These steps sit outside the try, so the loading layout is dismissed and the form is
		// shown even after a parse error; the city and area callbacks do not do this.
		activity.dismissLoadingLayout();
		ShopApplyAcivity.getScrollView(activity).setVisibility(View.VISIBLE);
	}
}
