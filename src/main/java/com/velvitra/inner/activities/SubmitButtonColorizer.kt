/*
 * Recolors and rewires the submit button each time the input text changes. The button takes the
 * active color and submit handler when the trimmed text is non-empty or draftData holds any image,
 * link, file, video or red packet. Otherwise it gets the other color and a click handler that does
 * nothing.
 */
package com.velvitra.inner.activities

import android.widget.TextView
import com.velvitra.inner.util.colorFromHex
import com.velvitra.inner.util.onNoDoubleClick
import io.reactivex.functions.Consumer
import org.jetbrains.anko.backgroundColor

internal class SubmitButtonColorizer(val activity: NewInnerActivity, private val colorTarget: TextView) : Consumer<CharSequence> {

    override fun accept(sequence: CharSequence) {
        // For example, "   " trims to empty, but with one image in the draft the else branch is
        // still taken.
        val inputStringValid = sequence.toString().trim() != ""
        if (!inputStringValid &&
            activity.draftData.images.size == 0 &&
            activity.draftData.links.size == 0 &&
            activity.draftData.files.size == 0 &&
            activity.draftData.video == null &&
            activity.draftData.redPacket == null
        ) {
            colorTarget.backgroundColor = colorFromHex("#FFB9F0EA")
            colorTarget.onNoDoubleClick { }
        } else {
            colorTarget.backgroundColor = colorFromHex("#FF66C2B9")
            // Each text change installs a new handler in place of the previous one, which then
            // calls SubmitInnerHandler with the button.
            colorTarget.onNoDoubleClick { SubmitInnerHandler(this@SubmitButtonColorizer).invoke(colorTarget) }
        }
    }
}
