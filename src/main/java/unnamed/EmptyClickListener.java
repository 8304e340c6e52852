/*
 * Click listener that keeps the loading activity but does nothing when clicked.
 */
package unnamed;

import android.view.View;

import com.landarex.app.manage.LoadingActivity;

public final class EmptyClickListener implements View.OnClickListener {

	final LoadingActivity mActivity;
	
	public EmptyClickListener (LoadingActivity loadingActivity){
		super();
		mActivity = loadingActivity;
	}
	
	  @Override
	  public final void onClick(View v)
	  {
	    
	  }

}
