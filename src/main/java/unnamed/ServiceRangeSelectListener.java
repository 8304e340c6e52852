/*
 * Keeps the activity's serviceRange in step with the range spinner, which the save handler later
 * sends as the takeout delivery range.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.landarex.app.manage.shop.ShopSettingAcivity;

public final class ServiceRangeSelectListener implements
		AdapterView.OnItemSelectedListener {

	final ShopSettingAcivity activity;

	public ServiceRangeSelectListener(ShopSettingAcivity activity) {
		this.activity = activity;
	}

	public void onItemSelected(AdapterView<?> parent, View v, int position,
			long id) {
		// Spinner position n maps to range n+1, so position 0 gives 1 and position 9 gives 10; any
		// other position leaves the previous value.
		switch (position) {
		case 0:
			activity.serviceRange = 1;
			break;
		case 1:
			activity.serviceRange = 2;
			break;
		case 2:
			activity.serviceRange = 3;
			break;
		case 3:
			activity.serviceRange = 4;
			break;
		case 4:
			activity.serviceRange = 5;
			break;
		case 5:
			activity.serviceRange = 6;
			break;
		case 6:
			activity.serviceRange = 7;
			break;
		case 7:
			activity.serviceRange = 8;
			break;
		case 8:
			activity.serviceRange = 9;
			break;
		case 9:
			activity.serviceRange = 10;
			break;
		}
	}

	public void onNothingSelected(AdapterView<?> parent) {
	}

}
