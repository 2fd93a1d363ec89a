// Replacement for com.loopeer.shadow.ShadowView (not served by Maven Central), written from the
// app's callers: a FrameLayout that insets its children by the shadow margins, draws a rounded
// background with a soft shadow in the margins, and clips the children to the rounded corners.
package com.loopeer.shadow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class ShadowView extends FrameLayout {
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clipPath = new Path();
    private final RectF contentRect = new RectF();
    private float shadowRadius;
    private int shadowColor = 0x33000000;
    private int marginLeft;
    private int marginTop;
    private int marginRight;
    private int marginBottom;
    // top-left, top-right, bottom-right, bottom-left
    private final float[] corners = new float[4];

    public ShadowView(Context context) {
        this(context, null, 0);
    }

    public ShadowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads no XML attributes, so shadow, margin and corner values come only from the setters,
     * whereas the library's view also takes them from its layout attributes.
     */
    public ShadowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        shadowPaint.setStyle(Paint.Style.FILL);
        // The rounded background is always white in this stub, whereas the library's view lets its
        // background colour be set.
        shadowPaint.setColor(Color.WHITE);
    }

    /** Kotlin's default-arguments constructor form, as the decompiled callers name it. */
    public ShadowView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public int getShadowRadius() {
        return (int) shadowRadius;
    }

    public void setShadowRadius(int radius) {
        setShadowRadius((float) radius);
    }

    public void setShadowRadius(float radius) {
        shadowRadius = radius;
        invalidate();
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public void setShadowColor(int color) {
        shadowColor = color;
        invalidate();
    }

    public int getShadowMarginTop() {
        return marginTop;
    }

    public void setShadowMarginTop(int margin) {
        setShadowMargin(marginLeft, margin, marginRight, marginBottom);
    }

    public int getShadowMarginBottom() {
        return marginBottom;
    }

    public void setShadowMarginBottom(int margin) {
        setShadowMargin(marginLeft, marginTop, marginRight, margin);
    }

    public void setShadowMarginBottom(float margin) {
        setShadowMarginBottom((int) margin);
    }

    public void setShadowMargin(int left, int top, int right, int bottom) {
        marginLeft = left;
        marginTop = top;
        marginRight = right;
        marginBottom = bottom;
        // The children sit inside the margins; the shadow shows in them.
        super.setPadding(left, top, right, bottom);
        invalidate();
    }

    /** setShadowMargin under its shortened name. */
    public void a(int left, int top, int right, int bottom) {
        setShadowMargin(left, top, right, bottom);
    }

    /** setCornerRadius under its shortened name, as callers pass float radii. */
    public void a(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        setCornerRadius(topLeft, topRight, bottomRight, bottomLeft);
    }

    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        corners[0] = topLeft;
        corners[1] = topRight;
        corners[2] = bottomRight;
        corners[3] = bottomLeft;
        invalidate();
    }

    public void setCornerRadiusTL(float radius) {
        corners[0] = radius;
        invalidate();
    }

    public void setCornerRadiusTR(float radius) {
        corners[1] = radius;
        invalidate();
    }

    private void updateShape() {
        contentRect.set(marginLeft, marginTop, getWidth() - marginRight, getHeight() - marginBottom);
        float[] radii = {corners[0], corners[0], corners[1], corners[1], corners[2], corners[2], corners[3], corners[3]};
        clipPath.reset();
        clipPath.addRoundRect(contentRect, radii, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        updateShape();
        if (shadowRadius > 0) {
            // The shadow offset is fixed at zero here, whereas the library's view also shifts the
            // shadow by its shadowDx and shadowDy values.
            shadowPaint.setShadowLayer(shadowRadius, 0, 0, shadowColor);
        } else {
            shadowPaint.clearShadowLayer();
        }
        canvas.drawPath(clipPath, shadowPaint);
        super.onDraw(canvas);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        updateShape();
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
