package com.velvitra.inner.components

import android.view.View

internal class MessageEmptyClickAction {
    /**
     * Intentionally empty handler; clicks on the attached view have no effect.
     */
    fun invoke(view: View) {
        // do nothing
    }
}
