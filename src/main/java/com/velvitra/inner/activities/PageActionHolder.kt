package com.velvitra.inner.activities

/**
 * The action a page keeps for a tap; it is read when the tap runs, so the page may replace it.
 */
class PageActionHolder(var action: () -> Unit = {})
