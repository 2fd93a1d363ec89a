/*
 * Passes non-blank text from the search field to fillSearchText when the matching editor action
 * fires.
 */
package com.velvitra.inner.activities

import android.view.View
import android.widget.EditText
import c.g.a.d.e_2
import com.velvitra.xiner.R
import e.a.d.f_2

class SearchActionListener(private val activity: SearchActivity) : f_2<e_2> {

    override fun accept(event: e_2) {
        val key = (activity.findViewById<View>(R.id.search_edit_text) as? EditText)?.text.toString()
        // 3: IME search action
        if (event.a() == 3) {
            // Whitespace-only keys are ignored, but a key that passes keeps its surrounding
            // spaces.
            if (key.trim() != "")
                activity.fillSearchText(key)
        }
    }
}
