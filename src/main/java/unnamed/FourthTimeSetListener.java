package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.landarex.app.manage.shop.ShopSettingAcivity;

/**
 * Puts the picked hour and minute, formatted by setTime, on the booking dinner end button.
 */
public final class FourthTimeSetListener implements
		TimePickerDialog.OnTimeSetListener {

	final ShopSettingAcivity activity;

	public FourthTimeSetListener(ShopSettingAcivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
		activity.bookingDinnerEnd.setText(ShopSettingAcivity.setTime(hourOfDay, minute));
	}
}
