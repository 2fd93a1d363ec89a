package com.velvitra.inner.activities

import com.velvitra.inner.services.InnerSetting
import com.velvitra.inner.services.TweetService

/**
 * State of the inner settings screen: the setting being edited and the space it is for. Each change
 * is handed to TweetService, whose setting bus the publish screen's view model listens to.
 */
class InnerSettingPresenter {

    var innerSetting: InnerSetting? = null

    var spaceId: Long = 0

    fun setCanComment(canComment: Boolean) {
        innerSetting!!.canComment = canComment
        TweetService.innerSetting(innerSetting!!)
    }

    fun setCanForward(canForward: Boolean) {
        innerSetting!!.canForward = canForward
        TweetService.innerSetting(innerSetting!!)
    }
}
