/*
 * Click handler that passes the bound inner and the adapter's enabled flag, with false as the
 * third argument, to the adapter's onInnerAction callback; when that callback is null nothing
 * happens.
 */
package com.velvitra.inner.components

import android.app.Activity
import android.view.View

import com.velvitra.inner.services.Inner

internal class InnerLikeAction(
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
        adapter.onInnerAction?.let { it(inner, adapter.enabled, false) }
    }
}
