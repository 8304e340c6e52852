package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.landarex.app.manage.shop.ShopSortAcivity;

/**
 * Writes the date picked for the type-2 form into activity.dateText.
 */
public final class CompanyDateSetListener implements DatePickerDialog.OnDateSetListener {
    final ShopSortAcivity activity;

    public CompanyDateSetListener(ShopSortAcivity activtity1) {
        super();
        activity = activtity1;
    }

    @Override
    public final void onDateSet(DatePicker datepicker, int i, int j, int k) {
        // DatePicker months are zero-based, hence j + 1. Months below 10 get a leading zero, e.g.
        // index 2 gives "-03-". The day k is never padded, so day 5 stays "5".
        if (j + 1 < 10)
            activity.dateText.setText((new StringBuilder()).append(i).append("-0").append(j + 1).append("-").append(k).toString());
        else
            activity.dateText.setText((new StringBuilder()).append(i).append("-").append(j + 1).append("-").append(k).toString());
    }
}
