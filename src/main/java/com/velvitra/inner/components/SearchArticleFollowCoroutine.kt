/*
 * Click handler that ignores the view and passes a search result's spaceId to the adapter's
 * jumpForwardSpace callback.
 */
package com.velvitra.inner.components

import com.velvitra.inner.components.SearchArticleAdapter
import android.view.View
import com.velvitra.inner.services.SearchArticle

internal class SearchArticleFollowCoroutine(
    private val owner: SearchArticleAdapter,
    private val article: SearchArticle
) {
    operator fun invoke(view: View?) {
        owner.jumpForwardSpace.invoke(article.spaceId)
    }
}
