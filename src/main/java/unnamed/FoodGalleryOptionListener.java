/*
 * Click handler for the gallery choice among FoodSetOneActivity's image options. It keeps only the
 * activity reference and acts through the activity's static helpers startPickImage and
 * getContentLayout, so picking starts before the layout is hidden.
 */
package unnamed;

import android.view.View;

import com.landarex.app.manage.set.FoodSetOneActivity;

/**
 * Starts picking an image and hides the content layout.
 */
public final class FoodGalleryOptionListener implements View.OnClickListener {
	
	/** The activity. */
	final FoodSetOneActivity activity;

	/**
	 * Instantiates a new food gallery option listener.
	 *
	 * @param activity the activity
	 */
	public FoodGalleryOptionListener(FoodSetOneActivity activity) {
		super();
		this.activity = activity;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public final void onClick(View v) {
		// Same as FoodCameraOptionListener, except it starts image picking instead of the camera
		// before hiding the content layout.
		FoodSetOneActivity.startPickImage(activity);
		FoodSetOneActivity.getContentLayout(activity).setVisibility(View.GONE);
	}

}
