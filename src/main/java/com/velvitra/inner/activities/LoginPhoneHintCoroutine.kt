/*
 * Handles focus changes on the login phone field. Gaining focus clears the hint, calls
 * changeFocus(0) on the LoginUi and shows its clear layout. Losing focus restores the phone hint
 * and hides that layout.
 */
package com.velvitra.inner.activities

import android.view.View
import android.widget.EditText
import com.velvitra.xiner.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.Ia

class LoginPhoneHintCoroutine(private val text: EditText, private val completion: Continuation<Unit>?,
                          private val layoutHelper: Ia<*>, private val helper: LoginUi) : (CoroutineScope, View, Boolean, Continuation<Unit>) -> Any? {
    // The focus listener hands each change on to run.
    override fun invoke(scope: CoroutineScope, view: View, hasFocus: Boolean, continuation: Continuation<Unit>): Any? {
        run(hasFocus)
        return Unit
    }

    fun run(hasFocus: Boolean) {
        if(hasFocus) {
            text.hint = ""
            helper.changeFocus(0)
            // helper.clearLayout must be set before any focus change, or the !! throws on both
            // branches.
            helper.clearLayout!!.visibility = View.VISIBLE
        } else {
            text.hint = text.context.getString(R.string.login_phone)
            helper.clearLayout!!.visibility = View.GONE
        }
    }
}
