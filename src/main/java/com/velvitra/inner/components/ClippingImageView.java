/*
 * Draws its image through a centred clip rectangle, so only the inner part of the view shows.
 * setImageCrop turns a ratio into that rectangle from the current view size and requests a redraw.
 * onDraw then clips the canvas to the rectangle unless it is empty or covers the whole view.
 */
package com.velvitra.inner.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public final class ClippingImageView extends ImageView {
    /**
     * 自定义图片，按比例裁剪图片的显示区域
     */

    private int extraHeight;
    private int extraWidth;
    private boolean clipVertical = true;
    private boolean clipHorizontal = true;
    /**
     * Starts empty, so nothing is clipped until setImageCrop has run with a drawable present and a
     * laid-out size.
     */
    private Rect clipBounds = new Rect();

    private final boolean isClipped() {
        if (this.clipBounds.isEmpty()) {
            return false;
        } else {
            return !this.isFullSize();
        }
    }

    /**
     * Clipping to a rectangle equal to the view size changes nothing, so onDraw skips the clip in
     * that case.
     */
    private final boolean isFullSize() {
        int viewWidth = this.getWidth();
        int viewHeight = this.getHeight();
        return this.clipBounds.width() == viewWidth && this.clipBounds.height() == viewHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (this.isClipped()) {
            canvas.clipRect(this.clipBounds);
        }

        super.onDraw(canvas);
    }

    /**
     * Returns without touching the bounds unless a drawable is set and the view has a positive
     * size. Each enabled axis trims ratio times (extra + size), half from each side. For example,
     * a 200 by 100 view with ratio 0.2 and no extras gives margins 20 and 10, so the bounds are
     * (20, 10, 180, 90). Ratio 0 yields full-size bounds, which onDraw treats as no clip.
     */
    public final void setImageCrop(float ratio) {
        if (this.getDrawable() != null) {
            int viewWidth = this.getWidth();
            int viewHeight = this.getHeight();
            if (viewWidth > 0 && viewHeight > 0) {
                int cropHorizontal = 0;
                if (clipHorizontal) {
                    cropHorizontal = (int) (((float) (extraWidth + viewWidth)) * ratio);
                }

                int cropVertical = 0;
                if (clipVertical) {
                    cropVertical = (int) (((float) (extraHeight + viewHeight)) * ratio);
                }

                int horizontalMargin = cropHorizontal / 2;
                int verticalMargin = cropVertical / 2;
                this.clipBounds.set(horizontalMargin, verticalMargin, viewWidth - horizontalMargin, viewHeight - verticalMargin);
                this.invalidate();
            }
        }
    }

    protected ClippingImageView() {
        super(null);
    }

    public ClippingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
