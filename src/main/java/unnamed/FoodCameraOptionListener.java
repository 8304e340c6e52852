/*
 * Click handler for the camera choice among FoodSetOneActivity's image options. It keeps only the
 * activity reference and acts through the activity's static helpers startCamera and
 * getContentLayout, in that order, so the camera is requested before the layout is hidden.
 */
package unnamed;

import android.view.View;

import com.landarex.app.manage.set.FoodSetOneActivity;

/**
 * Starts the camera and hides the content layout.
 */
public final class FoodCameraOptionListener implements View.OnClickListener {

	/** The activity. */
	final FoodSetOneActivity activity;

	/**
	 * Instantiates a new food camera option listener.
	 *
	 * @param activity the activity
	 */
	public FoodCameraOptionListener(FoodSetOneActivity activity) {
		super();
		this.activity = activity;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public final void onClick(View v) {
		// Starts the camera and, on the same click, sets the content layout to GONE. The gallery
		// listener pairs image picking the same way.
		FoodSetOneActivity.startCamera(activity);
		FoodSetOneActivity.getContentLayout(activity).setVisibility(View.GONE);
	}

}
