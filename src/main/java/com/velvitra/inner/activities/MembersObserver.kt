package com.velvitra.inner.activities

import com.velvitra.inner.services.SpaceMemberListData
import io.reactivex.functions.Consumer

/** The managers of the space came: the creator fills the share card, the managers their row. */
class MembersObserver(private val activity: SpaceDetailActivity) : Consumer<SpaceMemberListData> {
    override fun accept(list: SpaceMemberListData) {
        activity.renderMembers(list)
    }
}
