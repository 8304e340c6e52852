/*
 * Serves as the base activity: onCreate fills the shared fields. The layer methods inflate the
 * loading and tips layouts on first use and toggle their visibility over the content view, one at
 * a time. The photo flow starts at BuildImageDialog, which remembers the target ImageView and
 * leads to a camera or gallery activity started with the request codes below. onActivityResult
 * then puts the picture in the temp file and hands its path and a decoded bitmap to the callback
 * from getPhotoCallBack. Subclasses supply that callback; here it is null and the picture is
 * dropped.
 */
package com.landarex.app.manage.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.landarex.app.cropimage.InternalStorageContentProvider;
import com.landarex.app.manage.MainApplication;
import com.landarex.app.manage.R;
import com.landarex.app.manage.set.FoodSetOneActivity;
import com.mslibs.api.CallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import unnamed.CameraOptionListener;
import unnamed.DismissDialogListener;
import unnamed.GalleryOptionListener;

/**
 * Base of every screen: the shared fields, a toast, alerts, a loading layer and a tips layer
 * (with a retry button) laid over the content, and the photo-source dialog whose picture goes to
 * the upload callback of the photo being chosen.
 */
public class FLActivity extends Activity {

	public String TAG;
	public Activity mActivity;
	public Context mContext;
	public MainApplication mApp;

	/** Request codes of the photo dialog; FoodSetOneActivity hands its own 1, 2, 3 to super. */
	private static final int PHOTO_FROM_CAMERA = 0x11;
	private static final int PHOTO_FROM_GALLERY = 0x12;
	private static final String TEMP_PHOTO_FILE_NAME = "temp_photo.jpg";

