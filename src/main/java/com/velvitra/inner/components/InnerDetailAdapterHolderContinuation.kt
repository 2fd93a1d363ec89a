/*
 * Hides the soft input for a CommentViewHolder2's commentLayout through the adapter, and any other
 * holder type throws on the cast.
 */
package com.velvitra.inner.components

import android.support.v7.widget.RecyclerView

fun InnerDetailAdapterHolderContinuation(adapter: CommentAdapter, holder: RecyclerView.ViewHolder) {
    val holderEdit = holder as CommentViewHolder2
    adapter.hideSoftInputOf(holderEdit.commentLayout)
}
