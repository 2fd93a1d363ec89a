/*
 * Click handler that forwards its comment and list position to the adapter's red-packet callback,
 * doing nothing when that callback is null.
 */
package com.velvitra.inner.components

import android.view.View
import com.velvitra.inner.services.CommentData

class InnerDetailCommentLike(private val adapter: CommentAdapter,
                             private val comment: CommentData,
                             private val position: Int) {
    operator fun invoke(view: View) {
        adapter.openRedPacketCallback?.let { it(comment, position) }
    }
}