	private View loadingLayout;
	private View tipsLayout;
	/** The photo the user is choosing in the photo dialog; null when no choice is pending. */
	private ImageView photoView;
	private File photoFile;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The simple name of the actual subclass, not of FLActivity.
		TAG = getClass().getSimpleName();
		mActivity = this;
		mContext = this;
		mApp = (MainApplication) getApplication();
	}

	public void linkUiVar() {
	}

	public void bindListener() {
	}

	public void ensureUi() {
	}

	public void alabSetContentView(int layoutResID) {
		setContentView(layoutResID);
	}

	/** The view the loading and tips layers are laid over. */
	protected ViewGroup getLayerContainer() {
		return (ViewGroup) findViewById(android.R.id.content);
	}

	public void showMessage(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

	public void showLoadingLayout(String text) {
		if (loadingLayout == null) {
			// Inflated against the container for its layout parameters but attached through
			// addView, so it sits on top of the content. Later calls only update its text and
			// visibility.
			loadingLayout = getLayoutInflater().inflate(R.layout.fl_loading, getLayerContainer(), false);
			getLayerContainer().addView(loadingLayout);
		}
		// Only one layer shows at a time: the loading layer hides tips, and showTipsLayout hides
		// loading.
		if (tipsLayout != null) {
			tipsLayout.setVisibility(View.GONE);
		}
		((TextView) loadingLayout.findViewById(R.id.fl_loading_text)).setText(text);
		loadingLayout.setVisibility(View.VISIBLE);
	}

	public void dismissLoadingLayout() {
		if (loadingLayout != null) {
			loadingLayout.setVisibility(View.GONE);
		}
	}

	public void showTipsLayout(String title, String msg, String buttonText, View.OnClickListener retryListener) {
		if (tipsLayout == null) {
			tipsLayout = getLayoutInflater().inflate(R.layout.fl_tips, getLayerContainer(), false);
			getLayerContainer().addView(tipsLayout);
		}
		dismissLoadingLayout();
		((TextView) tipsLayout.findViewById(R.id.fl_tips_title)).setText(title);
		((TextView) tipsLayout.findViewById(R.id.fl_tips_msg)).setText(msg);
		Button retry = (Button) tipsLayout.findViewById(R.id.fl_tips_button);
		retry.setText(buttonText);
		// Each call replaces the previous retry listener.
		retry.setOnClickListener(retryListener);
		tipsLayout.setVisibility(View.VISIBLE);
	}

	public void showAlert(String msg) {
		new AlertDialog.Builder(this).setMessage(msg).setPositiveButton("确定", null).show();
	}

	public void showAlert(String title, String msg) {
		new AlertDialog.Builder(this).setTitle(title).setMessage(msg).setPositiveButton("确定", null).show();
	}

	/** The loading layer is this screen's progress indicator. */
	public void dismissProgress() {
		dismissLoadingLayout();
	}

	public void hideSoftInput(EditText editText) {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
	}

	public void sendBroadcast(String action) {
		sendBroadcast(new Intent(action));
	}

	/** Screen width in pixels. */
	public int getWidth() {
		return getResources().getDisplayMetrics().widthPixels;
	}

	public float getMetricsDensity() {
		return getResources().getDisplayMetrics().density;
	}

	/** Asks where the picture for imageView comes from: camera, gallery or cancel. */
	public void BuildImageDialog(Context context, ImageView imageView) {
		photoView = imageView;
		new AlertDialog.Builder(context)
				.setTitle("选择图片")
				.setPositiveButton("拍照", new CameraOptionListener(this))
				.setNeutralButton("相册", new GalleryOptionListener(this))
				.setNegativeButton("取消", new DismissDialogListener(this))
				.show();
	}

	private File getPhotoFile() {
		// Chosen once and cached: external storage when it is mounted, otherwise the internal file
		// that InternalStorageContentProvider serves. Either way the camera's output lands where
		// onActivityResult reads it.
		if (photoFile == null) {
			if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
				photoFile = new File(Environment.getExternalStorageDirectory(), TEMP_PHOTO_FILE_NAME);
			} else {
				photoFile = new File(getFilesDir(), FoodSetOneActivity.TEMP_PHOTO_FILE_NAME);
			}
		}
		return photoFile;
	}

	/** As FoodSetOneActivity.startCamera: a camera app writes into internal storage only through the provider. */
	public void startCameraIntent() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
				? Uri.fromFile(getPhotoFile()) : InternalStorageContentProvider.CONTENT_URI);
		startActivityForResult(intent, PHOTO_FROM_CAMERA);
	}

	public void startGalleryIntent() {
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType("image/*");
		startActivityForResult(intent, PHOTO_FROM_GALLERY);
	}

	/** The upload callback that takes the picture chosen for imageView; none here. */
	protected CallBack getPhotoCallBack(ImageView imageView) {
		return null;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Ignores other request codes, cancelled picks, and results that arrive with no pending
		// choice.
		if (photoView == null || resultCode != RESULT_OK
				|| (requestCode != PHOTO_FROM_CAMERA && requestCode != PHOTO_FROM_GALLERY)) {
			return;
		}
		CallBack callBack = getPhotoCallBack(photoView);
		// Cleared before the work, so a later result cannot reach the same callback again.
		photoView = null;
		File file = getPhotoFile();
		try {
			// The camera has already written into the file through EXTRA_OUTPUT, so only a gallery
			// pick needs its content copied from the returned uri into the temp file.
			if (requestCode == PHOTO_FROM_GALLERY) {
				try (InputStream in = getContentResolver().openInputStream(data.getData());
						FileOutputStream out = new FileOutputStream(file)) {
					FoodSetOneActivity.copyStream(in, out);
				}
			}
		} catch (Exception e) {
			// On any failure the callback is not called.
			showMessage("操作失败，重新选择！");
			return;
		}
		if (callBack != null) {
			// The bitmap is set before onSuccess, so the callback already has it when it handles
			// the path.
			callBack.setExtra(decodePhoto(file.getPath()));
			callBack.onSuccess(file.getPath());
		}
	}

	/** Decodes the picture at 1024 pixels a side at most. */
	public static Bitmap decodePhoto(String path) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first pass reads only the dimensions, not the pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		int sample = 1;
		// Doubles the sample until both sides fit. Example: 3000x2000 goes from 1 to 2 (1500 is
		// still over) to 4 (750x500), so it is decoded at a quarter of its size.
		while (options.outWidth / sample > 1024 || options.outHeight / sample > 1024) {
			sample *= 2;
		}
		options = new BitmapFactory.Options();
		options.inSampleSize = sample;
		return BitmapFactory.decodeFile(path, options);
	}
}
