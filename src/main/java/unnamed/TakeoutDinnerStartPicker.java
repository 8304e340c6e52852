package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.landarex.app.manage.shop.ShopSettingAcivity;

/**
 * Time-picker callback that writes the chosen time, formatted by ShopSettingAcivity.formatTime, into
 * the takeout dinner start field.
 */
public final class TakeoutDinnerStartPicker implements
		TimePickerDialog.OnTimeSetListener {

	final ShopSettingAcivity activity;
	
	public TakeoutDinnerStartPicker(ShopSettingAcivity activity) {
		this.activity = activity;
	}

	public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
		// 设置时间格式
		activity.takeoutDinnerStart.setText(ShopSettingAcivity
				.formatTime(hourOfDay, minute));
	}

}
