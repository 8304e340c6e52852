/*
 * Time-set callback for a TimePickerDialog on ShopSettingAcivity. It turns the reported hour
 * (0–23) and minute into formatTime text and replaces bookingLunchStart's text, keeping no state
 * between picks.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.landarex.app.manage.shop.ShopSettingAcivity;

/**
 * Puts the picked time, formatted by formatTime, on the booking lunch start button.
 */
public final class LunchStartPicker implements
		TimePickerDialog.OnTimeSetListener {

	final ShopSettingAcivity activity;

	public LunchStartPicker(ShopSettingAcivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
		activity.bookingLunchStart.setText(ShopSettingAcivity.formatTime(hourOfDay, minute)); 
	}
}
