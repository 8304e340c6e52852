package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.landarex.app.manage.shop.ShopSortAcivity;

/**
 * Writes the date picked for the type-1 form into activity.statusText.
 */
public final class PersonalDateSetListener implements DatePickerDialog.OnDateSetListener {
    final ShopSortAcivity activity;

    public PersonalDateSetListener(ShopSortAcivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker datepicker, int year, int monthOfYear, int dayOfMonth) {
        // Months are zero-based, so monthOfYear + 1. Single-digit months are padded, e.g. index 8 gives
        // "-09-", while index 10 gives "-11-". The day is left unpadded.
        if (monthOfYear + 1 < 10)
            activity.statusText.setText((new StringBuilder()).append(year).append("-0").append(monthOfYear + 1).append("-").append(dayOfMonth).toString());
        else
            activity.statusText.setText((new StringBuilder()).append(year).append("-").append(monthOfYear + 1).append("-").append(dayOfMonth).toString());
    }
}
