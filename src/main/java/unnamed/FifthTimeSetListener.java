package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.landarex.app.manage.shop.ShopSettingAcivity;

/**
 * Puts the picked hour and minute, formatted by setTime, on the booking night-snack start button.
 */
public final class FifthTimeSetListener implements
		TimePickerDialog.OnTimeSetListener {

	final ShopSettingAcivity activity;

	public FifthTimeSetListener(ShopSettingAcivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
		activity.bookingNightSnackStart.setText(ShopSettingAcivity.setTime(hourOfDay, minute));
	}
}
