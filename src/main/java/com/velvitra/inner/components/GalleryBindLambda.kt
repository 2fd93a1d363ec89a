/*
 * Suspend click handler bound to one gallery item. Each call ignores the scope and view and passes
 * that item to the adapter's selectGalleryImage callback.
 */
package com.velvitra.inner.components

import android.view.View
import com.velvitra.inner.services.GalleryData
import kotlinx.coroutines.CoroutineScope

class GalleryBindLambda(private val it: UltraPagerAdapter, private val istest: Boolean,  private val index: Int, private val galleryData: GalleryData): suspend (CoroutineScope, View?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View?) {
        it.selectGalleryImage.invoke(galleryData)
    }
}
