/*
 * Toggles the attachment panel of the note board detail view. When the panel is missing or not
 * visible, it hides the soft keyboard from the edit field, shows the panel, and resets the input
 * row to full width with wrapped height. Otherwise it sets the panel to GONE, which also frees its
 * layout space.
 */
package com.velvitra.inner.fragments

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import com.velvitra.xiner.R
import io.reactivex.functions.Consumer

internal class NoteBoardAttachmentToggle(private val fragment: NoteBoardDetailFragment) : Consumer<Any> {

    override fun accept(event: Any) {
        val attachmentLayout = this.fragment.view?.findViewById<View>(R.id.note_board_detail_attachment_layout) as? LinearLayout
        // A missing panel counts as hidden, so this branch runs. The later show step then does
        // nothing because the lookup returns null again.
        if (attachmentLayout == null || attachmentLayout.visibility != View.VISIBLE) {
            val editText = this.fragment.view?.findViewById<View>(R.id.note_board_detail_edit) as? EditText
            val inputMethodManager = this.fragment.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is hidden before the panel is made visible.
            inputMethodManager.hideSoftInputFromWindow(editText?.windowToken, 0)

            val attachmentLayout = this.fragment.view?.findViewById<View>(R.id.note_board_detail_attachment_layout) as? LinearLayout
            attachmentLayout?.visibility = View.VISIBLE

            val editLayout = this.fragment.view?.findViewById<View>(R.id.note_board_detail_input_text) as? LinearLayout
            val layoutParams = editLayout?.layoutParams
            layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // The changed params are assigned back so the view takes the new size.
            editLayout?.layoutParams = layoutParams
        }
        else {
            val attachmentLayout = this.fragment.view?.findViewById<View>(R.id.note_board_detail_attachment_layout) as? LinearLayout
            attachmentLayout?.visibility = View.GONE
        }
    }
}
