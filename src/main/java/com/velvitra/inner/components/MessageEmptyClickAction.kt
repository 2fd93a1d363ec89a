/*
 * Suspending click action that does nothing, ignoring both its coroutine scope and view.
 */
package com.velvitra.inner.components

import kotlinx.coroutines.CoroutineScope

import android.view.View

internal class MessageEmptyClickAction : suspend (CoroutineScope, View?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View?) {
        // do nothing
    }
}
