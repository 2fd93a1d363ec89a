/*
 * Turns any emission into a bitmap snapshot of the hosting SpaceDetailActivity's share layout,
 * which must be non-null.
 */
package com.velvitra.inner.fragments

import android.graphics.Bitmap
import android.view.View
import com.velvitra.inner.activities.SpaceDetailActivity
import io.reactivex.functions.Function

class ShareBitmapFunction internal constructor(private val fragment: SpaceShareFragment) : Function<Any, Bitmap> {

    override fun apply(it: Any): Bitmap {

        val v = (fragment.activity as SpaceDetailActivity).shareLayout!!

        v.isDrawingCacheEnabled = true

        // Measure the layout before building its drawing cache
        v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        // Passing true requests a high-quality cache, and the returned bitmap is then created from
        // it.
        v.buildDrawingCache(true)

        return Bitmap.createBitmap(v.drawingCache)
    }
}
