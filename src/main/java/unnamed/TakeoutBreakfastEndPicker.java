/*
 * Time-set callback for a TimePickerDialog on ShopSettingAcivity. It formats the reported hour
 * (0–23) and minute with formatTime and puts the result on takeoutBreakfastEnd, replacing its text
 * and keeping no state between picks.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.landarex.app.manage.shop.ShopSettingAcivity;

/**
 * Puts the picked time, formatted by formatTime, on the takeout breakfast end button.
 */
public final class TakeoutBreakfastEndPicker implements
		TimePickerDialog.OnTimeSetListener {

	final ShopSettingAcivity activity;

	public TakeoutBreakfastEndPicker(ShopSettingAcivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
		activity.takeoutBreakfastEnd.setText(ShopSettingAcivity.formatTime(hourOfDay, minute));
	}
}
