/*
 * Logs out by saving an empty string under the token preference, then finishing the main activity
 * so the old session's screen closes.
 */
package unnamed;

import android.view.View;

import com.landarex.app.manage.MainActivity;

public final class LogoutClickListener implements View.OnClickListener {
	
	final MainActivity mActivity;
	    
	public LogoutClickListener (MainActivity mainActivity){
	    super();
        mActivity = mainActivity;
	}
		
    @Override
    public final void onClick(View view) {
       mActivity.mApp.setPreference("local.kdd_manamge3.token", "");
       mActivity.finish();
  
	}
		    
}
