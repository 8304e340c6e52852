package unnamed;

import android.view.View;

import com.landarex.app.manage.R;
import com.landarex.app.manage.set.FoodSetOneActivity;

/**
 * Marks the dish as on sale (上架, state 1) and toggles the two buttons accordingly.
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
		// State 1 is sent with the form as isOpen. The on-sale toggle shows on and the off-sale
		// one off, so exactly one button appears selected.
		FoodSetOneActivity.setSaleState(activity, 1);
		FoodSetOneActivity.getOnSaleButton(activity).setBackgroundResource(
				R.drawable.back_toggle_on);
		FoodSetOneActivity.getOffSaleButton(activity).setBackgroundResource(
				R.drawable.back_toggle_off);
	}
}
