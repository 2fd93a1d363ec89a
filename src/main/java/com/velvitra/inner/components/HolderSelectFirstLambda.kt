/*
 * Suspend click handler that always asks the gallery panel to show page 0 at index 0.
 */
package com.velvitra.inner.components

import android.view.View
import kotlinx.coroutines.CoroutineScope

class HolderSelectFirstLambda(private val it: GalleryPanel, private val page: Int): suspend (CoroutineScope, View?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View?) {
        it.showPage(0, 0)
    }
}
