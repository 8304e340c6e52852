package unnamed;

import android.view.View;

import com.landarex.app.manage.set.FoodSetOneActivity;

/**
 * Shows the content layout.
 */
public final class ShowFirstPanelListener implements View.OnClickListener {

	/** The activity. */
	final FoodSetOneActivity activity;

	/**
	 * Instantiates a new show first panel listener.
	 *
	 * @param activity the activity
	 */
	public ShowFirstPanelListener(FoodSetOneActivity activity) {
		super();
		this.activity = activity;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public final void onClick(View v) {
		// This only ever makes the content layout visible, so repeated clicks leave it shown.
		FoodSetOneActivity.getContentLayout(activity).setVisibility(View.VISIBLE);
	}

}
