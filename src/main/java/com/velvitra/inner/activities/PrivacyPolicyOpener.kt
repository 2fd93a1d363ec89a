/*
 * Opens ProtocolActivity with protocolType PRIVACY_POLICY from a coroutine click lambda on the
 * login UI.
 */
package com.velvitra.inner.activities

import android.content.Context
import android.content.Intent
import android.support.v7.app.AppCompatActivity
import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.AnkoContext

class PrivacyPolicyOpener(private val completion: Continuation<Unit>?, private val owner: AnkoContext<Context>, private val parent: LoginUi) : (CoroutineScope, View?, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, view: View?, continuation: Continuation<Unit>): Any? {
        // owner.owner is the intent's context and, cast to AppCompatActivity, also starts it, so
        // an owner that is not that activity type makes the cast throw.
        Intent(owner.owner, ProtocolActivity::class.java).run {
            putExtra("protocolType", "PRIVACY_POLICY")
            val activity = (owner.owner as AppCompatActivity)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(this)
        }
        // Unit is returned directly, so the call never suspends.
        return Unit
    }
}
