/*
 * Handles one page of article search results for SearchResultFragment. An empty first page hides
 * the list and shows the empty panel, with the keyword escaped and placed inside a coloured font
 * tag. An empty later page sets the adapter's footer state instead. A non-empty page shows the
 * list and passes the articles and keyword to showArticles; error codes go to
 * InnerUtils.handleError. The shortcut view is hidden on every path.
 */
package com.velvitra.inner.fragments

import android.support.v7.widget.RecyclerView
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.horcrux.svg.R as SvgR
import com.velvitra.inner.activities.base.RxNormalActivity
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.components.SearchArticleAdapter
import com.velvitra.inner.services.SearchArticle
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import io.reactivex.functions.Consumer

internal class SearchResultConsumer(private val fragment: SearchResultFragment) : Consumer<FrontResult<List<SearchArticle>>> {

    override fun accept(result: FrontResult<List<SearchArticle>>) {
        if(result.code == 0) {
            if(result.data!!.isEmpty()) {

                // articlePage 0 means this was the first search page, so an empty result means
                // nothing matched rather than the end of the list.
                if(fragment.articlePage == 0) {
                    (fragment.view?.findViewById<View>(R.id.search_article_result_list) as? RecyclerView)?.visibility = View.GONE
                    (fragment.view?.findViewById<View>(R.id.search_article_result_empty) as? LinearLayout)?.visibility = View.VISIBLE
                    (fragment.view?.findViewById<View>(R.id.search_article_result_empty_tip) as? TextView)?.setText(Html.fromHtml(
                            "${fragment.getString(R.string.search_empty_tips)}:" + "<font color='#66C2B9'>${TextUtils.htmlEncode(fragment.searchHistory!!.keyword.toString())}</font>"),
                            TextView.BufferType.SPANNABLE)
                } else {
                    ((fragment.rootView!!.findViewById<View>(R.id.search_article_result_list) as? RecyclerView)!!.adapter as SearchArticleAdapter).footerHolder!!.setFooterState(5)
                }

            } else {
                (fragment.view?.findViewById<View>(R.id.search_article_result_list) as? RecyclerView)?.visibility = View.VISIBLE
                (fragment.view?.findViewById<View>(R.id.search_article_result_empty) as? LinearLayout)?.visibility = View.GONE
                // keyword!! throws when the keyword is null, whereas the empty-page tip uses
                // toString() on it.
                fragment.showArticles(result.data!!, fragment.searchHistory!!.keyword!!)
            }

        } else {
            InnerUtils.handleError(fragment.activity as RxNormalActivity, result.code, null, null)
        }

        (fragment.view?.findViewById<View>(SvgR.id.shortcut) as? RelativeLayout)?.visibility = View.GONE
    }

}
