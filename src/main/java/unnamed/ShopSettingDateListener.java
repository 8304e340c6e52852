package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.landarex.app.manage.shop.ShopSettingAcivity;

/**
 * Writes the date picked in dialog 0 into activity.bookingBreakfastStart, as "yyyy-MM-d".
 */
public final class ShopSettingDateListener implements DatePickerDialog.OnDateSetListener {
    final ShopSettingAcivity activity;

    public ShopSettingDateListener(ShopSettingAcivity shopSettingAcivity) {
        super();
        activity = shopSettingAcivity;
    }

    @Override
    public final void onDateSet(DatePicker datepicker, int i, int j, int k) {
        // Months are zero-based, so j + 1, padded below 10; the day is not padded.
        if (j + 1 < 10)
            activity.bookingBreakfastStart.setText((new StringBuilder()).append(i).append("-0").append(j + 1).append("-").append(k).toString());
        else
            activity.bookingBreakfastStart.setText((new StringBuilder()).append(i).append("-").append(j + 1).append("-").append(k).toString());
    }
}
