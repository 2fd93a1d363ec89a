package com.velvitra.inner.activities

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs pasteLink for the publish screen: the link the presenter holds (its paste url) is read off
 * the main thread, and the screen hears of the added link through the presenter's linksChanged.
 */
class ViewEventBinder(val activity: NewInnerActivity) {
    fun bind(): Job = GlobalScope.launch(Dispatchers.IO) { pasteLink(this@ViewEventBinder) }
}
