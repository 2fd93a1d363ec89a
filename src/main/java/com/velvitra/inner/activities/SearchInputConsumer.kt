/*
 * Switches the search screen between two states on each change of the query text. Non-blank text
 * shows the clear button and the suggestion list and fetches suggestions for the trimmed text.
 * Blank text shows the history list and refreshes it. The result layout is hidden in both cases.
 */
package com.velvitra.inner.activities

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.velvitra.xiner.R
import io.reactivex.functions.Consumer

internal class SearchInputConsumer<T> (private val activity: SearchActivity) : Consumer<CharSequence> {
    override fun accept(text: CharSequence) {
        // Whitespace is trimmed before the check, so a query of only spaces counts as empty and
        // shows history.
        if (text.toString().trim() != "") {
            (activity.findViewById<View>(R.id.search_clear) as? RelativeLayout)?.visibility = View.VISIBLE
            activity.searchHistory.fetchSuggestions(text.toString().trim())
            (activity.findViewById<View>(R.id.search_result_layout) as? LinearLayout)?.visibility = View.GONE
            (activity.findViewById<View>(R.id.search_keyword_record) as? LinearLayout)?.visibility = View.GONE
            (activity.findViewById<View>(R.id.search_keyword_suggest) as? LinearLayout)?.visibility = View.VISIBLE
        } else {
            (activity.findViewById<View>(R.id.search_clear) as? RelativeLayout)?.visibility = View.GONE
            (activity.findViewById<View>(R.id.search_result_layout) as? LinearLayout)?.visibility = View.GONE
            (activity.findViewById<View>(R.id.search_keyword_record) as? LinearLayout)?.visibility = View.VISIBLE
            (activity.findViewById<View>(R.id.search_keyword_suggest) as? LinearLayout)?.visibility = View.GONE
            activity.refreshRecords()
        }
    }
}
