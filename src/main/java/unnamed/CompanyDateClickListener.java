/*
 * Click handler that asks ShopSortAcivity for its managed dialog 0 through Activity.showDialog,
 * which builds the dialog through onCreateDialog on first use.
 */
package unnamed;

import android.view.View;

import com.landarex.app.manage.shop.ShopSortAcivity;

/**
 * Opens dialog id 0. The id must match what the activity builds in onCreateDialog.
 */
public final class CompanyDateClickListener implements View.OnClickListener {
    final ShopSortAcivity activity;

    public CompanyDateClickListener(ShopSortAcivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.showDialog(0);
    }
}
