// Replacement for com.tmall.ultraviewpager.UltraViewPagerIndicator (not served by Maven Central):
// one dot for each page of the pager, the current page's dot in the focus colour, placed by a
// gravity and margins inside the pager. Its builder calls stand under the full names and the
// shortened ones the callers use (a, b, c, d, e).
package com.tmall.ultraviewpager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;

public class UltraViewPagerIndicator extends View {
    private final ViewPager viewPager;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect area = new Rect();
    private final Rect dots = new Rect();
    private UltraViewPager.Orientation orientation = UltraViewPager.Orientation.HORIZONTAL;
    private int focusColor = 0xFFFFFFFF;
    private int normalColor = 0x88FFFFFF;
    private int radius = 6;
    private int gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    private int marginLeft;
    private int marginTop;
    private int marginRight;
    private int marginBottom;
    private int indicatorPadding;

    UltraViewPagerIndicator(Context context, ViewPager viewPager) {
        super(context);
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
    }

    public UltraViewPagerIndicator setOrientation(UltraViewPager.Orientation orientation) {
        this.orientation = orientation;
        return this;
    }

    public UltraViewPagerIndicator setFocusColor(int color) {
        focusColor = color;
        return this;
    }

    public UltraViewPagerIndicator setNormalColor(int color) {
        normalColor = color;
        return this;
    }

    public UltraViewPagerIndicator setRadius(int radius) {
        this.radius = radius;
        return this;
    }

    public UltraViewPagerIndicator setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public UltraViewPagerIndicator setMargin(int left, int top, int right, int bottom) {
        marginLeft = left;
        marginTop = top;
        marginRight = right;
        marginBottom = bottom;
        return this;
    }

    public UltraViewPagerIndicator setIndicatorPadding(int padding) {
        indicatorPadding = padding;
        return this;
    }

    public UltraViewPagerIndicator a(UltraViewPager.Orientation orientation) {
        return setOrientation(orientation);
    }

    public UltraViewPagerIndicator b(int color) {
        return setFocusColor(color);
    }

    public UltraViewPagerIndicator e(int color) {
        return setNormalColor(color);
    }

    public UltraViewPagerIndicator d(int radius) {
        return setRadius(radius);
    }

    public UltraViewPagerIndicator c(int gravity) {
        return setGravity(gravity);
    }

    public UltraViewPagerIndicator a(int left, int top, int right, int bottom) {
        return setMargin(left, top, right, bottom);
    }

    public UltraViewPagerIndicator a(int padding) {
        return setIndicatorPadding(padding);
    }

    /** Puts the indicator over its pager with the settings made so far. */
    public void build() {
        if (viewPager.getParent() instanceof UltraViewPager) {
            ((UltraViewPager) viewPager.getParent()).attachIndicator(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        if (count == 0) return;
        // Dots of the given radius, indicatorPadding apart.
        int diameter = radius * 2;
        int length = count * diameter + (count - 1) * indicatorPadding;
        boolean horizontal = orientation == UltraViewPager.Orientation.HORIZONTAL;
        area.set(marginLeft, marginTop, getWidth() - marginRight, getHeight() - marginBottom);
        Gravity.apply(gravity, horizontal ? length : diameter, horizontal ? diameter : length, area, dots);
        int current = viewPager.getCurrentItem();
        for (int i = 0; i < count; i++) {
            int offset = i * (diameter + indicatorPadding) + radius;
            float cx = horizontal ? dots.left + offset : dots.centerX();
            float cy = horizontal ? dots.centerY() : dots.top + offset;
            paint.setColor(i == current ? focusColor : normalColor);
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }
}
