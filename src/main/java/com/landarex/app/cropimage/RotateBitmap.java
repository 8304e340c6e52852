/*
 * Pairs a bitmap with a rotation and gives its displayed width and height and the matrix that
 * turns it in place.
 */
package com.landarex.app.cropimage;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * A bitmap and the rotation (degrees, clockwise) it is shown with.
 */
public class RotateBitmap {

	private Bitmap mBitmap;
	private int mRotation;

	public RotateBitmap(Bitmap bitmap) {
		mBitmap = bitmap;
	}

	public Bitmap getBitmap() {
		return mBitmap;
	}

	public void setBitmap(Bitmap bitmap) {
		mBitmap = bitmap;
	}

	public int getRotation() {
		return mRotation;
	}

	public void setRotation(int rotation) {
		mRotation = rotation;
	}

	/** Rotates the bitmap about its centre and moves it back to the origin. */
	public Matrix getRotateMatrix() {
		Matrix matrix = new Matrix();
		if (mRotation != 0) {
			matrix.preTranslate(-mBitmap.getWidth() / 2F, -mBitmap.getHeight() / 2F);
			matrix.postRotate(mRotation);
			// Shifts by half the rotated size. Example: a 400x300 bitmap at 90 degrees is centred
			// on the origin, turned, then shifted by (150, 200), so it occupies 300x400 from 0,0.
			matrix.postTranslate(getWidth() / 2F, getHeight() / 2F);
		}
		return matrix;
	}

	private boolean isOrientationChanged() {
		// Odd multiples of 90 swap the sides: 90 and 270 give 1 and 3, while 180 gives 2.
		return (mRotation / 90) % 2 != 0;
	}

	public int getWidth() {
		return isOrientationChanged() ? mBitmap.getHeight() : mBitmap.getWidth();
	}

	public int getHeight() {
		return isOrientationChanged() ? mBitmap.getWidth() : mBitmap.getHeight();
	}
}
