/*
 * Click handler that opens one collection item in InnerDetailNewActivity as an article, passing
 * its inner id, space id, index in the collection and the adapter's collectionIdsDetail.
 */
package com.velvitra.inner.components

import android.content.Intent
import android.view.View
import com.velvitra.inner.activities.InnerDetailNewActivity
import com.velvitra.inner.services.CollectionItemData

internal class CollectionItemOpenCoroutine(
    private val owner: CollectionDetailAdapter,
    private val data: CollectionItemData
) {
    operator fun invoke(view: View?) {
        val intent = Intent(owner.context, InnerDetailNewActivity::class.java)
        // articleData is asserted non-null, so an item without article data throws here before any
        // activity is started.
        intent.putExtra("innerId", data.articleData!!.innerId)
        intent.putExtra("articleIndex", data.index)
        intent.putExtra("collectionIdsDetail", owner.collectionIdsDetail)
        intent.putExtra("isArticle", true)
        intent.putExtra("spaceId", data.articleData!!.spaceId)
        // NEW_TASK lets the start succeed from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        owner.context.startActivity(intent)
    }
}
