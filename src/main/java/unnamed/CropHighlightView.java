/*
 * Holds a crop rectangle in image space and a matrix that maps it to screen space, and classifies
 * touch points against the mapped rectangle. initialize() must run before getDirection,
 * getDisplayRect or updateDisplayRect, because they read mMatrix and mCropRect. getDirection
 * returns a bit mask: 2 left, 4 right, 8 top, 16 bottom, 32 inside, with 1 set whenever no inside
 * hit is found. Changing the mode through setMode redraws the owning view.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

// Holds the cropping rectangle shown over the image and hit-tests touches
// against it.
public final class CropHighlightView {

	public View mView;
	public boolean mFocused;

	/**
	 * Float copy of the image bounds passed to initialize.
	 */
	public RectF mInitialRect;

	// This is the rectangle in image space which represents the cropping
	// rectangle.
	public RectF mCropRect;

	// Transformation matrix from image space to screen space.
	public Matrix mMatrix;

	// The cropping rectangle in screen space.
	public Rect mDrawRect;

	// Aspect ratio of the cropping rectangle.
	public float mAspectRatio;
	public boolean mVisible;
	public ModifyMode mMode = ModifyMode.None;
	public boolean mLockAspect = false;
	public boolean mCircle = false;
	public final Paint mOuterPaint = new Paint();
	public final Paint mInnerPaint = new Paint();
	public final Paint mBorderPaint = new Paint();

	public Drawable mHandleIcon;
	public Drawable mHandleIconSecondary;
	public Drawable mHandleIconTertiary;

	public CropHighlightView(View view) {
		mView = view;
	}

	/**
	 * Invalidates only on a real change, so setting the same mode twice causes no redraw.
	 */
	public final void setMode(ModifyMode mode) {
		if (mode != mMode) {
			mMode = mode;
			mView.invalidate();
		}
	}

	// Determines which edges are hit based on touch-down point. The
	// arguments are in display coordinates.
	public final int getDirection(float x, float y) {
		int verticalCheck;
		int horizontalCheck;
		int retval;
		Rect r2 = getDisplayRect();

		// In circle mode the distance from the centre of the display rect is compared with half
		// the draw-rect width. Within 20 pixels of that rim, the larger of the two offsets picks
		// the edge. Example: width 200 and a touch 95 px left of centre on the centre line gives
		// |95-100| = 5, cx < 0, so 2.
		if (mCircle) {
			float cx = x - r2.centerX();
			float cy = y - r2.centerY();
			// Despite the name, this holds the distance itself, truncated to int, not its square.
			int distancesq = (int) Math.sqrt(cx * cx + cy * cy);
			if (Math.abs(distancesq - mDrawRect.width() / 2) <= 20.0) {
				if (Math.abs(cy) > Math.abs(cx)) {
					if (cy < 0.0) {
						return 8;
					}
					return 16;
				}
				if (cx < 0.0) {
					return 2;
				}
				return 4;
			}
			if (distancesq < mDrawRect.width() / 2) {
				return 32;
			}
			return 1;
		}
		// Edge hits count only inside a band reaching 20 px past the rect, so a point far along an
		// edge's line does not register.
		if (y >= r2.top - 20 && y < r2.bottom + 20) {
			verticalCheck = 1;
		} else {
			verticalCheck = 0;
		}
		if (x >= r2.left - 20 && x < r2.right + 20) {
			horizontalCheck = 1;
		} else {
			horizontalCheck = 0;
		}
		// Starting from 3 keeps bit 1 set. Later edges OR their bits onto it, so a touch near the
		// top-left corner gives 3 | 8 = 11.
		if (Math.abs(r2.left - x) < 20.0f && verticalCheck != 0) {
			retval = 3;
		} else {
			retval = 1;
		}
		if (Math.abs(r2.right - x) < 20.0f && verticalCheck != 0) {
			retval |= 4;
		}
		if (Math.abs(r2.top - y) < 20.0f && horizontalCheck != 0) {
			retval |= 8;
		}
		if (Math.abs(r2.bottom - y) < 20.0f && horizontalCheck != 0) {
			retval |= 16;
		}
		// A point inside is marked 32 only when no edge bit was added; otherwise a plain 1 means a
		// miss.
		if (retval == 1 && r2.contains((int) x, (int) y)) {
			retval = 32;
		}
		return retval;
	}

	/**
	 * Casting truncates each float edge toward zero.
	 */
	public final Rect getCropRect() {
		return new Rect((int) mCropRect.left, (int) mCropRect.top,
				(int) mCropRect.right, (int) mCropRect.bottom);
	}

	/**
	 * Maps a copy so mCropRect stays in image space, then rounds each edge to the nearest pixel.
	 */
	public final Rect getDisplayRect() {
		RectF r = new RectF(mCropRect.left, mCropRect.top,
				                mCropRect.right, mCropRect.bottom);
		mMatrix.mapRect(r);
		return new Rect(Math.round(r.left), Math.round(r.top),
				              Math.round(r.right), Math.round(r.bottom));
	}

	public final void updateDisplayRect() {
		mDrawRect = getDisplayRect();
	}

	public final void initialize(Matrix matrix, Rect imageRect, RectF cropRect,
			                         boolean circle, boolean maintainAspectRatio) {
		// A circle always locks the aspect ratio, whatever maintainAspectRatio says.
		boolean forceAspectRatio = circle ? true : maintainAspectRatio;
		// The Matrix copy constructor detaches this from the caller's matrix, so later changes to
		// that matrix have no effect here.
		mMatrix = new Matrix(matrix);
		// The caller's RectF is kept by reference, not copied.
		mCropRect = cropRect;
		mInitialRect = new RectF(imageRect);
		mLockAspect = forceAspectRatio;
		mCircle = circle;
		// The ratio is taken once from the starting crop rect; zero height gives an infinite or
		// NaN float.
		mAspectRatio = mCropRect.width() / mCropRect.height();
		mDrawRect = getDisplayRect();
		// Both fill paints are semi-transparent grey, and the border is a 3 px anti-aliased
		// stroke.
		mOuterPaint.setARGB(125, 50, 50, 50);
		mInnerPaint.setARGB(125, 50, 50, 50);
		mBorderPaint.setStrokeWidth(3.0f);
		mBorderPaint.setStyle(Paint.Style.STROKE);
		mBorderPaint.setAntiAlias(true);
		mMode = ModifyMode.None;
		Resources resources = mView.getResources();
		mHandleIcon = resources.getDrawable(2130837528);
		mHandleIconSecondary = resources
				.getDrawable(2130837527);
		mHandleIconTertiary = resources
				.getDrawable(2130837565);
	}

}
