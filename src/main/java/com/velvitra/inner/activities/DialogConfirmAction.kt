package com.velvitra.inner.activities

import android.content.DialogInterface

/** The OK of the "request submitted" dialog: the cancellation screen closes with result 1. */
class DialogConfirmAction(private val handler: AccountCancelResultHandler) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        handler.activity.setResult(1)
        handler.activity.finish()
    }
}
