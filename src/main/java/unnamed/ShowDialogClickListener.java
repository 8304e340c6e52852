package unnamed;

import android.view.View;

import com.landarex.app.manage.shop.ShopSortAcivity;

/**
 * Opens the activity's managed dialog with id 1, which the activity builds.
 */
public final class ShowDialogClickListener implements View.OnClickListener {

	final ShopSortAcivity activity;

	public ShowDialogClickListener(ShopSortAcivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showDialog(1);
	}

}
