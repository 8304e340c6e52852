/*
 * Parses the response with Gson into the activity's message field and passes any non-null items to
 * setMessage. A parse or display error is logged and an error message is shown. In every success
 * case the loading layout is then dismissed and the scroll view made visible. Failures go only to
 * the base CallBack.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.landarex.app.manage.MainActivity;
import com.landarex.app.manage.type.Message;
import com.mslibs.api.CallBack;

public final class MessageCallBack extends CallBack {

	final MainActivity mActivity;
	
	public MessageCallBack (MainActivity mainActivity){
	    super();
	    mActivity = mainActivity;
	}
		
    @Override
    public final void onSuccess(String response)
   {
      Gson gson = new Gson();
      try
      {
    	mActivity.message = gson.fromJson(response, Message.class);
        if (mActivity.message.items != null)  {
        	mActivity.setMessage(mActivity.message.items);
              }
      }
      catch (Exception e)
      {
    	e.printStackTrace();
    	mActivity.showMessage("数据解析失败");
      }
      mActivity.dismissLoadingLayout();
      mActivity.scrollView.setVisibility(View.VISIBLE);
   
    }
		
	@Override
	public final void onFailure(String message)
   {
     super.onFailure(message);
   }

}
