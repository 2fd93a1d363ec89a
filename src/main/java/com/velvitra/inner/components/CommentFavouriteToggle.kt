/*
 * Click listener that asks the adapter's favourCallback to flip a comment's favoured state, so
 * favoured true is sent as false with the comment id.
 */
package com.velvitra.inner.components

import android.view.View
import com.velvitra.inner.services.CommentData

class CommentFavouriteToggle(val adapter: CommentAdapter, private val commentData: CommentData) : View.OnClickListener {
    override fun onClick(v: View?) {
        val favoured = commentData.favoured!!
        adapter.favourCallback!!.invoke(!favoured, commentData.id)
    }
}
