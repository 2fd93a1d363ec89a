package com.velvitra.inner.components

import android.view.View

/**
 * Click handler that takes the clicked view and returns without doing anything.
 */
class MessageAdapterEmptyClick {
    fun invoke(view: View) {
        // This click has no action.
    }
}
