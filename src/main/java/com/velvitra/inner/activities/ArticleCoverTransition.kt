/*
 * Opens an article's cover in the image preview. articleCoverTransition picks the image to show,
 * measures where the cover sits on screen, and hands both to InnerUtils.previewImages as a
 * one-item list. ArticleCoverTransition wraps that call as a suspend function taking a scope and a
 * view.
 */
package com.velvitra.inner.activities

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import com.velvitra.inner.components.ImageItem
import com.velvitra.inner.services.ArticleData
import com.velvitra.inner.services.Inner
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.Ia

suspend fun CoroutineScope.articleCoverTransition(cover: ImageView, outer: Ia<*>, article: ArticleData, activity: Activity, authority: String, inner: Inner, innerList:Boolean) {
    // An Int cover is not shown itself; the preview uses the reverse-gradient drawable's resource
    // URI instead. Any other cover is used as it is and must be a String for the cast below.
    var preview = if(article.cover is Int) {
        val resources = (outer.owner as Context).resources
        InnerUtils.getResourceUri(R.drawable.apply_background_reverse_gradient, resources).toString()
    } else {
        article.cover
    }

    val photos = ArrayList<ImageItem>()
    val rect = Rect()
    cover.getGlobalVisibleRect(rect)
    photos.add(ImageItem(preview as String, rect))
    InnerUtils.previewImages(photos, activity, 0, false, false)
}

/** The article page's cover tap: the cover opens in the image preview. */
class ArticleCoverTransition(private val cover: ImageView, private val outer: Ia<*>, private val article: ArticleData,
                             private val activity: Activity, private val authority: String, private val inner: Inner,
                             private val innerList: Boolean) : suspend (CoroutineScope, View?) -> Unit {
    /**
     * The view argument is ignored, and every other argument comes from the fields captured at
     * construction.
     */
    override suspend fun invoke(scope: CoroutineScope, view: View?) =
        scope.articleCoverTransition(cover, outer, article, activity, authority, inner, innerList)
}
