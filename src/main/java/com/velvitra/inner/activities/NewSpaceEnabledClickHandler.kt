/*
 * Handles a Create tap while creation is allowed: it reaches the screen through the consumer it
 * holds and starts the view model's space creation.
 */
package com.velvitra.inner.activities

import android.view.View
import g.f.a.d_2
import io.reactivex.functions.Consumer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Create was tapped while the space can be created: the space is created.
 */
internal class NewSpaceEnabledClickHandler(private val consumer: Consumer<Boolean>,
                                           private val completion: Continuation<Unit>?) : d_2<CoroutineScope, View?, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, view: View?, continuation: Continuation<Unit>): Any? {
        // The consumer must be a NewSpaceThemeConsumer, since its activity owns the view model.
        val activity = (consumer as NewSpaceThemeConsumer<*>).activity
        activity.viewModel.createSpace(activity)
        return Unit
    }
}
