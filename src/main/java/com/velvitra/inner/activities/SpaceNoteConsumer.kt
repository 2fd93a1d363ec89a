package com.velvitra.inner.activities

import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.services.SpaceMemberData
import io.reactivex.functions.Consumer

/**
 * The user's member record in the shown space: with one the user has joined it, which opens the
 * space profile item of the toolbar.
 */
class SpaceNoteConsumer(private val activity: InnerActivity) : Consumer<FrontResult<SpaceMemberData>> {
    override fun accept(result: FrontResult<SpaceMemberData>) {
        activity.setJoined(result.code == 0 && result.data != null)
    }
}
