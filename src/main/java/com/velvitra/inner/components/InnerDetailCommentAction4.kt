/*
 * Click handler that hands its bound comment to the adapter's delete-or-copy callback.
 */
package com.velvitra.inner.components

import android.view.View
import com.velvitra.inner.services.CommentData

class InnerDetailCommentAction4(private val adapter: CommentAdapter, private val comment: CommentData) {
    operator fun invoke(view: View) {
        adapter.deleteOrCopyCallback(comment)
    }
}
