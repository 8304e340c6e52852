package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.landarex.app.manage.shop.ShopSettingAcivity;

/**
 * Puts the picked hour and minute, formatted by setTime, on the takeout breakfast end button.
 */
public final class EighthTimeSetListener implements
		TimePickerDialog.OnTimeSetListener {

	final ShopSettingAcivity activity;

	public EighthTimeSetListener(ShopSettingAcivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
		activity.takeoutBreakfastEnd.setText(ShopSettingAcivity.setTime(hourOfDay, minute));
	}
}
