/*
 * Reacts to each text change in the space introduction field. It stores the text on
 * SpaceIntroductionActivity, trims it to 1023 characters and toggles the repository's save flag.
 */
package com.velvitra.inner.activities

import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.velvitra.xiner.R
import io.reactivex.functions.Consumer

internal class IntroductionInputConsumer(private val activity: SpaceIntroductionActivity) : Consumer<CharSequence> {
    override fun accept(text: CharSequence) {
        SpaceIntroductionActivity.setIntroduction(activity, text.toString())

        // cut the introduction down to 1023 characters
        if (SpaceIntroductionActivity.getIntroduction(activity).length > 1023) {
            // Truncating also rewrites the EditText and moves the cursor to the end. For example,
            // pasted text of 1100 characters becomes its first 1023 characters and a toast is
            // shown.
            SpaceIntroductionActivity.setIntroduction(activity, SpaceIntroductionActivity.getIntroduction(activity).substring(0, 1023))
            (activity.findViewById<View>(R.id.space_introduction) as? EditText)?.setText(SpaceIntroductionActivity.getIntroduction(activity))
            (activity.findViewById<View>(R.id.space_introduction) as? EditText)?.setSelection(SpaceIntroductionActivity.getIntroduction(activity).length)
            Toast.makeText(activity, activity.getString(R.string.personal_introduction_max_length_tips), Toast.LENGTH_SHORT).show()
        }

        // The save flag is set from the incoming text trimmed of whitespace, so input made only of
        // spaces disables saving.
        if (text.toString().trim() == "")
            SpaceIntroductionActivity.getIntroRepository(activity).saveEnabled.set(false)
        else
            SpaceIntroductionActivity.getIntroRepository(activity).saveEnabled.set(true)
    }

}
