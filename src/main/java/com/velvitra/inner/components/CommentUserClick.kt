package com.velvitra.inner.components

import android.support.v7.widget.RecyclerView
import android.view.View
import com.velvitra.inner.services.CommentData

class CommentUserClick(val adapter: InnerDetailAdapter, val viewHolder: RecyclerView.ViewHolder, private val commentData: CommentData) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Hides the keyboard before the profile opens. viewHolder must be a CommentViewHolder or
        // the cast throws.
        hideSoftInputOf(adapter, (viewHolder as CommentViewHolder).avatar)
        adapter.userProfileCallback(commentData.userId)
    }

}
