/*
 * Serves a single file: openFile opens filesDir/FoodSetOneActivity.TEMP_PHOTO_FILE_NAME for any
 * uri, with the caller's mode. That is the same path FLActivity.getPhotoFile uses when external
 * storage is not mounted. Query, insert, update and delete do nothing.
 */
package com.landarex.app.cropimage;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.landarex.app.manage.set.FoodSetOneActivity;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Lets the camera write the temp photo into the app's internal storage when no external storage
 * is mounted. The manifest declares it with the authority of CONTENT_URI.
 */
public class InternalStorageContentProvider extends ContentProvider {

	public static final Uri CONTENT_URI = Uri.parse("content://com.landarex.app.manage.cropimage/");

	@Override
	public boolean onCreate() {
		// Nothing to set up; returning true marks the provider as loaded.
		return true;
	}

	@Override
	public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
		File file = new File(getContext().getFilesDir(), FoodSetOneActivity.TEMP_PHOTO_FILE_NAME);
		// parseMode turns a mode string such as "w" or "rw" into open flags, so a camera writing
		// the photo gets write access.
		return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
	}

	@Override
	public String getType(Uri uri) {
		return "image/jpeg";
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}
}
