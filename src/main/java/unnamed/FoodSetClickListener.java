/*
 * Opens the food set list screen from the main activity. The intent is built with the activity's
 * mContext and carries no extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.manage.MainActivity;
import com.landarex.app.manage.set.FoodSetListActivity;

public final class FoodSetClickListener implements View.OnClickListener {

	final MainActivity mActivity;
	
	public FoodSetClickListener (MainActivity mainActivity){
	    super();
	    mActivity = mainActivity;
	}
		
	@Override
	public final void onClick(View view) {
	    Intent intent = new Intent(mActivity.mContext, FoodSetListActivity.class);
	    mActivity.startActivity(intent);
		    
    }

}
