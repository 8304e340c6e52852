package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.landarex.app.manage.shop.ShopSettingAcivity;

/**
 * Puts the picked hour i and minute j, formatted by setTime, on the takeout lunch start button.
 */
public final class NinthTimeSetListener implements
		TimePickerDialog.OnTimeSetListener {

	final ShopSettingAcivity activity;

	public NinthTimeSetListener(ShopSettingAcivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onTimeSet(TimePicker timePicker, int i, int j) {
		activity.takeoutLunchStart.setText(ShopSettingAcivity.setTime(i, j));
	}
}
