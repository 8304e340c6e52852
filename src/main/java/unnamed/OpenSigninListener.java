package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.manage.shop.ShopApplyAcivity;
import com.landarex.app.manage.user.SigninAcivity;

/**
 * Opens the sign-in screen and closes the application form.
 */
public final class OpenSigninListener implements View.OnClickListener {
	
	/** The activity. */
	final ShopApplyAcivity activity;

	/**
	 * Instantiates a new open signin listener.
	 *
	 * @param activity the activity
	 */
	public OpenSigninListener(ShopApplyAcivity activity) {
		super();
		this.activity = activity;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity.mContext, SigninAcivity.class);
		
		activity.startActivity(intent);
		// Finished right after sign-in starts, so going back from sign-in does not return to this
		// form.
		activity.finish();
	}

}
