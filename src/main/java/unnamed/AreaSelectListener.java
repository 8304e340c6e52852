package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.landarex.app.manage.shop.ShopApplyAcivity;

import java.io.PrintStream;

/**
 * Records the picked area's name and id; area is the last level, so no request follows.
 */
public final class AreaSelectListener implements AdapterView.OnItemSelectedListener {

	final ShopApplyAcivity activity;

	public AreaSelectListener(ShopApplyAcivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
			long arg3) {
		PrintStream out = System.out;
		// "全市" is the name stored when the area list is empty.
		if (activity.areas.size() != 0) {
			ShopApplyAcivity.setAreaName(activity,activity.areas.get(arg2).toString());
		} else
			ShopApplyAcivity.setAreaName(activity,"全市");

		ShopApplyAcivity.setAreaIndex(activity,activity.areas.get(arg2).id);

	}

	@Override
	public final void onNothingSelected(AdapterView<?> arg0) {

	}

}
