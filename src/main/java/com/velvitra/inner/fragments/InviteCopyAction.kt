package com.velvitra.inner.fragments

import android.content.DialogInterface
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.services.SpaceData
import com.velvitra.xiner.R
import org.jetbrains.anko.negativeButton
import org.jetbrains.anko.positiveButton
import org.jetbrains.anko.ya

/**
 * Buttons of the alert that asks to join another space (one the user holds an invite code for):
 * the join button joins it with that code; the join result goes to JoinSpaceConsumer.
 */
internal class InviteCopyAction(
    private val consumer: SpaceDataConsumer,
    private val buttonText: String,
    private val result: FrontResult<SpaceData>
) : (ya<DialogInterface>) -> Unit {
    override fun invoke(builder: ya<DialogInterface>) {
        builder.positiveButton(buttonText) {
            consumer.fragment.getInnerListViewModel()!!.joinSpaceFromInvite(result.data!!.invitedCode!!, 0, false)
        }
        builder.negativeButton(R.string.cancel) { }
    }
}
