package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.manage.MainActivity;
import com.landarex.app.manage.user.SettingActivity;

/**
 * Opens the settings screen from the main activity. The intent is built with the activity's
 * mContext and started through the activity with no extras.
 */
public final class SettingClickListener implements View.OnClickListener {

	final MainActivity mActivity;
	    	    
	public SettingClickListener (MainActivity mainActivity){
		super();
		mActivity = mainActivity;
	}
	    	
	@Override
	public final void onClick(View view) {
		    
	    Intent intent = new Intent(mActivity.mContext, SettingActivity.class);
	    mActivity.startActivity(intent);
	}
		    
}
