/*
 * Click handler that runs the callback of the action it was built with.
 */
package com.velvitra.inner.components

import android.view.View
import org.jetbrains.anko.Ia

class InnerListTitleAction(private val dialog: Ia<*>, private val action: ActionHolder) {
    operator fun invoke(view: View) {
        action.callback.invoke()
    }
}
