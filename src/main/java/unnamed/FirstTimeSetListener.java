package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.landarex.app.manage.shop.ShopSettingAcivity;

/**
 * Puts the picked hour and minute, formatted by setTime, on the booking lunch start button.
 */
public final class FirstTimeSetListener implements
		TimePickerDialog.OnTimeSetListener {

	final ShopSettingAcivity activity;

	public FirstTimeSetListener(ShopSettingAcivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
		activity.bookingLunchStart.setText(ShopSettingAcivity.setTime(hourOfDay, minute)); 
	}
}
