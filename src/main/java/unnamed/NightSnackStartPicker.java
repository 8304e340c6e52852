/*
 * Time-set callback for a TimePickerDialog on ShopSettingAcivity. The reported hour (0–23) and
 * minute go through formatTime, and the result replaces bookingNightSnackStart's text; no state is
 * kept between picks.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.landarex.app.manage.shop.ShopSettingAcivity;

/**
 * Puts the picked time, formatted by formatTime, on the booking night-snack start button.
 */
public final class NightSnackStartPicker implements
		TimePickerDialog.OnTimeSetListener {

	final ShopSettingAcivity activity;

	public NightSnackStartPicker(ShopSettingAcivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
		activity.bookingNightSnackStart.setText(ShopSettingAcivity.formatTime(hourOfDay, minute));
	}
}
