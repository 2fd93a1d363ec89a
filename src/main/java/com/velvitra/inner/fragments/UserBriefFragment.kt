/*
 * Builds a bottom sheet holding one padded 15sp text. description() must be called before the
 * sheet is shown, because onCreateDialog reads the text once while building the view.
 */
package com.velvitra.inner.fragments

import android.app.Dialog
import android.os.Bundle
import android.support.design.widget.BottomSheetDialog
import android.support.design.widget.BottomSheetDialogFragment
import com.velvitra.xiner.R
import org.jetbrains.anko.dip
import org.jetbrains.anko.padding
import org.jetbrains.anko.support.v4.UI
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout

/** A user's whole description, in a sheet that a tap closes. */
class UserBriefFragment : BottomSheetDialogFragment() {
    /**
     * Stays empty unless description() sets it, in which case the sheet shows a blank text.
     */
    private var description = ""

    fun description(text: String) {
        description = text
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(context!!, R.style.BottomSheetDialogStyle)
        dialog.setContentView(UI {
            verticalLayout {
                padding = dip(20)
                textView(description) { textSize = 15f }
                // The listener is on the whole padded layout, so a tap anywhere in the sheet
                // closes it.
                setOnClickListener { dismiss() }
            }
        }.view)
        return dialog
    }
}
