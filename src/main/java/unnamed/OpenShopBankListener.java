package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.manage.shop.ShopApplyAcivity;
import com.landarex.app.manage.shop.ShopBankAcivity;

/**
 * Opens ShopBankAcivity.
 */
public final class OpenShopBankListener implements View.OnClickListener {
	
	/** The activity. */
	final ShopApplyAcivity activity;

	/**
	 * Instantiates a new open shop bank listener.
	 *
	 * @param activity the activity
	 */
	public OpenShopBankListener(ShopApplyAcivity activity) {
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
		Intent intent = new Intent(activity.mContext, ShopBankAcivity.class);
		activity.startActivity(intent);
	}

}
