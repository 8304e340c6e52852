/*
 * Runs a task while a progress dialog is shown and ties the dialog to the activity's lifecycle.
 * The constructor registers this object as a lifecycle listener. run() executes the task, then
 * posts a DismissDialogRunnable, which unregisters the listener and dismisses the dialog. Stopping
 * the activity hides the dialog and starting it shows the dialog again. Destroying it dismisses at
 * once and removes any dismissal still pending.
 */
package unnamed;

import android.app.ProgressDialog;
import android.os.Handler;

import com.landarex.app.cropimage.MonitoredActivity;

public final class BackgroundTaskWithDialog extends MonitoredActivity.LifeCycleAdapter implements Runnable {
	final MonitoredActivity mActivity;
	final ProgressDialog mDialog;
	private final Handler mHandler;
	private final Runnable mTask;
	private final Runnable mDismissRunnable = new DismissDialogRunnable(this);
	  
	public BackgroundTaskWithDialog (MonitoredActivity activity, Runnable task, ProgressDialog dialog, Handler handler)
	{
		super();
	  mActivity = activity;
	  mDialog = dialog;
	  mTask = task;
	  mActivity.addLifeCycleListener(this);
	  mHandler = handler;
	}
	  
	@Override
	public final void run()
	{
	  try{
	    mTask.run(); 
	  }finally{
		  // Posting from finally means the dismissal is queued even when the task throws.
		  mHandler.post(mDismissRunnable);
	  } 
	}
	  
	@Override
	public final void onActivityDestroyed(MonitoredActivity activity)
	{
	 mDismissRunnable.run();
     // The dismissal has just run directly, so a queued copy is dropped to keep it from running a
     // second time.
     mHandler.removeCallbacks(mDismissRunnable);
	}
	  
	@Override
	public final void onActivityStopped(MonitoredActivity activity)
	{
		mDialog.hide();
	}
	  
	@Override
	public final void onActivityStarted(MonitoredActivity activity)
	{
		mDialog.show();
	}
}
