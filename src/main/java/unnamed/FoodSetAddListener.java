package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.manage.set.FoodSetListActivity;
import com.landarex.app.manage.set.FoodSetOneActivity;

/**
 * Opens the food editor to add a new food.
 */
public final class FoodSetAddListener implements View.OnClickListener {

	/** The activity. */
	final FoodSetListActivity activity;

	/**
	 * Instantiates a new food set add listener.
	 *
	 * @param activity the activity
	 */
	public FoodSetAddListener(FoodSetListActivity activity) {
		super();
		this.activity = activity;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, FoodSetOneActivity.class);
		// dotype 1 is add mode. FoodCateListCallBack also defaults to 1, and only 2 loads an
		// existing food for editing.
		intent.putExtra("dotype", 1);
		activity.mActivity.startActivity(intent);
	}

}
