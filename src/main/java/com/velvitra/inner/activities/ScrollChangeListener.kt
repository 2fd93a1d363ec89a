/*
 * Scroll callback that stores each vertical scroll offset on the activity reached through
 * NewInnerUI, then redraws the BlurView held in the shared ref if it holds one.
 */
package com.velvitra.inner.activities

import android.support.v4.widget.NestedScrollView
import eightbitlab.com.blurview.BlurView
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.Ia

class ScrollChangeListener(private val ref: Ref.ObjectRef<*>, private val owner:Ia<*>, private val activityProvider:NewInnerUI, private val secondOwner:Ia<*>) : Function5<NestedScrollView?, Int, Int, Int, Int, Unit> {
    /**
     * Only scrollY is kept, and the cast throws unless the provider's activity is a
     * NewInnerActivity.
     */
    override fun invoke(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        (NewInnerUI.getActivity(activityProvider) as NewInnerActivity).scrollPosition = scrollY
        // The play button's blur is redrawn over what scrolled under it.
        (ref.element as? BlurView)?.invalidate()
    }
}
