package unnamed;

import android.view.View;

import com.landarex.app.manage.set.CateListActivity;

/**
 * The Class CateListCloseListener.
 */
public final class CateListCloseListener implements View.OnClickListener {

	/** The activity. */
	final CateListActivity activity;

	/**
	 * Instantiates a new cate list close listener.
	 *
	 * @param activity the activity
	 */
	public CateListCloseListener(CateListActivity activity) {
		super();
		this.activity = activity;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public final void onClick(View v) {
		// Finishes mActivity without setting a result or saving anything first.
		activity.mActivity.finish();
	}

}
