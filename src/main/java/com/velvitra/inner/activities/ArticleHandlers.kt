package com.velvitra.inner.activities

import android.app.Activity
import android.support.v4.widget.SwipeRefreshLayout
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.services.Inner
import com.velvitra.inner.util.InnerUtils
import com.velvitra.inner.util.LoadingDialogHelper
import com.velvitra.xiner.R
import io.reactivex.functions.Consumer

/*
 * The article screens' listeners (PrivateArticleActivity, and ArticleSimpleActivity, its other
 * version, with its model AudioClickAction): the loaded inner, its page, the loading state, and the
 * videos and attachments that the page opens. Each takes the screen it serves.
 */

/** The loaded inner goes to the model, which builds its page; a failed load shows its error, with a retry. */
class ArticleDataConsumer private constructor(private val activity: Activity, private val model: ArticleViewModel,
                                              private val retry: () -> Unit) : Consumer<FrontResult<Inner>> {
    constructor(activity: PrivateArticleActivity) : this(activity, PrivateArticleActivity.getViewModel(activity), activity.retryAction)
    constructor(activity: ArticleSimpleActivity) :
        this(activity, ArticleSimpleActivity.`access$getViewModel$p`(activity), activity.onReloadListener)

    override fun accept(result: FrontResult<Inner>) {
        model.showInner(result)
        if (result.code != 0) InnerUtils.handleError(activity, result.code, null, retry)
    }
}

/** Puts a built article page into the screen's column, with its title, and loads its text. */
private fun showPage(activity: Activity, page: View, inner: Inner, loadHtml: (String, List<String>) -> Unit) {
    val article = inner.articleData ?: return
    val column = activity.findViewById<LinearLayout>(R.id.article_simple_layout) ?: return
    column.removeAllViews()
    column.addView(page)
    activity.findViewById<TextView>(R.id.article_simple_title)?.text = article.title
    loadHtml(article.content ?: "", article.imageList)
}

/** Builds the article page of PrivateArticleActivity; its join card opens the inner or the space. */
class BindDataModelLambda(val activity: PrivateArticleActivity) : Consumer<Inner> {
    override fun accept(inner: Inner) {
        val article = inner.articleData ?: return
        val model = PrivateArticleActivity.getViewModel(activity)
        PrivateArticleActivity.setArticleTitle(activity, article.title ?: "")
        PrivateArticleActivity.setSpaceName(activity, inner.spaceName ?: "")
        // The join card asks to join ("Join the space to see more") unless a join request failed.
        val page = activity.createArticleView(activity, article, inner, PrivateArticleActivity.getLanguage(activity),
            !model.isJoinRequestPending)
        showPage(activity, page, inner) { html, images -> PrivateArticleActivity.callInitWebView(activity, html, images) }
        val card = activity.findViewById<View>(R.id.article_simple_view_comment) ?: return
        InnerUtils.onClick(card, null) { PrivateArticleClickAction(this@BindDataModelLambda).invokeWithView(card) }
    }
}

/** Builds the article page of ArticleSimpleActivity; its join card opens the inner or the space. */
class ArticleBinder(val activity: ArticleSimpleActivity) : Consumer<Inner> {
    override fun accept(inner: Inner) {
        val article = inner.articleData ?: return
        val page = activity.buildArticleView(activity, article, inner, ArticleSimpleActivity.`access$getLanguage$p`(activity), false)
        showPage(activity, page, inner) { html, images -> ArticleSimpleActivity.`access$renderHtml`(activity, html, images) }
        val click = ArticleSimpleBindLambda(this)
        activity.findViewById<View>(R.id.article_title)?.setOnClickListener { click(it) }
    }
}

/** A load ended: the pull spinner stops, the loading cover and the progress dialog go. */
class ViewStateConsumer private constructor(private val activity: Activity, private val dialog: () -> android.app.Dialog?) :
    Consumer<Boolean> {
    constructor(activity: PrivateArticleActivity) : this(activity, { PrivateArticleActivity.getProgressDialog(activity) })
    constructor(activity: ArticleSimpleActivity) : this(activity, { ArticleSimpleActivity.`getDialog$p`(activity) })
    constructor(activity: ArticleDraftActivity) : this(activity, { ArticleDraftActivity.getLoadingDialog(activity) })

    override fun accept(loading: Boolean) {
        activity.findViewById<SwipeRefreshLayout>(R.id.article_simple_refresh)?.isRefreshing = loading
        if (!loading) {
            activity.findViewById<View>(R.id.article_simple_loading_layout)?.visibility = View.GONE
            dialog()?.dismiss()
        }
    }
}

