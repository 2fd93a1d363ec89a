/*
 * Shows a full-width loading dialog and lets other code dismiss it later. The object keeps only
 * the most recently created dialog, so dismissLoadingDialog affects that one alone.
 */
package com.velvitra.inner.util

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import com.velvitra.xiner.R

object LoadingDialogHelper {

    /**
     * lateinit because no dialog exists until createLoadingDialog runs; the dismiss method checks
     * isInitialized first.
     */
    private lateinit var loadingDialog: Dialog
    fun createLoadingDialog(context: Context): Dialog {
        val inflater = LayoutInflater.from(context)
        val v: View = inflater.inflate(R.layout.loading_dialog_layout, null)
        val layout =
            v.findViewById<View>(R.id.expand_activities_button) as LinearLayout
        loadingDialog = Dialog(context, R.style.DialogAnimationSlide)
        // The back key can cancel it, but touches outside the dialog cannot.
        loadingDialog.setCancelable(true)
        loadingDialog.setCanceledOnTouchOutside(false)
        loadingDialog.setContentView(
            layout,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
        ) //填充整个Window
        val window: Window = loadingDialog.getWindow()!!
        var params: WindowManager.LayoutParams = window.getAttributes()
        // Full screen width, height fitted to the content, centred.
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.setGravity(Gravity.CENTER)
        window.setAttributes(params)
        window.setWindowAnimations(R.style.DialogAnimationFade)
        loadingDialog.show()
        return loadingDialog
    }

    fun dismissLoadingDialog() {
        // Does nothing when no dialog was ever created or the current one is already hidden.
        if (::loadingDialog.isInitialized && loadingDialog.isShowing()) {
            loadingDialog.dismiss()
        }
    }
}
