/*
 * Time-set callback for a TimePickerDialog on ShopSettingAcivity. It formats the reported hour
 * (0–23) and minute with formatTime and puts the result on takeoutLunchStart, replacing its text
 * without keeping state.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.landarex.app.manage.shop.ShopSettingAcivity;

/**
 * Puts the picked time, formatted by formatTime, on the takeout lunch start button.
 */
public final class TakeoutLunchStartPicker implements
		TimePickerDialog.OnTimeSetListener {

	final ShopSettingAcivity activity;

	public TakeoutLunchStartPicker(ShopSettingAcivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
		activity.takeoutLunchStart.setText(ShopSettingAcivity.formatTime(hourOfDay, minute));
	}
}
