/*
 * Shows a bottom sheet dialog whose only content is the app name from the hosting activity's meta
 * object. onCreateDialog builds the dialog with the sheet style and hands the meta to
 * createContentView. It then runs the two setup steps. Tapping the layout closes the sheet through
 * dismissSheet.
 */
package com.velvitra.inner.fragments

import android.app.Dialog
import android.os.Bundle
import android.support.design.widget.BottomSheetDialog
import android.support.design.widget.BottomSheetDialogFragment
import android.view.View

import com.velvitra.inner.activities.InappMainActivity
import com.velvitra.inner.services.Inapp
import com.velvitra.xiner.R

import org.jetbrains.anko.support.v4.UI
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout

class InappAboutFragment : BottomSheetDialogFragment() {

    // builds the sheet's content with Anko; tapping it closes the sheet
    private fun createContentView(inapp: Inapp): View {
        return UI {
            verticalLayout {
                textView(inapp.appName)
                setOnClickListener { dismissSheet() }
            }
        }.view
    }

    private fun setupViews() {

    }

    private fun prepareData() {

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(context!!, R.style.BottomSheetDialogStyle)
        // Requires the host to be an InappMainActivity with non-null meta. Otherwise the cast or
        // the !! throws while the dialog is being built.
        val inapp = (activity as InappMainActivity).getInappMeta()!!
        dialog.setContentView(createContentView(inapp))
        prepareData()
        setupViews()
        return dialog
    }

    private fun dismissSheet() {
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
