/*
 * Click handler that passes the activity's mContext and its idFrontPhoto view to the activity's
 * BuildImageDialog; it keeps no other state.
 */
package unnamed;

import android.view.View;

import com.landarex.app.manage.shop.ShopSortAcivity;

/**
 * Shows the activity's image dialog for idFrontPhoto.
 */
public final class IdFrontPhotoClickListener implements View.OnClickListener {

	final ShopSortAcivity activity;

	public IdFrontPhotoClickListener(ShopSortAcivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.BuildImageDialog(activity.mContext, activity.idFrontPhoto);
	}
	
}
