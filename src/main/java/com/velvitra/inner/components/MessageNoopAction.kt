package com.velvitra.inner.components

import android.view.View

internal class MessageNoopAction {
    /**
     * Empty on purpose: the click is received and nothing happens.
     */
    fun invoke(view: View) {
        // do nothing
    }
}
