package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.landarex.app.manage.shop.ShopSortAcivity;

/**
 * Writes the date picked for the type-2 form into activity.dateText.
 */
public final class CompanyDateSetListener implements DatePickerDialog.OnDateSetListener {
    final ShopSortAcivity activity;

    public CompanyDateSetListener(ShopSortAcivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker datepicker, int year, int month, int dayOfMonth) {
        // DatePicker months are zero-based, hence month + 1. Months below 10 get a leading zero, e.g.
        // index 2 gives "-03-". The day is never padded, so day 5 stays "5".
        if (month + 1 < 10)
            activity.dateText.setText((new StringBuilder()).append(year).append("-0").append(month + 1).append("-").append(dayOfMonth).toString());
        else
            activity.dateText.setText((new StringBuilder()).append(year).append("-").append(month + 1).append("-").append(dayOfMonth).toString());
    }
}
