/*
 * Sends an empty message with what 1 to the loading activity's handler; LoadingHandler starts a
 * version check for that code.
 */
package unnamed;

import com.landarex.app.manage.LoadingActivity;

public final class SendCheckVersionRunnable implements Runnable {
	final LoadingActivity mActivity;
	
	public SendCheckVersionRunnable (LoadingActivity loadingActivity){
		super();
		mActivity = loadingActivity;
	}
	
	@Override
	public final void run()
    {
        LoadingActivity.getHandler(mActivity).sendEmptyMessage(1);
    }
  
}
