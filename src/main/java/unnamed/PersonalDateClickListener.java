/*
 * Click handler that calls Activity.showDialog(1) on ShopSortAcivity; CompanyDateClickListener
 * does the same with id 0.
 */
package unnamed;

import android.view.View;

import com.landarex.app.manage.shop.ShopSortAcivity;

/**
 * Opens the activity's managed dialog with id 1, which the activity builds.
 */
public final class PersonalDateClickListener implements View.OnClickListener {

	final ShopSortAcivity activity;

	public PersonalDateClickListener(ShopSortAcivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showDialog(1);
	}

}
