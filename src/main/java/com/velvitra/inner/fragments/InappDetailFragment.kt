/*
 * Shows a bottom sheet dialog with the app name taken from the hosting activity's meta object.
 * When the device language is English, that name is first switched to its English form.
 * onCreateDialog reads the locale, adjusts the meta and then builds the content, and setupViews
 * runs later from onActivityCreated.
 */
package com.velvitra.inner.fragments

import android.app.Dialog
import android.os.Bundle
import android.support.design.widget.BottomSheetDialog
import android.support.design.widget.BottomSheetDialogFragment
import android.view.View

import com.velvitra.inner.activities.InappMainActivity
import com.velvitra.xiner.R

import org.jetbrains.anko.support.v4.UI
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout

class InappDetailFragment : BottomSheetDialogFragment() {

    /**
     * Language code from the configuration, overwritten in each onCreateDialog.
     */
    private var language = "en"

    // builds the sheet's content with Anko; tapping it closes the sheet
    private fun createContentView(activity: InappMainActivity): View {
        return UI {
            verticalLayout {
                textView(activity.getInappMeta()?.appName)
                setOnClickListener { dismissSheet() }
            }
        }.view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupViews()
    }

    private fun setupViews() {

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        language = resources.configuration.locale.language
        val dialog = BottomSheetDialog(context!!, R.style.BottomSheetDialogStyle)
        // Writes appNameEn into appName on the activity's meta object itself, so the change
        // persists on that shared object and createContentView reads the English name. For other
        // languages appName is shown unchanged.
        if (language == "en") {
            (activity as InappMainActivity).getInappMeta()!!.appName = (activity as InappMainActivity).getInappMeta()!!.appNameEn
        }
        dialog.setContentView(createContentView(activity as InappMainActivity))
        return dialog
    }

    private fun dismissSheet() {
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
