package com.velvitra.inner.activities

import android.content.Context
import org.jetbrains.anko.startActivity

/** Runs once a session is there: opens the screen of the handler's click type. */
class PermissionCallback(private val handler: FeedbackClickHandler) : () -> Unit {
    override fun invoke() {
        val context = handler.host.owner as Context
        when (handler.type.value) {
            "personal" -> context.startActivity<PersonalActivity>()
            "transaction" -> context.startActivity<TransactionActivity>()
        }
    }
}
