/*
 * Click handler that opens ProtocolActivity with protocolType set to "USER_AGREEMENT". It is built
 * the same way as the privacy-policy handler.
 */
package com.velvitra.inner.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v7.app.AppCompatActivity
import android.view.View
import org.jetbrains.anko.AnkoContext

class OpenUserAgreementLambda (private val ownerHolder: AnkoContext<*>,
							   private val secondOwnerHolder: AnkoContext<*>) {
											  
	operator fun invoke(view: View?) {
		val ac = ownerHolder.owner as Context

        val intent = Intent(ac, ProtocolActivity::class.java)
        // This extra value is the only difference from the privacy-policy handler.
        intent.putExtra("protocolType", "USER_AGREEMENT")
        // If the owner is not an AppCompatActivity, this cast throws before any activity starts.
        val owner: Activity = ownerHolder.owner as AppCompatActivity
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        owner.startActivity(intent)
	}
}
