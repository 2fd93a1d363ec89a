package com.velvitra.inner.activities

import android.view.View
import g.f.a.d_2
import io.reactivex.functions.Consumer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Save was tapped while the introduction may be saved: it goes back to the caller. */
internal class SpaceIntroEnabledClickHandler(private val consumer: Consumer<Boolean>,
                                             private val completion: Continuation<Unit>?) : d_2<CoroutineScope, View?, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, view: View?, continuation: Continuation<Unit>): Any? {
        (consumer as SpaceIntroThemeConsumer<*>).activity.subscribeLanguage()
        return Unit
    }
}
