/*
 * Closes the upgrade layout. When the fetched version's force value is nonzero the activity
 * finishes; otherwise first() continues startup.
 */
package unnamed;

import android.view.View;

import com.landarex.app.manage.LoadingActivity;

public final class VersionDialogCloseListener implements View.OnClickListener {

	final LoadingActivity mActivity;
	
	public VersionDialogCloseListener (LoadingActivity loadingActivity){
		super();
		mActivity = loadingActivity;
	}
	
	 @Override
	 public final void onClick(View v)
	 {
	   
	   LoadingActivity.getBottomLayout(mActivity).setVisibility(View.GONE);
	   
	    if (mActivity.version.force!=0) {
			 mActivity.finish();
		}else{
		 mActivity.first();
	   }
	 }

}
