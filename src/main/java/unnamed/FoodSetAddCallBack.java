package unnamed;

import android.content.Intent;

import com.landarex.app.manage.set.FoodSetListActivity;
import com.landarex.app.manage.set.FoodSetOneActivity;
import com.landarex.app.manage.widget.FLActivity;
import com.mslibs.api.CallBack;

/**
 * The Class FoodSetAddCallBack.
 */
public final class FoodSetAddCallBack extends CallBack {

	/** The activity. */
	final FoodSetOneActivity activity;

	/**
	 * Instantiates a new food set add call back.
	 *
	 * @param activity the activity
	 */
	public FoodSetAddCallBack(FoodSetOneActivity activity) {
		super();
		this.activity = activity;
	}

	/* (non-Javadoc)
	 * @see com.mslibs.api.CallBack#onSuccess(java.lang.String)
	 */
	@Override
	public final void onSuccess(String strResult) {
		
		// On success a new food list screen is opened, then the loading overlay is removed. This
		// activity is not finished here.
		activity.showMessage("添加成功");
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, FoodSetListActivity.class);
		activity.mActivity.startActivity(intent);
		((FLActivity) activity.mActivity).dismissLoadingLayout();

	}

	/* (non-Javadoc)
	 * @see com.mslibs.api.CallBack#onFailure(java.lang.String)
	 */
	@Override
	public final void onFailure(String errorMsg) {
		// A failure shows its message, removes the overlay and then opens the food list, the same
		// navigation as on success.
		super.onFailure(errorMsg);
		if (errorMsg != null && errorMsg.length() > 0) {
			activity.showMessage(errorMsg);
		}
		((FLActivity) activity.mActivity).dismissLoadingLayout();
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, FoodSetListActivity.class);
		activity.mActivity.startActivity(intent);
	}

}
