/*
 * Retry click handler that ignores the view and calls the owning CollectionDetailAdapter's
 * onArticleClick, the same callback ArticleClickCallback uses.
 */
package com.velvitra.inner.components

import android.content.Context
import android.view.View
import kotlin.jvm.internal.Ref

class ArticleRetryClickCallback(context: Context, ref: Ref.ObjectRef<*>, last: CollectionDetailAdapter) {
    private val context: Context
    private val ref: Ref.ObjectRef<*>
    private val owner: CollectionDetailAdapter
    operator fun invoke(view: View?) {
        // A retry therefore repeats the article-click action; a null onArticleClick makes the !!
        // throw.
        owner.onArticleClick!!.invoke()
    }

    init {
        this.context = context
        this.ref = ref
        owner = last
    }
}
