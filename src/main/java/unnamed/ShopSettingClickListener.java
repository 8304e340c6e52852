/*
 * Opens the shop settings screen from the main activity. The intent is built with the activity's
 * mContext and started through the activity with no extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.manage.MainActivity;
import com.landarex.app.manage.shop.ShopSettingAcivity;

public final class ShopSettingClickListener implements View.OnClickListener {

	final MainActivity mActivity;
	    
	public ShopSettingClickListener (MainActivity mainActivity){
		super();
		mActivity = mainActivity;
	}
	
	@Override
	public final void onClick(View view) {
		    
	    Intent intent = new Intent(mActivity.mContext, ShopSettingAcivity.class);
	    mActivity.startActivity(intent);
    }

}
