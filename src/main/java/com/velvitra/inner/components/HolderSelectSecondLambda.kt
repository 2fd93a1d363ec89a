/*
 * Suspend click handler that always asks the gallery panel to show page 1 at index 1.
 */
package com.velvitra.inner.components

import android.view.View
import kotlinx.coroutines.CoroutineScope

class HolderSelectSecondLambda(private val it: GalleryPanel, private val page: Int): suspend (CoroutineScope, View?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View?) {
        it.showPage(1, 1)
    }
}
