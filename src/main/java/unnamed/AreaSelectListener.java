/*
 * Records the area chosen in ShopApplyAcivity's area spinner. The spinner position indexes
 * activity.areas directly, which relies on AreaListCallback having built the adapter from that
 * list. The entry's toString() becomes the area name and its id becomes the area id, so picking
 * the placeholder at position 0 stores id 0.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.landarex.app.manage.shop.ShopApplyAcivity;

public final class AreaSelectListener implements AdapterView.OnItemSelectedListener {

	final ShopApplyAcivity activity;

	public AreaSelectListener(ShopApplyAcivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		if (activity.areas.size() != 0) {
			ShopApplyAcivity.setAreaName(activity,activity.areas.get(position).toString());
		} else
			ShopApplyAcivity.setAreaName(activity,"全市");

		ShopApplyAcivity.setAreaId(activity,activity.areas.get(position).id);

	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent) {

	}

}
