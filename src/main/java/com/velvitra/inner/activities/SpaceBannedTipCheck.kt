/*
 * Guards opening the space chooser. When the selected space bans posting and the current member's
 * role is 3, it shows a banned-posting alert instead; otherwise it opens the chooser.
 */
package com.velvitra.inner.activities

import android.view.View
import com.velvitra.xiner.R
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.alert
import org.jetbrains.anko.yesButton
import kotlin.coroutines.Continuation

internal class SpaceBannedTipCheck(
    val holder: SpaceChooserMenuBinder
) : (CoroutineScope, View?, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, view: View?, continuation: Continuation<Unit>): Any? {
        val viewModel = holder.activity.viewModel
        // getSelectedSpaceId must be non-null here, or !! throws before any dialog appears.
        val space = viewModel.getSpace(holder.activity.getSelectedSpaceId()!!)
        val viewModelMember = holder.activity.viewModel!!
        val spaceId = holder.activity.getSelectedSpaceId()!!
        val me = viewModelMember.getMember(spaceId)

        // The space and its bannedToPost flag must be non-null. If no member is found, the alert
        // is skipped and the chooser opens.
        if (space!!.bannedToPost!! && me != null && me.role == 3) {

            holder.activity.alert(holder.activity.getString(R.string.new_inner_banned_tip)) {
                yesButton { dialog ->
                    dialog.dismiss()
                }
                // Cancelling the alert, like pressing yes, leaves the chooser closed.
                onCancelled {
                    // do nothing
                }
            }.show()

        } else {
            holder.activity.showSpaceChooser()
        }

        return Unit
    }
}
