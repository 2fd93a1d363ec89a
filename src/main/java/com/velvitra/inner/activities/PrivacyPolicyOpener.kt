package com.velvitra.inner.activities

import android.content.Context
import android.content.Intent
import android.support.v7.app.AppCompatActivity
import android.view.View
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.AnkoContext

class PrivacyPolicyOpener(private val owner: AnkoContext<Context>, private val parent: LoginUi) {
    suspend fun CoroutineScope.invoke(view: View) {
        Intent(owner.owner, ProtocolActivity::class.java).run {
            // Same as UserAgreementOpener except for this "protocolType" value.
            putExtra("protocolType", "PRIVACY_POLICY")
            // The cast fails at runtime unless the owner is an AppCompatActivity.
            val activity = (owner.owner as AppCompatActivity)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(this)
        }
    }
}
