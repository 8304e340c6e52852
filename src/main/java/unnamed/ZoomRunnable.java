/*
 * Animates a zoom in steps. Each run takes the elapsed milliseconds, capped at the duration, sets
 * the scale to startScale + zoomRate × elapsed, and zooms about the fixed centre. It then reposts
 * itself on the view's handler until the duration is reached. Example: start 1.0, rate 0.002 and
 * duration 500 end at exactly 2.0.
 */
package unnamed;

import com.landarex.app.cropimage.ImageViewTouchBase;

public final class ZoomRunnable
  implements Runnable
{
  final ImageViewTouchBase mImageView;
  
  private final float mCenterX;
  private final float mCenterY;
  private final long mStartTime;
  private final float mStartScale;
  private final float mZoomRate;
  private final float mDuration;
  
  public ZoomRunnable(ImageViewTouchBase mImageView, float duration, long startTime, float startScale, float zoomRate, float centerX, float centerY )
  {
    this.mImageView = mImageView;
    mDuration = duration;
    mStartTime = startTime;
    mStartScale = startScale;
    mZoomRate = zoomRate;
    mCenterX = centerX;
    mCenterY = centerY;
  }
  
  @Override
  public final void run()
  {
    long now = System.currentTimeMillis();
    float currentMs = Math.min(this.mDuration, (float)(now - this.mStartTime));
    float newScale = this.mStartScale + this.mZoomRate * currentMs;
    
    this.mImageView.zoomTo(newScale, this.mCenterX, this.mCenterY);
    // The capped frame at the full duration is applied before stopping, so the final scale is
    // always reached.
    if (currentMs < this.mDuration) {
      this.mImageView.mHandler.post(this);
    }
  }
}
