/*
 * Suspend click handler that opens InnerDetailNewActivity for one list item. It copies the item's
 * id, user id, index, view count and space id into the intent.
 */
package com.velvitra.inner.components

import android.content.Intent
import android.view.View
import com.velvitra.inner.activities.InnerDetailNewActivity
import com.velvitra.inner.services.Inner
import kotlinx.coroutines.CoroutineScope

class OpenInnerDetailLambda(private val it: InnerListAdapter, private val inner: Inner): suspend (CoroutineScope, View?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View?) {
        val intent = Intent(it.context, InnerDetailNewActivity::class.java)
        intent.putExtra("innerId", inner.id)
        intent.putExtra("innerUserId", inner.userId)
        intent.putExtra("index", inner.index)
        // These five flags are fixed, so every open from this list passes the same mode whatever
        // the item.
        intent.putExtra("fromSticky", false)
        intent.putExtra("isInSameSpace", true)
        intent.putExtra("isForwardArticle", true)
        intent.putExtra("isArticle", true)
        intent.putExtra("isJumpComment", false)
        intent.putExtra("viewCount", inner.viewCount)
        intent.putExtra("spaceId", inner.spaceId)
        val context = it.context!!
        // NEW_TASK lets startActivity work when the adapter's context is not an Activity. The !!
        // above throws if the context is null.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
