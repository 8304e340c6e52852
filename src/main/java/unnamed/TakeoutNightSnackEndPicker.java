package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.landarex.app.manage.shop.ShopSettingAcivity;

/**
 * Time-picker callback that writes the chosen time, formatted by ShopSettingAcivity.formatTime, into
 * the takeout night snack end field.
 */
public final class TakeoutNightSnackEndPicker implements
		TimePickerDialog.OnTimeSetListener {

	final ShopSettingAcivity activity;
	
	public TakeoutNightSnackEndPicker(ShopSettingAcivity activity) {
		this.activity = activity;
	}

	public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
		// 设置时间格式
		activity.takeoutNightSnackEnd.setText(ShopSettingAcivity
				.formatTime(hourOfDay, minute));
	}

}
