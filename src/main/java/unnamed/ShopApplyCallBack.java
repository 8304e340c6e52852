package unnamed;

import com.landarex.app.manage.shop.ShopApplyAcivity;
import com.mslibs.api.CallBack;

/**
 * The Class ShopApplyCallBack.
 */
public final class ShopApplyCallBack extends CallBack {
	
	/** The activity. */
	final ShopApplyAcivity activity;

	/**
	 * Instantiates a new shop apply call back.
	 *
	 * @param activity the activity
	 */
	public ShopApplyCallBack(ShopApplyAcivity activity) {
		super();
		this.activity = activity;
	}

	/* (non-Javadoc)
	 * @see com.mslibs.api.CallBack#onSuccess(java.lang.String)
	 */
	@Override
	public final void onSuccess(final String strResult) {
		// Success only shows a dialog. The form is not finished or cleared here.
		activity.showDialog("申请成功","您已成功提交申请信息，请耐心等待审核");
		
	}
	
	/* (non-Javadoc)
	 * @see com.mslibs.api.CallBack#onFailure(java.lang.String)
	 */
	@Override
	public final void onFailure(String errorMsg) {
		// Only a non-empty error message is shown to the user.
		super.onFailure(errorMsg);
		if (errorMsg != null && errorMsg.length() > 0) {
			activity.showMessage(errorMsg);
		}
	}

}
