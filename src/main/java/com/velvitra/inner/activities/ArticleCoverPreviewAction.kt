/*
 * Opens an image preview of an article's cover from a suspend click handler. invoke ignores the
 * view it is given and always measures coverView, so the preview starts from where the cover sits
 * on screen.
 */
package com.velvitra.inner.activities

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import com.velvitra.inner.components.ImageItem
import com.velvitra.inner.services.ArticleData
import com.velvitra.inner.services.SpaceMemberData
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import org.jetbrains.anko.AnkoContext
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope

internal class ArticleCoverPreviewAction(private val coverView: ImageView,
                                         private val owner: AnkoContext<*>,
                                         private val activity: ArticleDraftActivity,
                                         private val article: ArticleData,
                                         private val context: Activity,
                                         private val transitionName: String,
                                         private val enabled: Boolean,
                                         private val member: SpaceMemberData?) : suspend (CoroutineScope, View?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View?) = invokeWithView(coverView)

    suspend fun invokeWithView(view: View) {
        // An Int cover is replaced by the URI string of the article_default_cover drawable,
        // resolved through the owner's resources. Any other cover is used as is, and the cast
        // below throws ClassCastException unless it is a String.
        val cover = if (article.cover is Int) {
            InnerUtils.getResourceUri(R.drawable.article_default_cover, (owner.owner as Context).resources).toString()
        } else {
            article.cover
        }
        val previewList = ArrayList<ImageItem>()
        val rect = Rect()
        // Records coverView's visible bounds in global screen coordinates, which ImageItem carries
        // alongside the cover string.
        coverView.getGlobalVisibleRect(rect)
        previewList.add(ImageItem(cover as String, rect))
        InnerUtils.previewImages(previewList, context, deletable = false)
    }
}
