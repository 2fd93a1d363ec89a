package com.velvitra.inner.activities

/** The exit animation of TestItemDetailActivity has run: the screen closes with no window transition. */
class ExitBackAction(private val activity: TestItemDetailActivity) : Runnable {
    override fun run() {
        activity.finish()
        activity.overridePendingTransition(0, 0)
    }
}
