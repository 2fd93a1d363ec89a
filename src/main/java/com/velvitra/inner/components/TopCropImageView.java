/*
 * An ImageView that fills its padded area with the drawable at uniform scale, recomputed from
 * onLayout and setFrame, so size changes rescale the image.
 */
package com.velvitra.inner.components;

import android.graphics.Matrix;
import android.widget.ImageView;

public final class TopCropImageView
  extends ImageView
{
  // Scales the drawable so it fills the view, keeping it anchored at the top-left corner.
  private final void applyTopCrop()
  {
    Matrix matrix = getImageMatrix();
    int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
    int availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
    // Nothing to scale until a drawable is set.
    if (getDrawable() == null)
    {
      return;
    }
    int intrinsicWidth = getDrawable().getIntrinsicWidth();
    int intrinsicHeight = getDrawable().getIntrinsicHeight();
    // Compares aspect ratios by cross-multiplying instead of dividing. A 200x100 drawable in a
    // 100x100 area gives 20000 > 10000, so it scales by height at 1.0 and the extra width is
    // cropped on the right. A 100x200 drawable scales by width instead, and the extra height is
    // cropped at the bottom.
    if (intrinsicWidth * availableHeight > intrinsicHeight * availableWidth)
    {
      float scale = (float)availableHeight / intrinsicHeight;
      matrix.setScale(scale, scale);
      setImageMatrix(matrix);
      return;
    }
    float scale = (float)availableWidth / intrinsicWidth;
    matrix.setScale(scale, scale);
    setImageMatrix(matrix);
  }
  
  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom)
  {
    super.onLayout(changed, left, top, right, bottom);
    applyTopCrop();
  }
  
  @Override
  protected boolean setFrame(int left, int top, int right, int bottom)
  {
    // Runs before super.setFrame, so getWidth and getHeight still report the old size; the call in
    // onLayout recomputes with the new bounds.
    applyTopCrop();
    return super.setFrame(left, top, right, bottom);
  }
  
  protected TopCropImageView()
  {
    super(null);
  }
}
