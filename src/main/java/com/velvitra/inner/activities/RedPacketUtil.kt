package com.velvitra.inner.activities

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import com.velvitra.xiner.R

/** Dialogs about a red packet on the publish screen. */
object RedPacketUtil {
    /** A dialog with the message; confirming runs onConfirm, cancelling just closes it where cancelable. */
    fun createRedPacketDialog(activity: Activity, cancelable: Boolean, message: String, onConfirm: () -> Unit): Dialog =
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(R.string.confirm) { _, _ -> onConfirm() }
            .setNegativeButton(R.string.cancel, null)
            .create()
}
