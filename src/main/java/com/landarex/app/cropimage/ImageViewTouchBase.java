/*
 * Provides a zoomable image view. The shown matrix is always the base matrix (which rotates, fits
 * and centres the bitmap for the current view size) followed by the supplementary matrix (the zoom
 * and pan on top). A bitmap set before the view has a size is kept in mOnLayoutRunnable and
 * applied at the first onLayout. Every layout rebuilds the base matrix for the new size. zoomTo
 * scales the supplementary matrix about a point, capped by mMaxZoom, and center() then pulls the
 * picture back so it fills the view or sits centred.
 */
package com.landarex.app.cropimage;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.SetImageRotateBitmapRunnable;
import unnamed.ZoomRunnable;

/**
 * An ImageView showing a RotateBitmap fitted to the view (the base matrix), with a zoom on top of
 * it (the supplementary matrix).
 */
public abstract class ImageViewTouchBase extends ImageView {

	protected final Matrix mBaseMatrix = new Matrix();
	protected final Matrix mSuppMatrix = new Matrix();
	private final Matrix mDisplayMatrix = new Matrix();
	/**
	 * Scratch array for reading matrix entries in getScale.
	 */
	private final float[] mMatrixValues = new float[9];
	protected final RotateBitmap mBitmapDisplayed = new RotateBitmap(null);
	private float mMaxZoom;
	public Handler mHandler = new Handler();
	/** A bitmap set before the view had a size, applied at the first layout. */
	private Runnable mOnLayoutRunnable;

	public ImageViewTouchBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The MATRIX scale type is what makes setImageMatrix take effect.
		setScaleType(ImageView.ScaleType.MATRIX);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		Runnable r = mOnLayoutRunnable;
		if (r != null) {
			// Cleared before it runs, so a runnable that defers again is not lost and none runs
			// twice.
			mOnLayoutRunnable = null;
			r.run();
		}
		if (mBitmapDisplayed.getBitmap() != null) {
			getProperBaseMatrix(mBitmapDisplayed, mBaseMatrix);
			setImageMatrix(getImageViewMatrix());
		}
	}

	public void setImageRotateBitmapResetBase(RotateBitmap bitmap, boolean resetSupp) {
		if (getWidth() <= 0) {
			mOnLayoutRunnable = new SetImageRotateBitmapRunnable(this, bitmap, resetSupp);
			return;
		}
		getProperBaseMatrix(bitmap, mBaseMatrix);
		setImageBitmap(bitmap.getBitmap());
		mBitmapDisplayed.setBitmap(bitmap.getBitmap());
		mBitmapDisplayed.setRotation(bitmap.getRotation());
		// Passing false keeps the current zoom and pan for the new bitmap.
		if (resetSupp) {
			mSuppMatrix.reset();
		}
		setImageMatrix(getImageViewMatrix());
		// Up to four times the view's size in picture pixels, and never below the fitted size.
		mMaxZoom = Math.max(1F, Math.max(mBitmapDisplayed.getWidth() / (float) getWidth(),
				mBitmapDisplayed.getHeight() / (float) getHeight()) * 4);
	}

	/** Fits the bitmap into the view, at most doubled, centred. */
	private void getProperBaseMatrix(RotateBitmap bitmap, Matrix matrix) {
		float viewWidth = getWidth();
		float viewHeight = getHeight();
		float w = bitmap.getWidth();
		float h = bitmap.getHeight();
		// Example: a 500x400 bitmap in a 1080x1920 view gives min(2.16, 2, 4.8, 2) = 2, so it is
		// shown at 1000x800, offset by (40, 560). The rotated width and height are used, so a
		// 90-degree picture fits by its turned size.
		float scale = Math.min(Math.min(viewWidth / w, 2F), Math.min(viewHeight / h, 2F));
		matrix.reset();
		matrix.postConcat(bitmap.getRotateMatrix());
		matrix.postScale(scale, scale);
		matrix.postTranslate((viewWidth - w * scale) / 2F, (viewHeight - h * scale) / 2F);
	}

	protected Matrix getImageViewMatrix() {
		// Returns the shared mDisplayMatrix, which is overwritten on each call, so callers must
		// copy it to keep it.
		mDisplayMatrix.set(mBaseMatrix);
		mDisplayMatrix.postConcat(mSuppMatrix);
		return mDisplayMatrix;
	}

	protected float getScale() {
		mSuppMatrix.getValues(mMatrixValues);
		// Reads only the zoom on top of the fit: 1 means fitted.
		return mMatrixValues[Matrix.MSCALE_X];
	}

	/** Keeps the image filling the view, or centred where it is smaller than the view. */
	protected void center() {
		if (mBitmapDisplayed.getBitmap() == null) {
			return;
		}
		RectF rect = new RectF(0, 0, mBitmapDisplayed.getBitmap().getWidth(), mBitmapDisplayed.getBitmap().getHeight());
		getImageViewMatrix().mapRect(rect);
		float deltaX = 0;
		float deltaY = 0;
		// If the picture is smaller than the view on an axis, it is centred on that axis;
		// otherwise a gap at one edge is closed by moving that edge to the view border.
		if (rect.height() < getHeight()) {
			deltaY = (getHeight() - rect.height()) / 2 - rect.top;
		} else if (rect.top > 0) {
			deltaY = -rect.top;
		} else if (rect.bottom < getHeight()) {
			deltaY = getHeight() - rect.bottom;
		}
		if (rect.width() < getWidth()) {
			deltaX = (getWidth() - rect.width()) / 2 - rect.left;
		} else if (rect.left > 0) {
			deltaX = -rect.left;
		} else if (rect.right < getWidth()) {
			deltaX = getWidth() - rect.right;
		}
		mSuppMatrix.postTranslate(deltaX, deltaY);
		setImageMatrix(getImageViewMatrix());
	}

	public void zoomTo(float scale, float centerX, float centerY) {
		if (scale > mMaxZoom) {
			scale = mMaxZoom;
		}
		// The supplementary scale multiplies, so the ratio to the current scale is applied: going
		// from 1.5 to 3 is a factor of 2 about (centerX, centerY).
		float deltaScale = scale / getScale();
		mSuppMatrix.postScale(deltaScale, deltaScale, centerX, centerY);
		setImageMatrix(getImageViewMatrix());
		center();
	}

	/** Zooms to scale in steps over durationMs. */
	protected void zoomTo(float scale, float centerX, float centerY, float durationMs) {
		float startScale = getScale();
		// Example: going from 1 to 1.6 over 300 ms gives 0.002 per ms.
		float incrementPerMs = (scale - startScale) / durationMs;
		mHandler.post(new ZoomRunnable(this, durationMs, System.currentTimeMillis(), startScale, incrementPerMs, centerX, centerY));
	}
}
