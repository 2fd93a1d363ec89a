/*
 * Turns any refresh event into a reload of the article that the screen's opening intent names, for
 * three article screens. Each secondary constructor captures its screen in a lambda, and accept
 * ignores the event and runs that lambda.
 */
package com.velvitra.inner.activities

import io.reactivex.functions.Consumer

/** A pull on an article's page loads the article of the screen's intent again. */
class RefreshConsumer private constructor(private val reload: () -> Unit) : Consumer<Any> {
    constructor(activity: ArticleDraftActivity) : this({
        ArticleDraftActivity.getPresenter(activity).loadArticle(activity.intent.getLongExtra("articleId", 0L))
    })

    constructor(activity: PrivateArticleActivity) : this({
        // A missing "innerId" extra gives 0 and a missing "index" gives -1. Both are passed to
        // loadArticle unchanged.
        PrivateArticleActivity.getViewModel(activity).loadArticle(activity.intent.getLongExtra("innerId", 0L),
            activity.intent.getIntExtra("index", -1))
    })

    constructor(activity: ArticleSimpleActivity) : this({
        ArticleSimpleActivity.`access$getViewModel$p`(activity).loadArticle(activity.intent.getLongExtra("innerId", 0L),
            activity.intent.getIntExtra("index", -1))
    })

    override fun accept(event: Any) {
        reload()
    }
}
