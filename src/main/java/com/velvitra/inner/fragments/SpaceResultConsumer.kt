/*
 * Handles the fetched space details for the Inner selected in HotsFragment and decides how to
 * join. The space title is stored on the Inner and used in the alert texts. Types 1 and 8 join
 * directly when no application is required, or else confirm through a dialog. Types 5 and 6 join
 * with the space's invited code after confirmation. Results that arrive while paused or with no
 * selected Inner are dropped.
 */
package com.velvitra.inner.fragments

import android.widget.Toast
import com.velvitra.inner.activities.MainActivity
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.services.Inner
import com.velvitra.inner.services.SpaceMemberService
import com.velvitra.inner.services.SpaceData
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import io.reactivex.functions.Consumer
import org.jetbrains.anko.alert
import org.jetbrains.anko.positiveButton

internal class SpaceResultConsumer(private val fragment: HotsFragment) : Consumer<FrontResult<SpaceData>> {
    override fun accept(frontResult: FrontResult<SpaceData>) {

        if ((fragment.activity as MainActivity).isPaused())
            return

        if (fragment.viewModel.getSelectedInner() == null) {
            return
        }

        if (frontResult.code != 0) {
            InnerUtils.handleError(fragment.activity!!, frontResult.code, null, null)
            return
        }

        (fragment.selectInner.second as Inner).spaceName = frontResult.data!!.title

        // The three texts depend on the type code and space name; alert takes the description as
        // its message and innerJoined as its title.
        val (innerJoined, joinDescription, joinConfirm) = InnerUtils.getAlertTexts(fragment.context!!, fragment.selectInner.first!!, (fragment.selectInner.second as Inner).spaceName)

        // Type codes other than 1, 5, 6 and 8 only update the space name.
        when (fragment.selectInner.first) {
            1, 8 -> {
                if (!frontResult.data!!.apply!!) { // need not apply
                    SpaceMemberService.INSTANCE.joinSpaceFromInnerDetail(frontResult.data!!.spaceId, fragment.selectInner.first, true)
                    return
                }

                fragment.requireActivity().alert(joinDescription, innerJoined) {

                    positiveButton(joinConfirm) {

                        val spaceId = frontResult.data!!.spaceId

                        // If the fragment has already joined, confirming only shows the pending
                        // alert text instead of sending a second join.
                        if (!fragment.isJoined) {
                            // The application goes out under the selected pair's type code.
                            SpaceMemberService.INSTANCE.joinSpaceFromInnerDetail(spaceId, fragment.selectInner.first, true)
                        }
                        else {
                            val message = String.format(fragment.getString(R.string.inner_detail_pending_alert_text), (fragment.selectInner.second as Inner).spaceName)

                            val toast = Toast.makeText(fragment.requireActivity(), message, Toast.LENGTH_SHORT)
                            toast.show()
                        }
                    }

                }.show()

            }
            5, 6 -> {
                // Without an invited code no dialog is shown and nothing is joined.
                if (frontResult.data!!.invitedCode == null) {
                    return
                }

                fragment.requireActivity().alert(joinDescription, innerJoined) {

                    positiveButton(joinConfirm) {

                        val spaceId = frontResult.data!!.spaceId

                        // Joins with the space's invited code, not anonymously.
                        fragment.viewModel.joinSpaceFromInvite(frontResult.data!!.invitedCode!!, fragment.selectInner.first, false)
                    }

                }.show()

            }
        }

    }
}
