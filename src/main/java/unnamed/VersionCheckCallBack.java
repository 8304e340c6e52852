/*
 * Compares the server's version number with the local version code. If the server's is newer, the
 * bottom upgrade layout is shown and, for a forced update, the enter button is relabelled.
 * Otherwise first() continues startup. Example: server "12" and local 11 show the layout, while
 * "11" proceeds. JSON syntax errors are routed to onFailure, which also calls first().
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.manage.LoadingActivity;
import com.landarex.app.manage.type.Version;
import com.mslibs.api.CallBack;

public final class VersionCheckCallBack extends CallBack {

	final LoadingActivity mActivity;
	
	public VersionCheckCallBack (LoadingActivity loadingActivity){
	    super();
	    mActivity = loadingActivity;
	}
		
    @Override
	public final void onSuccess(String response) {
        Gson gson = new Gson();
        try {
							
        	mActivity.version = gson.fromJson(response, Version.class);
        
            // Both versions are parsed as integers, so the comparison is numeric: "10" counts as
            // newer than "9".
            int netMax = Integer.valueOf(mActivity.version.version);
            
            int localMax =  Integer.valueOf(LoadingActivity.getVersionCode(mActivity));
            if(netMax > localMax){
            	if (mActivity.version.force!=0) {
            		mActivity.enterButton.setText("退出");
            	}
            	   
                LoadingActivity.getBottomLayout(mActivity).setVisibility(View.VISIBLE);
        
            } else{	       
        		mActivity.first();
        	}
							
        } catch (JsonSyntaxException e) {
			 
			e.printStackTrace();
			onFailure("数据解析失败");
		}
			
	}
		
	@Override
	public final void onFailure(String message) {
	   super.onFailure(message);
            
	   mActivity.first();
	}
    
}
