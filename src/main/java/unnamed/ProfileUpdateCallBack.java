/*
 * Reports the result of an update request made from the food editor. Success shows a message,
 * finishes the screen, sends the "Tab.my" broadcast and dismisses the overlay. Failure shows any
 * non-empty message and dismisses the overlay, but keeps the screen open.
 */
package unnamed;

import android.content.Intent;

import com.landarex.app.manage.set.FoodSetOneActivity;
import com.landarex.app.manage.widget.FLActivity;
import com.mslibs.api.CallBack;

/**
 * The Class ProfileUpdateCallBack.
 */
public final class ProfileUpdateCallBack extends CallBack {

	/** The activity. */
	final FoodSetOneActivity activity;

	/**
	 * Instantiates a new profile update call back.
	 *
	 * @param activity the activity
	 */
	public ProfileUpdateCallBack(FoodSetOneActivity activity) {
		super();
		this.activity = activity;
	}

	/* (non-Javadoc)
	 * @see com.mslibs.api.CallBack#onSuccess(java.lang.String)
	 */
	@Override
	public final void onSuccess(final String strResult) {
		activity.showMessage("信息修改成功");
		activity.mActivity.finish();
		// The broadcast goes through the application context, so any receiver for action "Tab.my"
		// is notified while this screen finishes.
		Intent intent = new Intent().setAction("Tab.my");
		activity.getApplicationContext().sendBroadcast(intent);

		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}

	/* (non-Javadoc)
	 * @see com.mslibs.api.CallBack#onFailure(java.lang.String)
	 */
	@Override
	public final void onFailure(String errorMsg) {
		super.onFailure(errorMsg);
		if (errorMsg != null && errorMsg.length() > 0) {
			activity.showMessage(errorMsg);
		}
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}

}
