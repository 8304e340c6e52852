/*
 * Dialog button handler that finishes the main activity; the button index is ignored, so every
 * button closes it.
 */
package unnamed;

import android.content.DialogInterface;

import com.landarex.app.manage.MainActivity;

public final class FinishDialogListener implements DialogInterface.OnClickListener {

	final MainActivity mActivity;
	
	public FinishDialogListener (MainActivity mainActivity){
	    super();
	    mActivity = mainActivity;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		
		mActivity.finish();
		
	}
}
