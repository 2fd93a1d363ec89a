/*
 * Suspending click handler with the (CoroutineScope, View?) shape that does nothing when invoked.
 */
package com.velvitra.inner.components

import kotlinx.coroutines.CoroutineScope

import android.view.View

class MessageAdapterEmptyClick : suspend (CoroutineScope, View?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View?) {
        // This click has no action.
    }
}
