package unnamed;

import android.view.View;

import com.landarex.app.manage.set.FoodSetOneActivity;

/**
 * Hides the content layout.
 */
public final class HidePanelListener implements View.OnClickListener {

	/** The activity. */
	final FoodSetOneActivity activity;

	/**
	 * Instantiates a new hide panel listener.
	 *
	 * @param activity the activity
	 */
	public HidePanelListener(FoodSetOneActivity activity) {
		super();
		this.activity = activity;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public final void onClick(View v) {
		// GONE rather than INVISIBLE, so the layout also gives up its space. The show listeners
		// restore it.
		FoodSetOneActivity.getContentLayout(activity).setVisibility(View.GONE);
	}

}
