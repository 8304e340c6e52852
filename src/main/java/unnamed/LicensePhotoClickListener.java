/*
 * Click handler that passes the activity's mContext and its licensePhoto view to the activity's
 * BuildImageDialog; it keeps no other state.
 */
package unnamed;

import android.view.View;

import com.landarex.app.manage.shop.ShopSortAcivity;

/**
 * Shows the activity's image dialog for licensePhoto.
 */
public final class LicensePhotoClickListener implements View.OnClickListener {

	final ShopSortAcivity activity;

	public LicensePhotoClickListener(ShopSortAcivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.BuildImageDialog(activity.mContext, activity.licensePhoto);
	}
	
}
