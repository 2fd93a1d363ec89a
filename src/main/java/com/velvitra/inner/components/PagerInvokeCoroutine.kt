package com.velvitra.inner.components

import android.content.Context
import android.graphics.Bitmap
import org.jetbrains.anko.Ia
import kotlin.jvm.internal.Ref

internal class PagerInvokeCoroutine(val anko: Ia<*>, val pagerAdapter: UltraPagerAdapter, val position: Int, val ref: Ref.ObjectRef<Bitmap>, val appContext: Context) {

    /**
     * Only forwards to the adapter's onPageClick; the constructor values are not read here.
     */
    fun invokeSuspend() {
        pagerAdapter.onPageClick.invoke()
    }
}
