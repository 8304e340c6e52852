/*
 * Acts on selectedIndex, which UserInfoCallBack.onFailure sets. A value of 1 opens the shop
 * application screen. Any other value clears the saved token and opens sign-in. The main activity
 * is finished on both paths, so the chosen screen replaces it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.manage.MainActivity;
import com.landarex.app.manage.shop.ShopApplyAcivity;
import com.landarex.app.manage.user.SigninAcivity;

public final class ShopApplyOrSigninClickListener implements View.OnClickListener {
	
	final MainActivity mActivity;
	
	public ShopApplyOrSigninClickListener (MainActivity mainActivity){
		super();
		mActivity = mainActivity;
	}
	
	@Override
	public final void onClick(View view) {
			if(mActivity.selectedIndex == 1) {
										
				Intent intent = new Intent(mActivity.mContext,ShopApplyAcivity.class);
				mActivity.startActivity(intent);
			} else {
			    mActivity.mApp.setPreference("local.kdd_manamge3.token", "");
				
				Intent intent = new Intent(mActivity.mContext, SigninAcivity.class);
				mActivity.startActivity(intent);
			}
			 
		    mActivity.finish();
	}
		    
 }
