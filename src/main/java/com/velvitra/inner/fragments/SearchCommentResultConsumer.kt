/*
 * Applies a comment search result to the fragment's views. On code 0, an empty first page switches
 * to the empty layout with a tip naming the keyword, an empty later page sets the list footer, and
 * a non-empty page shows the list and passes the comments to showComments. Any other code goes to
 * the shared error handler. In every case the shortcut layout is hidden afterwards.
 */
package com.velvitra.inner.fragments

import android.support.v7.widget.RecyclerView
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.velvitra.inner.activities.base.RxNormalActivity
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.components.SearchCommentAdapter
import com.velvitra.inner.services.SearchComment
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import io.reactivex.functions.Consumer

internal class SearchCommentResultConsumer(private val fragment: SearchResultFragment) :
    Consumer<FrontResult<List<SearchComment>>> {

    override fun accept(frontResult: FrontResult<List<SearchComment>>) {
        if (frontResult.code == 0) {
            if (frontResult.data!!.isEmpty()) {
                if (fragment.commentPage == 0) {
                    // No results at all: hide the list and show the empty tip with the keyword
                    val recyclerView = fragment.view?.findViewById<View>(R.id.search_comment_result_list) as? RecyclerView
                    // The visibility values are the View constants, where 8 is GONE and 0 is
                    // VISIBLE. The lookups use safe calls, so a fragment with no view skips these
                    // steps silently.
                    recyclerView?.visibility = 8
                    val linearLayout = fragment.view?.findViewById<View>(R.id.search_comment_result_empty) as? LinearLayout
                    linearLayout?.visibility = 0
                    val textView = fragment.view?.findViewById<View>(R.id.search_comment_result_empty_tip) as? TextView
                    if (textView != null) {
                        val sb = StringBuilder()
                        sb.append(fragment.getString(R.string.search_empty_tips))
                        sb.append(":")
                        sb.append("<font color='#66C2B9'>")
                        // The keyword is HTML-escaped before it goes inside the font tag, so
                        // characters such as < or & show as text rather than markup. A null
                        // keyword appends the text "null".
                        sb.append(fragment.searchHistory!!.keyword?.let { TextUtils.htmlEncode(it) })
                        sb.append("</font>")
                        textView.setText(Html.fromHtml(sb.toString()), TextView.BufferType.SPANNABLE)
                    }
                } else {
                    // A later page came back empty: update the list footer
                    val recyclerView2 = fragment.rootView!!.findViewById<View>(R.id.search_comment_result_list) as? RecyclerView
                    (recyclerView2!!.adapter as SearchCommentAdapter).getFooterHolder()!!.setFooterState(5)
                }
            } else {
                // With data present, the list is shown and the empty layout hidden before the rows
                // are passed on, so an empty state from an earlier search is undone.
                val recyclerView3 = fragment.view?.findViewById<View>(R.id.search_comment_result_list) as? RecyclerView
                recyclerView3?.visibility = 0
                val linearLayout2 = fragment.view?.findViewById<View>(R.id.search_comment_result_empty) as? LinearLayout
                linearLayout2?.visibility = 8
                fragment.showComments(frontResult.data!!)
            }
        } else {
            InnerUtils.handleError(fragment.activity as RxNormalActivity, frontResult.code, null, null)
        }
        // This runs after both the success path and the error path, so the shortcut view is hidden
        // whatever the result.
        val relativeLayout = fragment.view?.findViewById<View>(com.horcrux.svg.R.id.shortcut) as? RelativeLayout
        relativeLayout?.visibility = 8
    }
}
