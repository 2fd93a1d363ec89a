/*
 * Forwards a view click to the owning adapter's onArticleClick callback, which must be set
 * beforehand.
 */
package com.velvitra.inner.components

import android.content.Context
import android.view.View

internal class ClickCallbackInvoker(
    private val context: Context,
    private val owner: CollectionDetailAdapter
) {
    operator fun invoke(view: View) {
        owner.onArticleClick!!.invoke()
    }

}
