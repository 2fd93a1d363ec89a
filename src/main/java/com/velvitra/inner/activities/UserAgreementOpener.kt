/*
 * Opens ProtocolActivity with protocolType USER_AGREEMENT from a coroutine click lambda, in the
 * same way as PrivacyPolicyOpener apart from the extra's value.
 */
package com.velvitra.inner.activities

import android.content.Context
import android.content.Intent
import android.support.v7.app.AppCompatActivity
import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.AnkoContext

class UserAgreementOpener(private val completion: Continuation<Unit>?, private val owner: AnkoContext<Context>, private val parent: LoginUi) : (CoroutineScope, View?, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, view: View?, continuation: Continuation<Unit>): Any? {
        Intent(owner.owner, ProtocolActivity::class.java).run {
            putExtra("protocolType", "USER_AGREEMENT")
            // owner.owner serves as the intent's context and, cast to AppCompatActivity, as the
            // starter, so a non-activity owner makes the cast throw.
            val activity = (owner.owner as AppCompatActivity)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(this)
        }
        // Returning Unit directly means the coroutine never suspends here.
        return Unit
    }
}
