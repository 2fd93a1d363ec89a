package com.velvitra.inner.activities

import com.velvitra.inner.services.NoteBoardData
import io.reactivex.functions.Consumer

/**
 * A pushed note of the shown space's note board: one more pending note on the chat badge.
 */
class SpaceAlertConsumer(private val activity: InnerActivity) : Consumer<NoteBoardData> {
    override fun accept(note: NoteBoardData) {
        if (note.spaceId == activity.getSpaceStore().getSpaceId()) {
            activity.setPendingCount(activity.getPendingCount() + 1)
            activity.updateChatBadge(activity.getPendingCount())
        }
    }
}
