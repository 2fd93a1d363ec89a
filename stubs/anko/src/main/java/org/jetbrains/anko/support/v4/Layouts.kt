// Replacement for anko (org.jetbrains.anko), which no registry here serves; written from this
// app's callers: the support-v4 view groups the DSL builds.
package org.jetbrains.anko.support.v4

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.support.v4.view.ViewPager
import android.support.v4.widget.NestedScrollView
import android.widget.FrameLayout

open class _NestedScrollView(ctx: Context) : NestedScrollView(ctx) {
    inline fun <T : View> T.lparams(
        width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        init: FrameLayout.LayoutParams.() -> Unit = {}
    ): T {
        val layoutParams = FrameLayout.LayoutParams(width, height)
        layoutParams.init()
        this@lparams.layoutParams = layoutParams
        return this
    }
}

open class _ViewPager(ctx: Context) : ViewPager(ctx) {
    inline fun <T : View> T.lparams(
        width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        init: ViewPager.LayoutParams.() -> Unit = {}
    ): T {
        val layoutParams = ViewPager.LayoutParams().also { it.width = width; it.height = height }
        layoutParams.init()
        this@lparams.layoutParams = layoutParams
        return this
    }
}
