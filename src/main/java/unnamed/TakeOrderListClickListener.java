/*
 * Opens the take-order list from the main activity, adding an int extra "flag" of 1. The intent is
 * built with the activity's mContext.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.manage.MainActivity;
import com.landarex.app.manage.order.TakeOrderListActivity;

public final class TakeOrderListClickListener implements View.OnClickListener {

	final MainActivity mActivity;
	
	public TakeOrderListClickListener (MainActivity mainActivity){
        super();
        mActivity = mainActivity;
	}
	
	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(mActivity.mContext, TakeOrderListActivity.class);
	    intent.putExtra("flag", 1);
	    mActivity.startActivity(intent);
	  
    }

}
