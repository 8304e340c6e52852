/*
 * Opens the more-messages list screen from the main activity, building the intent with the
 * activity's mContext. No extras are passed.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.manage.MainActivity;
import com.landarex.app.manage.user.MoreMsgListActivity;

public final class MoreMsgClickListener implements View.OnClickListener {
    
	final MainActivity mActivity;
	    
	public MoreMsgClickListener (MainActivity mainActivity){
		super();
		mActivity = mainActivity;
	}
		
    @Override
    public final void onClick(View view) {
        
        Intent intent = new Intent(mActivity.mContext, MoreMsgListActivity.class);
        mActivity.startActivity(intent);
    }
		    
}
