/*
 * Shows a short toast with the cannot-interact string, which is resolved through the draft
 * activity and displayed in the Anko context.
 */
package com.velvitra.inner.activities

import android.app.Activity
import android.view.View
import android.widget.Toast
import com.velvitra.inner.services.ArticleData
import com.velvitra.inner.services.SpaceMemberData
import com.velvitra.xiner.R
import org.jetbrains.anko.AnkoContext

private class CannotInteractToastCoroutine(
    private val ankoContext: AnkoContext<*>,
    private val draftActivity: ArticleDraftActivity,
    private val article: ArticleData,
    private val activity: Activity,
    private val content: String,
    private val editable: Boolean,
    private val member: SpaceMemberData
) 
{
    /**
     * Any view passed in, null included, gives the same toast, because the argument is never read.
     */
    internal fun invoke(view: View?) {
        val text = draftActivity.getString(R.string.inner_detail_cannot_interact)
        val toast = Toast.makeText(ankoContext.ctx, text, Toast.LENGTH_SHORT)
        toast.show()
    }
}
