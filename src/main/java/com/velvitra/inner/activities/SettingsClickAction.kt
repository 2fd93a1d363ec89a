package com.velvitra.inner.activities

import android.view.View
import kotlinx.coroutines.CoroutineScope

/**
 * Stateless; every call returns at once and ignores its view.
 */
class SettingsClickAction {
    // The click has no effect.
    suspend fun CoroutineScope.invoke(view: View) {
    }
}
