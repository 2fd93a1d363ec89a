package com.velvitra.inner.activities

/**
 * The article screens' callback for a time the page reports: the article stays as it is shown, so
 * it does nothing.
 */
object OnTimeChangedCallback : (Long) -> Unit {
    override fun invoke(time: Long) {
    }
}
