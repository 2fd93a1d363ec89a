/*
 * Click handler that ignores the clicked view and forwards the click to the owning
 * CollectionDetailAdapter's onArticleClick callback.
 */
package com.velvitra.inner.components

import android.content.Context
import android.view.View
import kotlin.jvm.internal.Ref

class ArticleClickCallback(context: Context, ref: Ref.ObjectRef<*>, last: CollectionDetailAdapter) {
    private val context: Context
    private val ref: Ref.ObjectRef<*>
    private val owner: CollectionDetailAdapter
    operator fun invoke(view: View?) {
        // The callback must be set before any click, since a null one makes the !! throw.
        owner.onArticleClick!!.invoke()
    }

    init {
        this.context = context
        this.ref = ref
        owner = last
    }
}
