/*
 * Runs when the comment search list asks for more rows, either marking the footer or requesting
 * the next page of comments.
 */
package com.velvitra.inner.fragments

import android.support.v7.widget.RecyclerView
import android.view.View
import com.velvitra.inner.components.SearchCommentAdapter
import com.velvitra.xiner.R

internal class SearchCommentLoadMoreAction(private val fragment: SearchResultFragment) : Function0<Unit> {

    override fun invoke() {
        val recyclerView = fragment.rootView!!.findViewById<View>(R.id.search_comment_result_list) as? RecyclerView
        // Fewer than a full page of comments: nothing more to load
        if (fragment.searchHistory!!.commentCount < 10) {
            (recyclerView!!.adapter as SearchCommentAdapter).getFooterHolder()!!.setFooterState(5)
        } else {
            // Example: commentCount 10 passes the check, so loadPage(3, commentPage) runs; with 9
            // only the footer changes.
            fragment.searchHistory!!.loadPage(3, fragment.commentPage)
        }
    }
}
