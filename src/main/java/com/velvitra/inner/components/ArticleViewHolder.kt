package com.velvitra.inner.components

import android.support.v7.widget.CardView
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.velvitra.xiner.R

/**
 * Holds the views of an article row: the article card of the inner list, or the header and article
 * card of a collection's detail. Each field is the view its id finds in the row, of the given type;
 * a view that the row lacks, or of another type, stays null.
 */
class ArticleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    // The article card of the inner list
    val cardView = view.findViewById<View>(R.id.inner_cardview) as? CardView
    val avatar = view.findViewById<View>(R.id.inner_avatar) as? ImageView
    val username = view.findViewById<View>(R.id.italic) as? TextView
    val date = view.findViewById<View>(R.id.inner_date) as? TextView
    val statusLayout: View? = view.findViewById(R.id.article_block_sign)
    val originalTagLayout: View? = view.findViewById(R.id.inner_article_original_tag)
    val title = view.findViewById<View>(R.id.inner_article_title) as? TextView
    val cover = view.findViewById<View>(R.id.inner_article_image) as? ImageView
    val author = view.findViewById<View>(R.id.inner_article_sub_title) as? TextView
    val description = view.findViewById<View>(R.id.inner_article_content) as? TextView
    val forwardCount = view.findViewById<View>(R.id.inner_list_forward_count) as? TextView
    // The forward counter's row shares its id with the user name, which comes first in the card.
    val forwardLayout = forwardCount?.parent as? View
    // The action row holds the divider and the row of counters.
    val actionLayout = (forwardLayout?.parent as? View)?.parent as? View
    val commentCount = view.findViewById<View>(R.id.inner_comment_count) as? TextView
    val favourIcon = view.findViewById<View>(R.id.inner_favour_icon) as? ImageView
    val favourCount = view.findViewById<View>(R.id.inner_favour_count) as? TextView
    val viewCount = view.findViewById<View>(R.id.inner_list_browse_count) as? TextView
    val commentLayout: View? = view.findViewById(R.id.inner_list_last_content_layout)
    val lastCommentAvatar = view.findViewById<View>(R.id.inner_last_comment_avatar) as? ImageView
    val lastCommentContent = view.findViewById<View>(R.id.inner_last_comment_content) as? TextView

    // The header and article card of a collection's detail
    val headLayout: View? = view.findViewById(R.id.collection_detail_head_layout)
    val articleItem = view.findViewById<View>(R.id.collection_article_item) as? CardView
    val emptyContent: View? = view.findViewById(R.id.collection_empty_content)
    val articleTitle = view.findViewById<View>(R.id.collection_article_title) as? TextView
    val articleCounts = view.findViewById<View>(R.id.collection_article_counts) as? TextView
    val articleCover = view.findViewById<View>(R.id.collection_article_cover) as? ImageView
    val bottomLayout: View? = view.findViewById(R.id.collection_detail_bottom_layout)
}
