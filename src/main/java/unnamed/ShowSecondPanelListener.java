package unnamed;

import android.view.View;

import com.landarex.app.manage.set.FoodSetOneActivity;

/**
 * Shows the content layout.
 */
public final class ShowSecondPanelListener implements View.OnClickListener {

	/** The activity. */
	final FoodSetOneActivity activity;

	/**
	 * Instantiates a new show second panel listener.
	 *
	 * @param activity the activity
	 */
	public ShowSecondPanelListener(FoodSetOneActivity activity) {
		super();
		this.activity = activity;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public final void onClick(View v) {
		// Same effect as ShowFirstPanelListener. HidePanelListener is what sets the layout back to
		// GONE.
		FoodSetOneActivity.getContentLayout(activity).setVisibility(View.VISIBLE);
	}
}
