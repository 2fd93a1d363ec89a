/*
 * Click handler that passes the bound inner to the adapter's onInnerClick callback, so the
 * adapter's owner decides what a click does; when that callback is null the click is ignored.
 */
package com.velvitra.inner.components

import android.app.Activity
import android.view.View

import com.velvitra.inner.services.Inner

internal class InnerSelectAction2(
    private val adapter: InnerListAdapter,
    private val activity: Activity,
    private val items: MutableList<Any?>,
    private val inner: Inner,
    private val position: Int,
    private val left: Float,
    private val top: Float,
    private val right: Float,
    private val bottom: Float,
    private val flags: Int
) {
    fun invoke(view: View) {
        adapter.onInnerClick?.let { it(inner) }
    }
}
