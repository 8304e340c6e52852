/*
 * On click, starts downloading the upgrade from the URL held in the activity's version, then hides
 * the bottom layout. It relies on a version check having already filled that field.
 */
package unnamed;

import android.view.View;

import com.landarex.app.manage.LoadingActivity;

public final class DownloadClickListener implements View.OnClickListener {

	final LoadingActivity mActivity;
	
	public DownloadClickListener (LoadingActivity loadingActivity){
		super();
		mActivity = loadingActivity;
	}
	
	  @Override
	  public final void onClick(View v)
	  {
	   
		    LoadingActivity.downloadUpgrade(mActivity,mActivity.version.downloadUrl);
		
		    LoadingActivity.getBottomLayout(mActivity).setVisibility(View.GONE);
	
	    }

}