/** Loads the screen's inner again. */
class RetryLambda private constructor(private val reload: () -> Unit) : () -> Unit {
    constructor(activity: PrivateArticleActivity) : this({ RefreshConsumer(activity).accept(Unit) })
    constructor(activity: ArticleSimpleActivity) : this({ RefreshConsumer(activity).accept(Unit) })

    override fun invoke() = reload()
}

/** Leaves the article screen. */
class CloseLambda(private val activity: PrivateArticleActivity) : () -> Unit {
    override fun invoke() = activity.finish()
}

/** A video of the page: it is fetched, with the progress dialog shown, then opened (VideoOpenConsumer). */
class VideoClickLambda private constructor(private val showDialog: () -> Unit, private val open: (String) -> Unit) : (String) -> Unit {
    constructor(activity: PrivateArticleActivity) : this(
        { PrivateArticleActivity.setProgressDialog(activity, LoadingDialogHelper.createLoadingDialog(activity)) },
        PrivateArticleActivity.getViewModel(activity)::openVideo)
    constructor(activity: ArticleSimpleActivity) : this(
        { ArticleSimpleActivity.`access$setDialog$p`(activity, LoadingDialogHelper.createLoadingDialog(activity)) },
        ArticleSimpleActivity.`access$getViewModel$p`(activity)::openVideo)
    constructor(activity: ArticleDraftActivity) : this(activity.onLoadStart, ArticleDraftActivity.getPresenter(activity)::openVideo)

    override fun invoke(url: String) {
        showDialog()
        open(url)
    }
}

/**
 * An attachment of the page: it is fetched into the cache, with the progress dialog shown, then
 * opened (ArticleAttachmentOpener). The screen keeps the url and name, to fetch it again.
 */
class DocClickLambda private constructor(private val start: (String, String) -> Unit, private val open: (String, String) -> Unit) :
    (String, String) -> Unit {
    constructor(activity: PrivateArticleActivity) : this(
        { _, _ -> PrivateArticleActivity.setProgressDialog(activity, LoadingDialogHelper.createLoadingDialog(activity)) },
        PrivateArticleActivity.getViewModel(activity)::openFile)
    constructor(activity: ArticleSimpleActivity) : this({ url, name ->
        ArticleSimpleActivity.`access$setDialog$p`(activity, LoadingDialogHelper.createLoadingDialog(activity))
        ArticleSimpleActivity.`access$setSelectedUrl$p`(activity, url)
        ArticleSimpleActivity.`access$setContent$p`(activity, name)
    }, ArticleSimpleActivity.`access$getViewModel$p`(activity)::openFile)
    constructor(activity: ArticleDraftActivity) : this({ url, name ->
        activity.onLoadStart()
        ArticleDraftActivity.setCurrentUrl(activity, url)
        ArticleDraftActivity.setCurrentText(activity, name)
    }, ArticleDraftActivity.getPresenter(activity)::openFile)

    override fun invoke(url: String, name: String) {
        start(url, name)
        open(url, name)
    }
}

/** The header's back button. */
class QuitClickConsumer(private val activity: Activity) : Consumer<Any> {
    override fun accept(click: Any) = activity.onBackPressed()
}

/** The header's more button: a draft or an article of a space not joined takes no actions. */
class MoreClickConsumer(private val activity: Activity) : Consumer<Any> {
    override fun accept(click: Any) =
        Toast.makeText(activity, activity.getString(R.string.inner_detail_cannot_interact), Toast.LENGTH_SHORT).show()
}

/** A second after the screen opens: the spinner shows if the article has not come yet. */
class DelayedInitRunnable(private val activity: Activity) : Runnable {
    override fun run() {
        if (activity.findViewById<View>(R.id.article_simple_loading_layout)?.visibility == View.VISIBLE) {
            activity.findViewById<View>(R.id.article_simple_loading_tag)?.visibility = View.VISIBLE
        }
    }
}
