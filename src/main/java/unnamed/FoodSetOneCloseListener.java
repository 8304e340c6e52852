package unnamed;

import android.view.View;

import com.landarex.app.manage.set.FoodSetOneActivity;

/**
 * Closes the food editor.
 */
public final class FoodSetOneCloseListener implements View.OnClickListener {

	/** The activity. */
	final FoodSetOneActivity activity;

	/**
	 * Instantiates a new food set one close listener.
	 *
	 * @param activity the activity
	 */
	public FoodSetOneCloseListener(FoodSetOneActivity activity) {
		super();
		this.activity = activity;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public final void onClick(View v) {
		// Finishes mActivity without setting a result, so nothing entered in the form is saved on
		// close.
		activity.mActivity.finish();
	}

}
