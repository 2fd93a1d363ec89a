package com.velvitra.inner.activities

import android.view.View
import android.widget.EditText
import com.velvitra.xiner.R
import io.reactivex.functions.Consumer

/**
 * The introduction to edit came: the editor shows it with the cursor at its end; it can be edited
 * only when the screen was opened as editable.
 */
class SpaceLoadHandler(private val activity: SpaceIntroductionActivity) : Consumer<String> {
    override fun accept(text: String) {
        val editor = activity.findViewById<View>(R.id.space_introduction) as? EditText ?: return
        if (editor.text.toString() != text) editor.setText(text)
        editor.setSelection(editor.text.length)
        editor.isEnabled = activity.intent.getBooleanExtra(INTENT_PROPERTY_EDITABLE, true)
    }
}
