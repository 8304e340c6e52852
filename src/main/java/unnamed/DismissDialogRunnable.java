/*
 * Unregisters its BackgroundTaskWithDialog from the activity's lifecycle, then dismisses the
 * dialog only while it still has a window.
 */
package unnamed;

final class DismissDialogRunnable implements Runnable
{
  DismissDialogRunnable(BackgroundTaskWithDialog outer)
  {
	mOwner = outer;
  }
  
  final BackgroundTaskWithDialog mOwner;
  
  @Override
  public final void run()
  {
	mOwner.mActivity.removeLifeCycleListener(mOwner);
    if (mOwner.mDialog.getWindow() != null) {
      mOwner.mDialog.dismiss();
    }
  }
}
