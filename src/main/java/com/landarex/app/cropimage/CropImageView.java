/*
 * Provides the interactive crop selection over the zoomable picture. onLayout creates a centred
 * default CropHighlightView at the first layout that has a bitmap, and later layouts and zooms
 * copy the image matrix into it so it stays aligned. A touch-down picks an edge or the interior.
 * Each move's screen delta becomes an image-space move or growth, and the release zooms toward the
 * rectangle. onDraw shades everything outside the rectangle and draws its border and handles.
 */
package com.landarex.app.cropimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import unnamed.CropHighlightView;
import unnamed.ModifyMode;

/**
 * The picture with the crop rectangle over it. A touch inside the rectangle moves it, a touch on
 * an edge resizes it; letting go zooms so the rectangle fills about 60% of the view.
 */
public class CropImageView extends ImageViewTouchBase {

	// Directions from CropHighlightView.getDirection
	private static final int GROW_NONE = 1;
	/**
	 * Powers of two, tested with & below, so a combined value such as left plus top (10) acts on
	 * both edges.
	 */
	private static final int GROW_LEFT_EDGE = 2;
	private static final int GROW_RIGHT_EDGE = 4;
	private static final int GROW_TOP_EDGE = 8;
	private static final int GROW_BOTTOM_EDGE = 16;
	private static final int MOVE = 32;

	CropHighlightView mHighlight;
	int mAspectX;
	int mAspectY;
	/**
	 * The direction picked at ACTION_DOWN; 0 means no drag is under way.
	 */
	private int mMotionEdge;
	/**
	 * Last touch position, so each move applies only the change since the previous event.
	 */
	private float mLastX;
	private float mLastY;

