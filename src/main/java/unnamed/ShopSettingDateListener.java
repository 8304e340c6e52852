/*
 * Date-set callback for a ShopSettingAcivity date picker. It builds the date text by hand and
 * writes it into bookingBreakfastStart, replacing what was there.
 */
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

    /**
     * For example, month 2 and day 5 give year-03-5, while month 10 and day 15 give year-11-15;
     * only the month gets a leading zero.
     */
    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Months are zero-based, so month + 1, padded below 10; the day is not padded.
        if (month + 1 < 10)
            activity.bookingBreakfastStart.setText((new StringBuilder()).append(year).append("-0").append(month + 1).append("-").append(dayOfMonth).toString());
        else
            activity.bookingBreakfastStart.setText((new StringBuilder()).append(year).append("-").append(month + 1).append("-").append(dayOfMonth).toString());
    }
}
