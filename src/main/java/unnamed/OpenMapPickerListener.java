package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.manage.map.MapPickerActivity;
import com.landarex.app.manage.shop.ShopApplyAcivity;

/**
 * Opens the map picker once a city has been chosen.
 */
public final class OpenMapPickerListener implements View.OnClickListener {
	
	/** The activity. */
	final ShopApplyAcivity activity;

	/**
	 * Instantiates a new open map picker listener.
	 *
	 * @param activity the activity
	 */
	public OpenMapPickerListener(ShopApplyAcivity activity) {
		super();
		this.activity = activity;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public final void onClick(View v) {
		
		// A city index of 0 means no city is chosen, and the picker needs the city name.
		if (ShopApplyAcivity.getCityId(activity) == 0) {
			activity.showMessage("请先选择城市！");
			return;
		}
		
		Intent intent = new Intent(activity.mContext, MapPickerActivity.class);
		// Keep both extra keys exactly as written, since the map picker looks them up by these
		// strings.
		intent.putExtra("intent.kdd_manamge3map.addr",
				ShopApplyAcivity.getCityName(activity));
		
		intent.putExtra("intent.kdd_manamge3.map.area",
				ShopApplyAcivity.getAreaName(activity));
		
		activity.startActivity(intent);

	}

}
