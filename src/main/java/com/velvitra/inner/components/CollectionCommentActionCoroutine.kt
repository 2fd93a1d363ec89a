/*
 * Click handler bound to one comment; invoking it ignores the clicked view and hands the comment
 * to the adapter's deleteOrCopy.
 */
package com.velvitra.inner.components

import android.view.View
import com.velvitra.inner.services.CollectionCommentData

internal class CollectionCommentActionCoroutine(
    private val owner: CollectionDetailAdapter,
    private val comment: CollectionCommentData
) {
    operator fun invoke(view: View?) {
        owner.deleteOrCopy(comment)
    }
}
