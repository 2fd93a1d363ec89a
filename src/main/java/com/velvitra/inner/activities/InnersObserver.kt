package com.velvitra.inner.activities

import com.velvitra.inner.services.SpaceMemberListData
import io.reactivex.functions.Consumer

/** The members of the space came: the member section (managers only) shows them. */
class InnersObserver(private val activity: SpaceDetailActivity) : Consumer<SpaceMemberListData> {
    override fun accept(list: SpaceMemberListData) {
        activity.renderMemberSection(list)
    }
}
