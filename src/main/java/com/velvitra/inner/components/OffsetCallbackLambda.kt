/*
 * Suspend click handler that shows the gallery page two past its stored page, at iniIndex. For
 * example, page 3 shows page 5.
 */
package com.velvitra.inner.components

import android.view.View
import kotlinx.coroutines.CoroutineScope

class OffsetCallbackLambda(private val it: GalleryPanel, private val page: Int, private val iniIndex : Int, private val index: Int): suspend (CoroutineScope, View?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View?) {
        it.showPage(page + 2, iniIndex)
    }
}
