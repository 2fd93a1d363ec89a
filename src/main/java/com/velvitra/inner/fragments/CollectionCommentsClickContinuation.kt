/*
 * Dismisses the owner fragment's sheet on click; the view and scope go unused.
 */
package com.velvitra.inner.fragments

import android.view.View
import kotlinx.coroutines.CoroutineScope

internal fun CoroutineScope.onCollectionCommentsClick(
    owner: CollectionCommentsClickHolder,
    view: View?
) {
    owner.fragment.dismissSheet()
}
