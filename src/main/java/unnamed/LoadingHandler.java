/*
 * Runs on the loading screen's handler. A message with what 1 builds an Api from the activity's
 * callback and application and asks it to check the version. Any other value is ignored.
 * SendCheckVersionRunnable sends that message.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.landarex.app.manage.LoadingActivity;
import com.landarex.app.manage.api.Api;

public final class LoadingHandler extends Handler {

	final LoadingActivity mActivity;
	
	public LoadingHandler (LoadingActivity loadingActivity){
		super();
		mActivity = loadingActivity;
	}
	
    @Override  
    public final void handleMessage(Message msg) {  
        switch (msg.what) {  
            case 1: {  
            	Api api = new Api(mActivity.callBack, mActivity.mApp);
	            api.check_version();
	            break;  
            }  
        }  
    }   
}
