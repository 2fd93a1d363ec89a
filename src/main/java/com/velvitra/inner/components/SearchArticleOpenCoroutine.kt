/*
 * Click handler that opens a search result in InnerDetailNewActivity as an article, passing its
 * inner id and space id and marking that it came from search.
 */
package com.velvitra.inner.components

import com.velvitra.inner.components.SearchArticleAdapter
import android.content.Intent
import android.view.View
import com.velvitra.inner.activities.InnerDetailNewActivity
import com.velvitra.inner.services.SearchArticle

internal class SearchArticleOpenCoroutine(
    private val owner: SearchArticleAdapter,
    private val article: SearchArticle
) {
    operator fun invoke(view: View?) {
        val intent = Intent(owner.context, InnerDetailNewActivity::class.java)
        intent.putExtra("innerId", article.innerId)
        intent.putExtra("isArticle", true)
        intent.putExtra("isFromSearch", true)
        intent.putExtra("spaceId", article.spaceId)
        // NEW_TASK lets the start succeed from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        owner.context.startActivity(intent)
    }
}
