/*
 * Closes the activity's popup, then passes a ReportLauncher wrapping this object to
 * InnerUtils.checkAndRun with the activity and false.
 */
package com.velvitra.inner.activities

import com.velvitra.inner.util.InnerUtils
import org.jetbrains.anko._LinearLayout

internal class CollectionDeleteCoroutine(
    @JvmField val layout: _LinearLayout,
    @JvmField val activity: CollectionDetailActivity,
    private val confirm: Boolean
) {
    fun run() {
        activity.dismissPopup()
        val rb = ReportLauncher(this)
        InnerUtils.checkAndRun(activity, rb, false)
    }
}
