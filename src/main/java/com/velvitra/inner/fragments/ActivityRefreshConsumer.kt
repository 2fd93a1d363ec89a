/*
 * Reloads the inner content through the hosting InnerActivity's space store whenever any value
 * arrives.
 */
package com.velvitra.inner.fragments

import com.velvitra.inner.activities.InnerActivity
import io.reactivex.functions.Consumer

internal class ActivityRefreshConsumer(val fragment: InnerFragment): Consumer<Any> {
    override fun accept(t: Any) {
        (fragment.activity as InnerActivity).getSpaceStore().refreshInner()
    }
}