	public CropImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (mBitmapDisplayed.getBitmap() != null) {
			if (mHighlight == null) {
				makeDefault();
			} else {
				updateHighlightMatrix();
			}
		}
	}

	/** A rectangle of 4/5 of the shorter side, of the asked aspect, in the middle of the picture. */
	private void makeDefault() {
		Bitmap bitmap = mBitmapDisplayed.getBitmap();
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		// Example: a 1000x800 picture with aspect 4:3 gives cropWidth 800*4/5=640 and cropHeight
		// 640*3/4=480, placed at x=180, y=160.
		int cropWidth = Math.min(width, height) * 4 / 5;
		int cropHeight = cropWidth;
		boolean fixedAspect = mAspectX != 0 && mAspectY != 0;
		if (fixedAspect) {
			// The longer aspect side keeps the 4/5 length and the other side shrinks, so the
			// rectangle stays inside the picture.
			if (mAspectX > mAspectY) {
				cropHeight = cropWidth * mAspectY / mAspectX;
			} else {
				cropWidth = cropHeight * mAspectX / mAspectY;
			}
		}
		int x = (width - cropWidth) / 2;
		int y = (height - cropHeight) / 2;
		CropHighlightView hv = new CropHighlightView(this);
		// The rectangle is given in bitmap pixels, together with the full bitmap bounds and the
		// current image matrix.
		hv.initialize(getImageMatrix(), new Rect(0, 0, width, height),
				new RectF(x, y, x + cropWidth, y + cropHeight), false, fixedAspect);
		hv.mFocused = true;
		mHighlight = hv;
		invalidate();
	}

	private void updateHighlightMatrix() {
		// Copies the current image matrix so the on-screen rectangle is recomputed for the new
		// zoom or layout.
		mHighlight.mMatrix.set(getImageMatrix());
		mHighlight.updateDisplayRect();
		invalidate();
	}

	@Override
	public void zoomTo(float scale, float centerX, float centerY) {
		super.zoomTo(scale, centerX, centerY);
		if (mHighlight != null) {
			updateHighlightMatrix();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		CropHighlightView hv = mHighlight;
		if (hv == null) {
			return;
		}
		Rect r = hv.mDrawRect;
		Paint shade = hv.mFocused ? hv.mOuterPaint : hv.mInnerPaint;
		// The four bands cover the view outside r without overlapping: full-width strips above and
		// below, and side strips only between r.top and r.bottom.
		canvas.drawRect(0, 0, getWidth(), r.top, shade);
		canvas.drawRect(0, r.bottom, getWidth(), getHeight(), shade);
		canvas.drawRect(0, r.top, r.left, r.bottom, shade);
		canvas.drawRect(r.right, r.top, getWidth(), r.bottom, shade);
		hv.mBorderPaint.setColor(0xFFFF8A00);
		canvas.drawRect(r, hv.mBorderPaint);
		if (hv.mFocused) {
			int xMiddle = r.centerX();
			int yMiddle = r.centerY();
			// The primary handles sit at the middle of the left and right edges, the secondary
			// ones at the middle of the top and bottom.
			drawHandle(canvas, hv.mHandleIcon, r.left, yMiddle);
			drawHandle(canvas, hv.mHandleIcon, r.right, yMiddle);
			drawHandle(canvas, hv.mHandleIconSecondary, xMiddle, r.top);
			drawHandle(canvas, hv.mHandleIconSecondary, xMiddle, r.bottom);
		}
	}

	private void drawHandle(Canvas canvas, Drawable icon, int x, int y) {
		int halfWidth = icon.getIntrinsicWidth() / 2;
		int halfHeight = icon.getIntrinsicHeight() / 2;
		// Centres the icon on (x, y) at its intrinsic size.
		icon.setBounds(x - halfWidth, y - halfHeight, x + halfWidth, y + halfHeight);
		icon.draw(canvas);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		CropHighlightView hv = mHighlight;
		if (hv == null) {
			return false;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			int edge = hv.getDirection(event.getX(), event.getY());
			// A touch that hits neither an edge nor the interior leaves mMotionEdge at 0, so the
			// following moves and the release do nothing.
			if (edge != GROW_NONE) {
				mMotionEdge = edge;
				mLastX = event.getX();
				mLastY = event.getY();
				hv.setMode(edge == MOVE ? ModifyMode.Move : ModifyMode.Grow);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (mMotionEdge != 0) {
				handleMotion(hv, mMotionEdge, event.getX() - mLastX, event.getY() - mLastY);
				mLastX = event.getX();
				mLastY = event.getY();
			}
			break;
		case MotionEvent.ACTION_UP:
			if (mMotionEdge != 0) {
				centerBasedOnHighlightView(hv);
				hv.setMode(ModifyMode.None);
			}
			mMotionEdge = 0;
			break;
		}
		// Returning true for every action keeps the rest of the gesture's events coming to this
		// view.
		return true;
	}

	/** dx, dy in screen pixels; the rectangle is kept in image space. */
	private void handleMotion(CropHighlightView hv, int edge, float dx, float dy) {
		Rect r = hv.getDisplayRect();
		// Picture pixels per screen pixel: a crop 400 pixels wide shown 800 pixels wide gives 0.5,
		// so a 20-pixel drag moves it 10 picture pixels.
		float xScale = hv.mCropRect.width() / r.width();
		float yScale = hv.mCropRect.height() / r.height();
		if (edge == MOVE) {
			moveBy(hv, dx * xScale, dy * yScale);
			return;
		}
		// Dragging a left or right edge ignores vertical motion, and the reverse; a combined flag
		// keeps both.
		if (((GROW_LEFT_EDGE | GROW_RIGHT_EDGE) & edge) == 0) {
			dx = 0;
		}
		if (((GROW_TOP_EDGE | GROW_BOTTOM_EDGE) & edge) == 0) {
			dy = 0;
		}
		// growBy widens both sides equally, so an outward drag of the left or top edge (a negative
		// delta) is negated into growth. Example: the left edge dragged 20 px left at scale 0.5
		// gives dx=10, and the rectangle gains 10 on each side.
		growBy(hv, ((edge & GROW_LEFT_EDGE) != 0 ? -1 : 1) * dx * xScale,
				((edge & GROW_TOP_EDGE) != 0 ? -1 : 1) * dy * yScale);
	}

	private void moveBy(CropHighlightView hv, float dx, float dy) {
		RectF crop = hv.mCropRect;
		RectF image = hv.mInitialRect;
		crop.offset(dx, dy);
		// After the move, the rectangle is slid back by however far it crossed the left or top
		// bound, then the right or bottom bound. Example: a left edge at -15 is shifted 15 to the
		// right.
		crop.offset(Math.max(0, image.left - crop.left), Math.max(0, image.top - crop.top));
		crop.offset(Math.min(0, image.right - crop.right), Math.min(0, image.bottom - crop.bottom));
		hv.updateDisplayRect();
		invalidate();
	}

	/** Grows (or shrinks) the rectangle by dx, dy on each side, inside the picture, 25 px at least. */
	private void growBy(CropHighlightView hv, float dx, float dy) {
		RectF image = hv.mInitialRect;
		if (hv.mLockAspect) {
			// With a locked aspect the horizontal change drives the vertical one; dy sets dx only
			// when dx is zero.
			if (dx != 0) {
				dy = dx / hv.mAspectRatio;
			} else if (dy != 0) {
				dx = dy * hv.mAspectRatio;
			}
		}
		RectF r = new RectF(hv.mCropRect);
		// Growth past the picture is cut to the room that is left. Example: width 300 in a
		// 400-wide picture with dx 80 would need 460, so dx becomes 50.
		if (dx > 0F && r.width() + 2 * dx > image.width()) {
			dx = (image.width() - r.width()) / 2F;
			if (hv.mLockAspect) {
				dy = dx / hv.mAspectRatio;
			}
		}
		if (dy > 0F && r.height() + 2 * dy > image.height()) {
			dy = (image.height() - r.height()) / 2F;
			if (hv.mLockAspect) {
				dx = dy * hv.mAspectRatio;
			}
		}
		r.inset(-dx, -dy);
		float widthCap = 25F;
		// Below 25 pixels the rectangle is widened about its centre back to 25. The height minimum
		// follows the aspect, so a locked ratio is kept.
		if (r.width() < widthCap) {
			r.inset(-(widthCap - r.width()) / 2F, 0F);
		}
		float heightCap = hv.mLockAspect ? (widthCap / hv.mAspectRatio) : widthCap;
		if (r.height() < heightCap) {
			r.inset(0F, -(heightCap - r.height()) / 2F);
		}
		// Growing around a centre near a border can push one side outside, so the rectangle is
		// slid back in rather than shrunk.
		if (r.left < image.left) {
			r.offset(image.left - r.left, 0F);
		} else if (r.right > image.right) {
			r.offset(-(r.right - image.right), 0F);
		}
		if (r.top < image.top) {
			r.offset(0F, image.top - r.top);
		} else if (r.bottom > image.bottom) {
			r.offset(0F, -(r.bottom - image.bottom));
		}
		hv.mCropRect.set(r);
		hv.updateDisplayRect();
		invalidate();
	}

	/** Zooms about the rectangle's centre so that it fills about 60% of the view. */
	private void centerBasedOnHighlightView(CropHighlightView hv) {
		Rect drawRect = hv.mDrawRect;
		// Example: in a 1080x1920 view with a 540x540 rectangle at scale 1, zoom = min(1.2, 2.13)
		// * 1 = 1.2.
		float zoom = Math.min(getWidth() / (float) drawRect.width() * .6F,
				getHeight() / (float) drawRect.height() * .6F) * getScale();
		// Never zooms out below the fitted size.
		zoom = Math.max(1F, zoom);
		// Changes under 10% leave the zoom as it is. With 1.2 against 1 the change is 17%, so the
		// view animates over 300 ms about the rectangle's centre mapped to screen coordinates.
		if (Math.abs(zoom - getScale()) / zoom > .1) {
			float[] coordinates = new float[] { hv.mCropRect.centerX(), hv.mCropRect.centerY() };
			getImageMatrix().mapPoints(coordinates);
			zoomTo(zoom, coordinates[0], coordinates[1], 300F);
		}
	}
}
