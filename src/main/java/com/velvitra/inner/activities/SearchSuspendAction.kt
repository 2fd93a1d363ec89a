/*
 * Holds a search term and, when run, puts it into the search activity's text field through
 * fillSearchText.
 */
package com.velvitra.inner.activities

import org.jetbrains.anko.AnkoContext

class SearchSuspendAction(text: String, anko: AnkoContext<*>, activity: SearchActivity, items: List<String>) {
    private val text = text
    private val anko = anko
    private val activity = activity
    private val items = items

    fun run() {
        activity.fillSearchText(text)
    }
}
