package unnamed;

import android.view.View;

import com.landarex.app.manage.R;
import com.landarex.app.manage.set.FoodSetOneActivity;

/**
 * Marks the dish as off sale (下架, state 2) and toggles the two buttons accordingly.
 */
public final class SelectStateTwoListener implements View.OnClickListener {

	/** The activity. */
	final FoodSetOneActivity activity;

	/**
	 * Instantiates a new select state two listener.
	 *
	 * @param activity the activity
	 */
	public SelectStateTwoListener(FoodSetOneActivity activity) {
		super();
		this.activity = activity;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public final void onClick(View v) {
		// State 2 is sent with the form as isOpen. The off-sale toggle shows on and the on-sale
		// one off, so exactly one button appears selected.
		FoodSetOneActivity.setSaleState(activity, 2);
		FoodSetOneActivity.getOnSaleButton(activity).setBackgroundResource(
				R.drawable.back_toggle_off);
		FoodSetOneActivity.getOffSaleButton(activity).setBackgroundResource(
				R.drawable.back_toggle_on);

	}
}
