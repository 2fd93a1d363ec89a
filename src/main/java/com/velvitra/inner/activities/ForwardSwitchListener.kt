package com.velvitra.inner.activities

import io.reactivex.functions.Consumer

/**
 * The forward switch of the inner settings screen: its state becomes the setting's canForward.
 */
class ForwardSwitchListener(private val activity: NewInnerSettingActivity) : Consumer<Boolean> {
    override fun accept(checked: Boolean) {
        activity.presenter.setCanForward(checked)
    }
}
