/*
 * Click handler that runs the detail adapter's onViewAllClick callback, which must be non-null or
 * the !! throws.
 */
package com.velvitra.inner.components

import android.content.Context
import android.view.View
import kotlin.jvm.internal.Ref

internal class RunnableInvokeAction(
    private val context: Context,
    private val coverRef: Ref.ObjectRef<Any?>,
    private val detail: CollectionDetailAdapter
) {
    fun invoke(view: View) {
        detail.onViewAllClick!!.invoke()
    }
}
