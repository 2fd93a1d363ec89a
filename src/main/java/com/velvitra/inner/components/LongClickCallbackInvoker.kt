/*
 * Forwards a view event to the owning adapter's onWriteCommentClick callback, which must be set
 * beforehand.
 */
package com.velvitra.inner.components

import android.content.Context
import android.view.View

internal class LongClickCallbackInvoker(
    private val context: Context,
    private val owner: CollectionDetailAdapter
) {
    operator fun invoke(view: View) {
        owner.onWriteCommentClick!!.invoke()
    }

}
