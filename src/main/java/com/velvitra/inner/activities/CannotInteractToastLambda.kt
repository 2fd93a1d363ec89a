/*
 * Suspend click handler that shows a short toast with the cannot-interact detail text. The string
 * is looked up through the owner's owner, which must be an AppCompatActivity or the cast throws.
 */
package com.velvitra.inner.activities

import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.Toast
import com.velvitra.xiner.R
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.Ia

private class CannotInteractToastLambda(private val owner: Ia<*>) : suspend (CoroutineScope, View?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View?) {
        val s = (owner.owner as AppCompatActivity).getString(R.string.inner_detail_cannot_interact)
        Toast.makeText(owner.a(), s, Toast.LENGTH_SHORT).show()
    }
}
