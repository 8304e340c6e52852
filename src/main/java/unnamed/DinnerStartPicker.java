/*
 * Time-set callback for a TimePickerDialog on ShopSettingAcivity. It formats the reported hour
 * (0–23) and minute with formatTime and replaces the text of bookingDinnerStart, keeping no state
 * between picks.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.landarex.app.manage.shop.ShopSettingAcivity;

/**
 * Puts the picked time, formatted by formatTime, on the booking dinner start button.
 */
public final class DinnerStartPicker implements
		TimePickerDialog.OnTimeSetListener {

	final ShopSettingAcivity activity;

	public DinnerStartPicker(ShopSettingAcivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
		activity.bookingDinnerStart.setText(ShopSettingAcivity.formatTime(hourOfDay, minute));
	}
}
