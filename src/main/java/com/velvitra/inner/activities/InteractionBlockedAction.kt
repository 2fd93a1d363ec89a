/*
 * Suspend click handler whose only effect is a short toast saying the article cannot be interacted
 * with.
 */
package com.velvitra.inner.activities

import android.app.Activity
import android.view.View
import android.widget.Toast
import com.velvitra.inner.services.ArticleData
import com.velvitra.inner.services.SpaceMemberData
import com.velvitra.xiner.R
import org.jetbrains.anko.AnkoContext
import kotlinx.coroutines.CoroutineScope

internal class InteractionBlockedAction(private val owner: AnkoContext<*>,
                                        private val activity: ArticleDraftActivity,
                                        private val article: ArticleData,
                                        private val context: Activity,
                                        private val sharedName: String,
                                        private val enabled: Boolean,
                                        private val member: SpaceMemberData?) : suspend (CoroutineScope, View?) -> Unit {
    /**
     * A null view is replaced by the activity window's decor view, so invokeWithView always
     * receives a non-null View.
     */
    override suspend fun invoke(scope: CoroutineScope, view: View?) = invokeWithView(view ?: activity.window.decorView)

    suspend fun invokeWithView(view: View) {
        // The message text comes from the activity's resources, while the toast is shown in the
        // AnkoContext's ctx.
        val tips = activity.getString(R.string.inner_detail_cannot_interact)
        Toast.makeText(owner.ctx, tips, Toast.LENGTH_SHORT).show()
    }
}
