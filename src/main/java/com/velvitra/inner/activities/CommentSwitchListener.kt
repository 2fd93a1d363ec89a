package com.velvitra.inner.activities

import io.reactivex.functions.Consumer

/**
 * The comment switch of the inner settings screen: its state becomes the setting's canComment.
 */
class CommentSwitchListener(private val activity: NewInnerSettingActivity) : Consumer<Boolean> {
    override fun accept(checked: Boolean) {
        activity.presenter.setCanComment(checked)
    }
}
