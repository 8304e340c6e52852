package unnamed;

import android.view.View;

import com.landarex.app.manage.R;
import com.landarex.app.manage.set.FoodSetOneActivity;

/**
 * Selects state 1 and toggles the two buttons accordingly.
 */
public final class SelectStateOneListener implements View.OnClickListener {

	/** The activity. */
	final FoodSetOneActivity activity;

	/**
	 * Instantiates a new select state one listener.
	 *
	 * @param activity the activity
	 */
	public SelectStateOneListener(FoodSetOneActivity activity) {
		super();
		this.activity = activity;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public final void onClick(View v) {
		// Photo type 1 is sent with the form. Add-photo shows on and take-photo off, so exactly
		// one button appears selected.
		FoodSetOneActivity.setPhotoType(activity, 1);
		FoodSetOneActivity.getAddPhotoButton(activity).setBackgroundResource(
				R.drawable.back_toggle_on);
		FoodSetOneActivity.getTakePhotoButton(activity).setBackgroundResource(
				R.drawable.back_toggle_off);
	}
}
