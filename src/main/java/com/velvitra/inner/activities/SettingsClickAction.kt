/*
 * A suspending lambda over a scope and a view with an empty body. Its constructor argument is
 * accepted and discarded.
 */
package com.velvitra.inner.activities

import android.view.View
import kotlinx.coroutines.CoroutineScope

class SettingsClickAction(@Suppress("UNUSED_PARAMETER") continuation: Any?) : suspend (CoroutineScope, View?) -> Unit {
    // The click has no effect.
    override suspend fun invoke(scope: CoroutineScope, view: View?) {
    }
}
