/*
 * Installs an upgrade when the system download manager reports a finished download. The
 * broadcast's download id is looked up, and the file goes to the application's installPackage only
 * if all checks pass. The download must have succeeded and the local file must exist. Its name
 * must carry the expected upgrade prefix and .apk suffix. The archive must also have this app's
 * package name and the same signatures as the installed app.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

import com.landarex.app.manage.MainApplication;

import java.io.File;
import java.util.Arrays;

/*
 * 安装应用的广播接收器
 */
public final class UpgradeDownloadReceiver extends BroadcastReceiver {
	final MainApplication application;
	
	public UpgradeDownloadReceiver(MainApplication application) {
		this.application = application;
	}
	@Override
	public final void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if(action.equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)){
			// If the broadcast has no download id extra, 0 is used.
			Long reference = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
			DownloadManager downloadManager = (DownloadManager) application.getSystemService(Context.DOWNLOAD_SERVICE);
			DownloadManager.Query myDownloadQuery = new DownloadManager.Query();
			myDownloadQuery.setFilterById(reference);
			Cursor myDownload = downloadManager.query(myDownloadQuery);
			// An empty cursor skips straight to closing it.
			if(myDownload.moveToFirst()) {
				int status = myDownload.getInt(myDownload.getColumnIndex(DownloadManager.COLUMN_STATUS));
				if(DownloadManager.STATUS_SUCCESSFUL == status) {
					String filePath = myDownload.getString(myDownload.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
					// Only the path part of the local URI is used to build the File.
					File mFile = new File(Uri.parse(filePath).getPath());
					if(mFile.exists()) {
						String fileName = mFile.getName().toString();
						if(fileName.endsWith(".apk") && fileName.startsWith("kdd.manage.upgrade.")
								&& isSignedLikeInstalled(application, mFile)) {
							application.installPackage(mFile);
						}
					}
				}
			}
			myDownload.close();
		}
	}

	/**
	 * Returns true only when the archive's package name equals this app's, and its signature array
	 * matches the installed one element by element and in order. A missing or unsigned archive,
	 * null installed signatures, or an unknown package name all return false.
	 */
	private static boolean isSignedLikeInstalled(Context context, File apk) {
		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
			PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
			if(archive == null || archive.signatures == null || archive.signatures.length == 0
					|| installed.signatures == null) {
				return false;
			}
			if(!context.getPackageName().equals(archive.packageName)) {
				return false;
			}
			return Arrays.equals(archive.signatures, installed.signatures);
		} catch(PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
