package com.velvitra.inner.activities

/** The enter animation of TestItemDetailActivity has run: back presses are taken again. */
class EnterFinishedAction(private val activity: TestItemDetailActivity) : Runnable {
    override fun run() {
        activity.animating = false
    }
}
