package com.velvitra.inner.activities

import android.view.View
import kotlinx.coroutines.CoroutineScope

/**
 * Stateless; every call returns at once without suspending and never reads the view.
 */
class MainUiViewClickAction {
    // The click has no effect.
    suspend fun CoroutineScope.invoke(view: View) {
    }
}
