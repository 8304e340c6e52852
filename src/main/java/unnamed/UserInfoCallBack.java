/*
 * Loads the signed-in user's profile into the main activity. On success the response is parsed
 * into userInfo and the name, address and avatar views are filled. Errors are only logged, but the
 * loading layout is still dismissed and the scroll view shown. On failure selectedIndex is set to
 * 1 or 2 and a dialog is shown; ShopApplyOrSigninClickListener later reads that index.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.landarex.app.manage.MainActivity;
import com.landarex.app.manage.type.UserInfo;
import com.landarex.app.manage.util.AsyncImageUtils;
import com.mslibs.api.CallBack;

public final class UserInfoCallBack extends CallBack {

	final MainActivity mActivity;
	
	public UserInfoCallBack (MainActivity mainActivity){
	    super();
	    mActivity = mainActivity;
	}
		
    @Override
    public final void onSuccess(String response)
    {
      Gson gson = new Gson();
      try
      {

    	mActivity.userInfo = gson.fromJson(response, UserInfo.class);
    	mActivity.nameView.setText(mActivity.userInfo.name);
    	// Joining with "" turns a null address into the text "null" instead of throwing.
    	mActivity.addressView.setText("" + mActivity.userInfo.address);
    	AsyncImageUtils.setImagePicasso(mActivity.mContext, mActivity.avatar, mActivity.userInfo.avatar,
    			                          2130837571, 36, 36);
      }
      catch (Exception e)
      {
    	e.printStackTrace();
          
      }
  
      mActivity.dismissLoadingLayout();
      mActivity.scrollView.setVisibility(View.VISIBLE);
     
    }
		
	@Override
	public final void onFailure(String message)
    {
      super.onFailure(message);
    
      mActivity.dismissLoadingLayout();
      // A message containing the given substring sets index 1 and shows the shop-application
      // prompt; a null or any other message sets 2 and shows the sign-in-again dialog.
      if (message != null && message.contains("申请"))
      {
        mActivity.selectedIndex = 1;
        mActivity.showDialog("友情提示","您还不是商家，请先申请商家", "", "去申请");
      }
      else
      {
    	mActivity.selectedIndex = 2;
        
        mActivity.showDialog("","用户状态失效请重新登录","");
      }
    }
    
}
