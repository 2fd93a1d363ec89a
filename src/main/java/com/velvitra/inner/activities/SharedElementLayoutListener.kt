package com.velvitra.inner.activities

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.ViewTreeObserver
import com.velvitra.inner.components.EaseOutBackInterpolator
import com.velvitra.inner.util.AnimShareElement
import com.velvitra.inner.util.InnerUtils

/**
 * Entry animation of one shared element, once its view is laid out: the view moves and scales
 * from the caller's recorded position and size to its own, in 350 ms (the reverse of the exit).
 */
class SharedElementLayoutListener(
    private val activity: android.app.Activity,
    private val element: AnimShareElement,
    private val view: View
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        if (view.width == 0 || view.height == 0) return
        val location = intArrayOf(0, 0)
        view.getLocationInWindow(location)
        view.pivotX = 0f
        view.pivotY = 0f
        val translationX = PropertyValuesHolder.ofFloat("translationX", (element.getX() - location[0]).toFloat(), 0f)
        val translationY = PropertyValuesHolder.ofFloat("translationY", (element.getY() - location[1]).toFloat(), 0f)
        val scaleX = PropertyValuesHolder.ofFloat("scaleX", 1f * element.getWidth() / view.width, 1f)
        val scaleY = PropertyValuesHolder.ofFloat("scaleY", 1f * element.getHeight() / view.height, 1f)
        val animator = ObjectAnimator.ofPropertyValuesHolder(view, translationX, translationY, scaleX, scaleY)
        InnerUtils.applyInterpolator(animator, EaseOutBackInterpolator())
        animator.setDuration(350).start()
    }
}
