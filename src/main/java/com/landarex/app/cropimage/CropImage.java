/*
 * Runs the crop screen: onCreate reads the path and aspect extras, decodes the picture and hands
 * it to CropImageView, which builds the crop rectangle once it has been laid out. Save copies the
 * rectangle's pixels into a new bitmap on the main thread. A background thread then writes that
 * bitmap as JPEG over the source file while a progress dialog shows. The result and the finish are
 * posted back to the main thread through mHandler.
 */
package com.landarex.app.cropimage;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.landarex.app.manage.R;
import com.landarex.app.manage.widget.FLActivity;

import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.BackgroundTaskWithDialog;

/**
 * Crops the picture at the extra "image-path" (to the aspect of the extras "aspectX", "aspectY")
 * and writes the crop back to that path; the result intent carries "image-path". Discard gives
 * RESULT_CANCELED.
 */
public class CropImage extends MonitoredActivity {

	/**
	 * Created with the activity on the main thread, so runnables posted from the save thread run
	 * there.
	 */
	private final Handler mHandler = new Handler();
	private String mImagePath;
	private Bitmap mBitmap;
	private CropImageView mImageView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.crop_image);
		mImageView = (CropImageView) findViewById(R.id.crop_image_view);

		Bundle extras = getIntent().getExtras();
		mImagePath = extras.getString("image-path");
		// A zero aspect on either side leaves the rectangle free, since CropImageView.makeDefault
		// requires both to be non-zero.
		mImageView.mAspectX = extras.getInt("aspectX");
		mImageView.mAspectY = extras.getInt("aspectY");
		mBitmap = FLActivity.decodePhoto(mImagePath);
		// An unreadable picture closes the screen at once, with the default cancelled result.
		if (mBitmap == null) {
			finish();
			return;
		}
		mImageView.setImageRotateBitmapResetBase(new RotateBitmap(mBitmap), true);

		findViewById(R.id.crop_discard).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				setResult(RESULT_CANCELED);
				finish();
			}
		});
		findViewById(R.id.crop_save).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				onSaveClicked();
			}
		});
	}

	private void onSaveClicked() {
		Rect r = mImageView.mHighlight.getCropRect();
		// The rectangle is used as a source area in mBitmap's pixels, so the new bitmap is exactly
		// the selected size. RGB_565 holds no alpha, which JPEG drops anyway.
		final Bitmap croppedImage = Bitmap.createBitmap(r.width(), r.height(), Bitmap.Config.RGB_565);
		new Canvas(croppedImage).drawBitmap(mBitmap, r, new Rect(0, 0, r.width(), r.height()), null);
		// Indeterminate and not cancellable, so the user cannot act until the background task is
		// done.
		ProgressDialog dialog = ProgressDialog.show(this, null, "正在保存图片…", true, false);
		new Thread(new BackgroundTaskWithDialog(this, new Runnable() {
			public void run() {
				saveOutput(croppedImage);
			}
		}, dialog, mHandler)).start();
	}

	/** Runs on the background thread; the result is set and the screen closed on the main thread. */
	private void saveOutput(Bitmap croppedImage) {
		boolean saved = false;
		try {
			FileOutputStream out = new FileOutputStream(mImagePath);
			croppedImage.compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.close();
			saved = true;
		} catch (IOException e) {
			e.printStackTrace();
		}
		final boolean ok = saved;
		mHandler.post(new Runnable() {
			public void run() {
				if (ok) {
					setResult(RESULT_OK, new Intent().putExtra("image-path", mImagePath));
				}
				// When the write fails no result is set, so the caller sees RESULT_CANCELED.
				finish();
			}
		});
	}
}
