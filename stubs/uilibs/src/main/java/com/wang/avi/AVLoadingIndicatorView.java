// Replacement for com.wang.avi.AVLoadingIndicatorView (not served by Maven Central), written from
// the app's callers: a loading indicator that draws three dots in the indicator colour, pulsing
// one after another while the view is shown. "BallPulseIndicator", the one style the app names,
// is the one drawn.
package com.wang.avi;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class AVLoadingIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(0xFFFFFFFF);
        animator.setDuration(750);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> invalidate());
    }

    /** Only "BallPulseIndicator", the style the app names, is drawn, so the name picks nothing. */
    public void setIndicator(String indicatorName) {
        invalidate();
    }

    public void setIndicatorColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getVisibility() == VISIBLE) animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (!isAttachedToWindow()) return;
        if (visibility == VISIBLE && !animator.isStarted()) animator.start();
        else if (visibility != VISIBLE) animator.cancel();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Three dots across the width; each grows and shrinks a third of a cycle after the last.
        float spacing = 4f;
        float maxRadius = Math.min(getWidth() - spacing * 2, getHeight() * 3f) / 6f;
        float y = getHeight() / 2f;
        float fraction = (Float) animator.getAnimatedValue();
        for (int i = 0; i < 3; i++) {
            float phase = (fraction + i / 3f) % 1f;
            float scale = 0.3f + 0.7f * Math.abs(1f - 2f * phase);
            float x = maxRadius + i * (maxRadius * 2 + spacing);
            canvas.drawCircle(x, y, maxRadius * scale, paint);
        }
    }
}
