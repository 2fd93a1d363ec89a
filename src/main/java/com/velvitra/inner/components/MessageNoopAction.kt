/*
 * Suspending (CoroutineScope, View?) action whose invoke returns at once, with no effect.
 */
package com.velvitra.inner.components

import kotlinx.coroutines.CoroutineScope

import android.view.View

internal class MessageNoopAction : suspend (CoroutineScope, View?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View?) {
        // do nothing
    }
}
