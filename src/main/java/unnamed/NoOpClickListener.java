package unnamed;

import android.view.View;

import com.landarex.app.manage.set.FoodSetOneActivity;

/**
 * A click listener that does nothing.
 */
public final class NoOpClickListener implements View.OnClickListener {

	/** The activity. */
	final FoodSetOneActivity activity;

	/**
	 * Instantiates a new no op click listener.
	 *
	 * @param activity the activity
	 */
	public NoOpClickListener(FoodSetOneActivity activity) {
		// Setting this listener makes a view clickable and consumes its clicks without any effect.
		super();
		this.activity = activity;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public final void onClick(View v) {
	}
}
