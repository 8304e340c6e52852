package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.landarex.app.manage.shop.ShopSettingAcivity;

/**
 * Time-picker callback that writes the chosen time, formatted by ShopSettingAcivity.formatTime, into
 * the booking breakfast end field.
 */
public final class BreakfastEndPicker implements
		TimePickerDialog.OnTimeSetListener {

	final ShopSettingAcivity activity;
	
	public BreakfastEndPicker(ShopSettingAcivity activity) {
		this.activity = activity;
	}

	public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
		// 设置时间格式
		activity.bookingBreakfastEnd.setText(ShopSettingAcivity
				.formatTime(hourOfDay, minute));
	}

}
