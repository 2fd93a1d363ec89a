/*
 * Click handler that ignores the clicked view and forwards the click to the owning
 * CollectionDetailAdapter's onCollectionClick callback.
 */
package com.velvitra.inner.components

import android.content.Context
import android.view.View
import kotlin.jvm.internal.Ref

class CollectionClickCallback(context: Context, ref: Ref.ObjectRef<*>, last: CollectionDetailAdapter) {
    private val context: Context
    private val ref: Ref.ObjectRef<*>
    private val owner: CollectionDetailAdapter
    operator fun invoke(view: View?) {
        // onCollectionClick must be set before any click, or the !! throws.
        owner.onCollectionClick!!.invoke()
    }

    init {
        this.context = context
        this.ref = ref
        owner = last
    }
}
