/*
 * Handles the add-file action on the new-inner screen. It records an add_file_new_inner event with
 * an empty map, hides the fold-button layout and requests a new layout of the attachment area. It
 * then calls a series of methods on a new a_2 instance and finally hides the keyboard, using the
 * content field's window token.
 */
package com.velvitra.inner.activities

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import c.j.a.a_2
import com.velvitra.inner.util.EventTracker
import com.velvitra.xiner.R
import io.reactivex.functions.Consumer
import java.util.LinkedHashMap
import java.util.regex.Pattern

class NewInnerFileAttachConsumer(private val activity: NewInnerActivity): Consumer<Any> {
    override fun accept(t: Any) {
        EventTracker.instance.trackEvent(activity, "add_file_new_inner", LinkedHashMap())
        (activity.findViewById(R.id.new_inner_fold_button_layout) as? LinearLayout)?.visibility = View.GONE
        (activity.findViewById(R.id.new_inner_add_attachment_layout) as? LinearLayout)?.requestLayout()

        // open the file picker for document files
        a_2().apply {
            a(activity)
            a(2)
            // The pattern matches only names ending in one of these lower-case extensions, so
            // report.pdf matches but report.PDF does not.
            a(Pattern.compile(".*\\.(txt|doc|ppt|pdf|xls|docx|pptx|xlsx)$"))
            a(false)
            b(false)
            c()
        }

        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow((activity.findViewById(R.id.new_inner_content) as? EditText)?.windowToken, 0)
    }
}
