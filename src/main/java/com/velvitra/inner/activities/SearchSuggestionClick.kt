/*
 * Handles a click on a search suggestion by filling the activity's search box.
 */
package com.velvitra.inner.activities

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class SearchSuggestionClick(
    val keyword: String,
    val text: String,
    val activity: SearchActivity,
    val items: List<*>,
    val tag: String
) : (CoroutineScope, View?, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, view: View?, continuation: Continuation<Unit>): Any? {
        // The keyword, not the display text, is what goes into the search field.
        activity.fillSearchText(keyword)
        return Unit
    }

}
