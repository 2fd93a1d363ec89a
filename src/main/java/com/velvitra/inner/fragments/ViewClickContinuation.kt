package com.velvitra.inner.fragments

import android.view.View
import kotlinx.coroutines.CoroutineScope

// Click handler run as a coroutine; forwards the click to the score fragment.
internal class ViewClickContinuation(private val owner: CollectionScoreUi) :
    suspend (CoroutineScope, View?) -> Unit {
    /**
     * The scope and the clicked view are ignored. Every call goes straight to confirmDiscard.
     */
    override suspend fun invoke(scope: CoroutineScope, v: View?) {
        owner.fragment.confirmDiscard()
    }
}
