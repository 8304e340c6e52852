package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.manage.shop.ShopApplyAcivity;
import com.landarex.app.manage.shop.ShopFoodAcivity;

/**
 * Opens ShopFoodAcivity.
 */
public final class OpenShopFoodListener implements View.OnClickListener {
	
	/** The activity. */
	final ShopApplyAcivity activity;

	/**
	 * Instantiates a new open shop food listener.
	 *
	 * @param activity the activity
	 */
	public OpenShopFoodListener(ShopApplyAcivity activity) {
		super();
		this.activity = activity;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public final void onClick(View v) {
		// Started with no extras and no result expected. The application form is not finished, so
		// it stays underneath.
		Intent intent = new Intent(activity.mContext, ShopFoodAcivity.class);
		activity.startActivity(intent);

	}

}
