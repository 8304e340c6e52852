package unnamed;

import android.view.View;

import com.landarex.app.manage.set.FoodSetListActivity;

/**
 * The Class FoodSetListCloseListener.
 */
public final class FoodSetListCloseListener implements View.OnClickListener {

	/** The activity. */
	final FoodSetListActivity activity;

	/**
	 * Instantiates a new food set list close listener.
	 *
	 * @param activity the activity
	 */
	public FoodSetListCloseListener(FoodSetListActivity activity) {
		super();
		this.activity = activity;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public final void onClick(View v) {
		// Finishes mActivity directly; no result is set and nothing is saved before the screen
		// closes.
		activity.mActivity.finish();

	}

}
