package unnamed;

import android.view.View;

import com.landarex.app.manage.set.FoodSetOneActivity;

/**
 * Starts picking an image and hides the content layout.
 */
public final class ResetAndHidePanelAltListener implements View.OnClickListener {
	
	/** The activity. */
	final FoodSetOneActivity activity;

	/**
	 * Instantiates a new reset and hide panel alt listener.
	 *
	 * @param activity the activity
	 */
	public ResetAndHidePanelAltListener(FoodSetOneActivity activity) {
		super();
		this.activity = activity;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public final void onClick(View v) {
		// Same as ResetAndHidePanelListener, except it starts image picking instead of the camera
		// before hiding the content layout.
		FoodSetOneActivity.startPickImage(activity);
		FoodSetOneActivity.getContentLayout(activity).setVisibility(View.GONE);
	}

}
