/*
 * Reads a string from the application's manifest meta-data.
 */
package com.landarex.app.manage.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class PushUtils {

	/** The application meta-data value named key, or null when absent. */
	public static String getMetaValue(Context context, String key) {
		try {
			// GET_META_DATA is needed for ai.metaData to be filled; without it the bundle is null.
			ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			Bundle metaData = ai.metaData;
			// A null return covers both a missing meta-data bundle and a missing entry for key.
			return metaData == null ? null : metaData.getString(key);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
}
