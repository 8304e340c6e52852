/*
 * Opens the food order list from the main activity, adding an int extra "flag" of 1. The intent is
 * built with the activity's mContext and started through the activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.manage.MainActivity;
import com.landarex.app.manage.order.FoodOrderListActivity;

public final class FoodOrderListClickListener implements View.OnClickListener {

	final MainActivity mActivity;
	
	public FoodOrderListClickListener (MainActivity mainActivity){
	    super();
	    mActivity = mainActivity;
	}
	
	@Override
	public final void onClick(View view) {
	    Intent intent = new Intent(mActivity.mContext, FoodOrderListActivity.class);
	    intent.putExtra("flag", 1);
	    mActivity.startActivity(intent);
		    
    }

}
