package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.landarex.app.manage.shop.ShopSettingAcivity;

/**
 * Puts the picked hour i and minute j, formatted by setTime, on the second break start button.
 */
public final class FourthTimeSetListener implements
		TimePickerDialog.OnTimeSetListener {

	final ShopSettingAcivity activity;

	public FourthTimeSetListener(ShopSettingAcivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onTimeSet(TimePicker timePicker, int i, int j) {
		activity.breakStartSubButton.setText(ShopSettingAcivity.setTime(i, j));
	}
}
