/*
 * Opens CollectionDetailActivity from the shadow view's context for the id of the item at index in
 * items.
 */
package com.velvitra.inner.activities

import com.velvitra.inner.components.CircleShadowView
import com.velvitra.inner.services.CollectionData

internal class CollectionStartCoroutine(
    private val shadowView: CircleShadowView,
    private val index: Int,
    private val activity: UserProfileActivity,
    private val items: List<CollectionData>
) {
    fun run() {
        // index must lie within items, or the lookup throws IndexOutOfBoundsException.
        CollectionDetailActivity.start(shadowView.context,
            items[index].id
        )
    }
}
