package com.velvitra.inner.components

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.velvitra.xiner.R

/**
 * Holds the views of a comment row of a collection's detail. Each field is the view its id finds in
 * the row, of the given type; a view that the row lacks, or of another type, stays null.
 */
class CommentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val commentHeader: View? = view.findViewById(R.id.collection_comment_header)
    val commentItem: View? = view.findViewById(R.id.collection_comment_item)
    val avatar = view.findViewById<View>(R.id.collection_comment_avatar) as? ImageView
    val userName = view.findViewById<View>(R.id.collection_comment_username) as? TextView
    val date = view.findViewById<View>(R.id.collection_comment_date) as? TextView
    val scoreLayout = view.findViewById<View>(R.id.collection_comment_score) as? ViewGroup
    val favourCount = view.findViewById<View>(R.id.collection_comment_favour_count) as? TextView
    val favourSign = view.findViewById<View>(R.id.collection_comment_favour_sign) as? ImageView
    val favourLayout: View? = view.findViewById(R.id.collection_comment_favour)
    val content = view.findViewById<View>(R.id.collection_comment_content) as? TextView
    val viewMore: View? = view.findViewById(R.id.collection_comment_view_more)

    /** The comment's text, which a tap on its "unfold" label fills with the whole comment. */
    val contentView: TextView?
        get() = content
}
