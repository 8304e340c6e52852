package unnamed;

import android.view.View;

import com.landarex.app.manage.set.CateofFoodActivity;

/**
 * The Class CateofFoodCloseListener.
 */
public final class CateofFoodCloseListener implements View.OnClickListener {

	/** The activity. */
	final CateofFoodActivity activity;

	/**
	 * Instantiates a new cateof food close listener.
	 *
	 * @param activity the activity
	 */
	public CateofFoodCloseListener(CateofFoodActivity activity) {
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
