/*
 * Suspend click handler for creating a space: it closes the main activity's popup, records a
 * new_space event with no properties, then hands a NewSpaceNavigationAction wrapping this handler
 * to InnerUtils.checkAndRun with the layout's context.
 */
package com.velvitra.inner.activities

import android.view.View
import com.velvitra.inner.util.EventTracker
import com.velvitra.inner.util.InnerUtils
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.Ia
import org.jetbrains.anko._LinearLayout

class NewSpaceLambda(private val layout: _LinearLayout, @JvmField val owner: Ia<*>, private val activity: MainActivity): suspend (CoroutineScope, View?) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, view: View?) {
        activity.dismissPopup()
        EventTracker.instance.trackEvent(activity,"new_space", LinkedHashMap())
        InnerUtils.checkAndRun(layout.context, NewSpaceNavigationAction(this@NewSpaceLambda), false)
    }
}
