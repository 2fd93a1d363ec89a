package com.velvitra.inner.components;

import android.content.Context;
import android.graphics.Canvas;

import com.loopeer.shadow.ShadowView;

/**
 * A rounded card with a soft shadow around its content (space cards, red packet covers, the inner
 * detail's buttons): the shadow is drawn in the insets, with its own corner radii, and can be
 * moved down by a dy.
 */
public class CircleShadowView extends ShadowView {
    private float shadowDy;

    public CircleShadowView(Context context) {
        super(context);
    }

    /** Corner radii: top-left, top-right, bottom-right, bottom-left. */
    public final void setRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        setCornerRadius(topLeft, topRight, bottomRight, bottomLeft);
    }

    /** The room around the content that the shadow takes. */
    public final void setShadowInsets(int left, int top, int right, int bottom) {
        setShadowMargin(left, top, right, bottom);
    }

    public final void setShadowDy(float dy) {
        shadowDy = dy;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only the shadow shape moves; the children are drawn after it, in place.
        canvas.save();
        canvas.translate(0, shadowDy);
        super.onDraw(canvas);
        canvas.restore();
    }
}
