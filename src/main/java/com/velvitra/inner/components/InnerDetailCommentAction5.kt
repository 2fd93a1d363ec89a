/*
 * Click handler passing its bound comment to the adapter's delete-or-copy callback, ignoring the
 * clicked view.
 */
package com.velvitra.inner.components

import android.view.View
import com.velvitra.inner.services.CommentData

class InnerDetailCommentAction5(private val adapter: CommentAdapter, private val comment: CommentData) {
    operator fun invoke(view: View) {
        adapter.deleteOrCopyCallback(comment)
    }
}
