// Replacement for anko (org.jetbrains.anko), which no registry here serves; written from this
// app's callers: the ConstraintLayout the DSL builds.
package org.jetbrains.anko.constraint.layout

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.support.constraint.ConstraintLayout

open class _ConstraintLayout(ctx: Context) : ConstraintLayout(ctx) {
    inline fun <T : View> T.lparams(
        width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        init: ConstraintLayout.LayoutParams.() -> Unit = {}
    ): T {
        val layoutParams = ConstraintLayout.LayoutParams(width, height)
        layoutParams.init()
        this@lparams.layoutParams = layoutParams
        return this
    }
}
