package com.velvitra.inner.activities

import android.support.v4.widget.SwipeRefreshLayout
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.services.ArticleData
import com.velvitra.inner.services.SpaceMemberData
import com.velvitra.inner.util.InnerUtils
import com.velvitra.inner.util.LoadingDialogHelper
import com.velvitra.xiner.R
import io.reactivex.functions.Consumer

/*
 * The article draft screen's listeners (ArticleDraftActivity, presenter FooterViewHolder): the draft
 * read by id, its page, the loading dialog and the failures.
 */

/** The draft came: its author's membership is looked up, then its page is built (MemberConsumer). */
class ArticleConsumer(private val activity: ArticleDraftActivity) : Consumer<FrontResult<ArticleData>> {
    override fun accept(result: FrontResult<ArticleData>) {
        ArticleDraftActivity.getPresenter(activity).showArticle(result.data!!)
    }
}

/** Builds the draft's page into the screen's column, with its title, and loads its text. */
class MemberConsumer(private val activity: ArticleDraftActivity) : Consumer<Pair<ArticleData, SpaceMemberData?>> {
    override fun accept(draft: Pair<ArticleData, SpaceMemberData?>) {
        val article = draft.first
        val column = activity.findViewById<LinearLayout>(R.id.article_simple_layout) ?: return
        column.removeAllViews()
        column.addView(ArticleDraftActivity.callBuildContent(activity, activity, article.admirationFlag, article, draft.second,
            ArticleDraftActivity.getLanguage(activity)))
        ArticleDraftActivity.setContentLayout(activity, column)
        activity.findViewById<TextView>(R.id.article_simple_title)?.text = article.title
        ArticleDraftActivity.callLoadHtml(activity, article.content ?: "", article.imageList)
        activity.findViewById<SwipeRefreshLayout>(R.id.article_simple_refresh)?.isRefreshing = false
        activity.findViewById<View>(R.id.article_simple_loading_layout)?.visibility = View.GONE
    }
}

/** The draft could not be read: the spinners and the loading cover go, and the error shows. */
class ErrorConsumer(private val activity: ArticleDraftActivity) : Consumer<FrontResult<ArticleData>> {
    override fun accept(result: FrontResult<ArticleData>) {
        activity.findViewById<SwipeRefreshLayout>(R.id.article_simple_refresh)?.isRefreshing = false
        activity.findViewById<View>(R.id.article_simple_loading_layout)?.visibility = View.GONE
        ArticleDraftActivity.getLoadingDialog(activity)?.dismiss()
        InnerUtils.handleError(activity, result.code, null, null)
    }
}

/** A video or attachment starts loading: the loading dialog shows. */
class OnLoadStartCallback(private val activity: ArticleDraftActivity) : () -> Unit {
    override fun invoke() = ArticleDraftActivity.setLoadingDialog(activity, LoadingDialogHelper.createLoadingDialog(activity))
}

/** The list of those who admired: a draft has none yet, so the list stays hidden. */
class AdmireListFiller(private val activity: ArticleDraftActivity) : (LinearLayout) -> Unit {
    override fun invoke(layout: LinearLayout) {
        layout.visibility = View.GONE
    }
}
