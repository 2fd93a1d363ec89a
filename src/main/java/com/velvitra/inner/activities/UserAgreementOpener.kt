package com.velvitra.inner.activities

import android.content.Context
import android.content.Intent
import android.support.v7.app.AppCompatActivity
import android.view.View
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.AnkoContext

class UserAgreementOpener(private val owner: AnkoContext<Context>, private val parent: LoginUi) {
    suspend fun CoroutineScope.invoke(view: View) {
        Intent(owner.owner, ProtocolActivity::class.java).run {
            // This extra's value is the only difference from PrivacyPolicyOpener.
            putExtra("protocolType", "USER_AGREEMENT")
            // Throws ClassCastException if the AnkoContext owner is not an AppCompatActivity.
            val activity = (owner.owner as AppCompatActivity)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(this)
        }
    }
}
