/*
 * Maps animation progress to an ease-out curve that overshoots before settling: 0 gives 0, 0.8
 * gives 1.024, and 1 gives 1.
 */
package com.velvitra.inner.components;

import android.view.animation.Interpolator;

public final class EaseOutBackInterpolator implements Interpolator {
    private final float tension = 1.0f;

    @Override
    public float getInterpolation(float f) {
        float f2 = f - 1.0f;
        return (((this.tension + 1.0f) * f2) + this.tension) * (f2 * f2)+ 1.0f;
    }
}
