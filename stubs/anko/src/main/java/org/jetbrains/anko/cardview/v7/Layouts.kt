// Replacement for anko (org.jetbrains.anko), which no registry here serves; written from this
// app's callers: the support CardView the DSL builds.
package org.jetbrains.anko.cardview.v7

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.support.v7.widget.CardView
import android.widget.FrameLayout

open class _CardView(ctx: Context) : CardView(ctx) {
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
