/*
 * Dialog button handler that holds the main activity but does nothing when clicked, so that button
 * only closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.landarex.app.manage.MainActivity;

public final class NoOpDialogListener implements DialogInterface.OnClickListener {
	
	final MainActivity mActivity;
	
    public NoOpDialogListener(MainActivity mainActivity) {
    	super();
    	mActivity = mainActivity; 
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
    
}
