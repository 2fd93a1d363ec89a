/*
 * Caps the introduction at 1023 characters as the user types. It stores the text, shortened if
 * needed, in the view model and posts on validBus whether the input is non-blank.
 */
package com.velvitra.inner.activities

import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.horcrux.svg.R
import io.reactivex.functions.Consumer

class IntroductionLengthFilter(private val activity: IntroductionActivity): Consumer<CharSequence> {
    override fun accept(t: CharSequence?) {
        var content = t!!.toString()
        // A 1030-character paste is cut to its first 1023 characters. It is written back into the
        // field with the cursor at the end, and a toast shows the length tip.
        if (content.length > 1023) {
            content = content.substring(0, 1023)
            (activity.findViewById<View>(R.id.rn_redbox_stack) as? EditText)?.setText(content)
            (activity.findViewById<View>(R.id.rn_redbox_stack) as? EditText)?.setSelection(content.length)
            val toast = Toast.makeText(activity, activity.getString(com.velvitra.xiner.R.string.personal_introduction_max_length_tips), Toast.LENGTH_SHORT)
            toast.show()
        }
        activity.viewModel.setContent(content)
        // Validity follows the original input, not the truncated text
        if (t.toString().trim() == "") {
            activity.viewModel.validBus.post(false)
        } else {
            activity.viewModel.validBus.post(true)
        }
    }
}
