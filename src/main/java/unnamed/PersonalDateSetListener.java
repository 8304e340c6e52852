package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.landarex.app.manage.shop.ShopSortAcivity;

/**
 * Writes the date picked for the type-1 form into activity.statusText.
 */
public final class PersonalDateSetListener implements DatePickerDialog.OnDateSetListener {
    final ShopSortAcivity activity;

    public PersonalDateSetListener(ShopSortAcivity activtity1) {
        super();
        activity = activtity1;
    }

    @Override
    public final void onDateSet(DatePicker datepicker, int i, int j, int k) {
        // Months are zero-based, so j + 1. Single-digit months are padded, e.g. index 8 gives
        // "-09-", while index 10 gives "-11-". The day is left unpadded.
        if (j + 1 < 10)
            activity.statusText.setText((new StringBuilder()).append(i).append("-0").append(j + 1).append("-").append(k).toString());
        else
            activity.statusText.setText((new StringBuilder()).append(i).append("-").append(j + 1).append("-").append(k).toString());
    }
}
