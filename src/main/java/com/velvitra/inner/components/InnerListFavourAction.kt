/*
 * Handles a tap on an inner list item's favourite control by forwarding it to one of the
 * InnerListAdapter's optional callbacks.
 */
package com.velvitra.inner.components

import android.view.View
import com.velvitra.inner.services.ArticleData
import com.velvitra.inner.services.Inner

class InnerListFavourAction (private val adapter: InnerListAdapter,
                             private val article: ArticleData,
                             private val inner: Inner): View.OnClickListener{

    override fun onClick(view: View) {
        // status 2 falls back to the inner action instead of toggling the favourite
        if (article.status != 2) {
            // Sends the inverse of the current favourite state as the requested new state, so
            // favoured must already be set here.
            adapter.onItemChecked?.invoke(!inner.favoured!!, inner)
        } else {
            adapter.onInnerAction?.invoke(inner, adapter.enabled, false)
        }
    }
}
