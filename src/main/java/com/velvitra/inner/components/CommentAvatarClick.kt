/*
 * Click listener on a comment's user element: it hides the soft keyboard through the row's
 * username layout, then asks the adapter to open the commenter's profile by user id.
 */
package com.velvitra.inner.components

import android.support.v7.widget.RecyclerView
import android.view.View
import com.velvitra.inner.services.CommentData

class CommentAvatarClick(val adapter: CommentAdapter, val viewHolder: RecyclerView.ViewHolder, private val commentData: CommentData) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The holder must be a CommentViewHolder2, or this cast throws on click.
        adapter.hideSoftInputOf((viewHolder as CommentViewHolder2).usernameLayout)
        adapter.userProfileCallback(commentData.userId)
    }
}
