/*
 * Captures a bitmap and a reset flag so the call to setImageRotateBitmapResetBase on the image
 * view can be posted and run later instead of being made right away.
 */
package unnamed;

import com.landarex.app.cropimage.ImageViewTouchBase;
import com.landarex.app.cropimage.RotateBitmap;

public final class SetImageRotateBitmapRunnable
  implements Runnable
{
  final ImageViewTouchBase mImageView;
  
  private final RotateBitmap mBitmap;
  
  private final boolean mResetBase;
  
  public SetImageRotateBitmapRunnable(ImageViewTouchBase mImageView, RotateBitmap rotateBitmap, boolean resetBase)
  {
    this.mImageView = mImageView;
    mBitmap = rotateBitmap;
    mResetBase = resetBase;
  }
  
  @Override
  public final void run()
  {
    mImageView.setImageRotateBitmapResetBase(mBitmap, mResetBase);
  }
}
