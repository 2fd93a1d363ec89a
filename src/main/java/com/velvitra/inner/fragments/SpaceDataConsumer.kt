/*
 * Reacts to fetched space data while the InnerActivity isn't paused. Null data and the space
 * already shown are ignored whatever the code. On code 0 with an invitedCode, an alert built from
 * InnerUtils.getAlertTexts is shown. Code 404 is skipped silently, and other codes go to
 * InnerUtils.handleError.
 */
package com.velvitra.inner.fragments

import com.velvitra.inner.activities.InnerActivity
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.services.SpaceData
import com.velvitra.inner.util.InnerUtils
import io.reactivex.functions.Consumer
import org.jetbrains.anko.alert

internal class SpaceDataConsumer(val fragment: InnerFragment) : Consumer<FrontResult<SpaceData>> {

    override fun accept(result: FrontResult<SpaceData>) {
        val activity = fragment.activity as InnerActivity
        if (!activity.isPaused) {
            if (result.data == null) return
            val spaceId = result.data!!.spaceId
            // Nothing to do for the space that is already shown
            if (spaceId == fragment.getInnerListViewModel()!!.spaceId) return
            if (result.code == 0) {
                val title = result.data!!.title
                val (first, second, third) = InnerUtils.getAlertTexts(fragment.context!!, 5, title)

                if (result.data!!.invitedCode != null) {
                    // The second text is the alert message and the first its title, while the
                    // third goes to InviteCopyAction with the result.
                    fragment.requireActivity().alert(second, first, InviteCopyAction(this, third, result)).show()
                }
            } else if (result.code != 404) {
                InnerUtils.handleError(fragment.activity!!, result.code, null, null)
            }
        }
    }
}
