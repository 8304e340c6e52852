package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.manage.set.FoodSetOneActivity;
import com.landarex.app.manage.widget.FLActivity;
import com.mslibs.api.CallBack;

/**
 * The Class AvatarUploadCallBack.
 */
public final class AvatarUploadCallBack extends CallBack {

	/** The activity. */
	final FoodSetOneActivity activity;

	/**
	 * Instantiates a new avatar upload call back.
	 *
	 * @param activity the activity
	 */
	public AvatarUploadCallBack(FoodSetOneActivity activity) {
		super();
		this.activity = activity;
	}

	/* (non-Javadoc)
	 * @see com.mslibs.api.CallBack#onSuccess(java.lang.String)
	 */
	@Override
	public final void onSuccess(final String strResult) {
		// Success shows the loading overlay and hides the scroll view rather than dismissing
		// anything. There is no onFailure override, so CallBack's own is used.
		activity.showMessage("头像上传成功！");
		Intent intent = new Intent().setAction("Tab.my");
		activity.getApplicationContext().sendBroadcast(intent);
		((FLActivity) activity.mActivity).showLoadingLayout("努力加载……");
		FoodSetOneActivity.getScrollView(activity).setVisibility(View.GONE);
	}

}
