package com.velvitra.inner.components

import android.support.v7.widget.RecyclerView
import com.velvitra.inner.services.CollectionCommentData
import com.velvitra.inner.services.CollectionItemData

/**
 * The rows behind a collection's detail adapter, in their order: the collection's items, the
 * article spacer rows, then the comments. Positions are the adapter's positions, so a comment's
 * position counts the items and spacers before it.
 */
class CollectionItemList(private val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
    private val items = ArrayList<CollectionItemData>()
    private val articles = ArrayList<CollectionArticleItem>()
    private val comments = ArrayList<CollectionCommentData>()

    /** The rows are appended, as pages come; a null collection leaves them as they are. */
    fun setItems(data: Collection<CollectionItemData>?) {
        if (data != null) {
            items.addAll(data)
            adapter.notifyDataSetChanged()
        }
    }

    fun setArticles(data: Collection<CollectionArticleItem>?) {
        if (data != null) {
            articles.addAll(data)
            adapter.notifyDataSetChanged()
        }
    }

    fun setComments(data: Collection<CollectionCommentData>?) {
        if (data != null) {
            comments.addAll(data)
            adapter.notifyDataSetChanged()
        }
    }

    /** Puts comment in the place of the index-th comment. */
    fun replaceComment(index: Int, comment: CollectionCommentData) {
        comments[index] = comment
    }

    fun commentList(): List<CollectionCommentData> = comments

    fun size() = items.size + articles.size + comments.size

    fun collectionItemCount() = items.size

    fun articleItemCount() = articles.size

    fun commentCount() = comments.size

    fun itemAt(position: Int) = items[position]

    fun articleItemAt(index: Int) = articles[index]

    fun commentAt(position: Int) = comments[position - items.size - articles.size]
}
