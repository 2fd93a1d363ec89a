package com.velvitra.inner.components

import android.content.Context
import android.view.View
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.Ia
import kotlin.jvm.internal.Ref

internal class PagerInvokeCoroutine(val anko: Ia<*>, val pagerAdapter: UltraPagerAdapter, val position: Int, val ref: Ref.ObjectRef<*>, val appContext: Context) : suspend (CoroutineScope, View?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View?) = invokeSuspend()

    /**
     * Only forwards to the adapter's showImagePicker; the constructor values are not read here.
     */
    fun invokeSuspend() {
        pagerAdapter.showImagePicker.invoke()
    }
}
