/*
 * Handles focus changes on the SMS code field in the same way as the phone field, but it passes
 * index 1 to changeFocus and has no clear layout. Gaining focus empties the hint, and losing focus
 * restores the SMS code hint.
 */
package com.velvitra.inner.activities

import android.view.View
import android.widget.EditText
import com.velvitra.xiner.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.Ia

class LoginSmsHintCoroutine(private val text: EditText, private val completion: Continuation<Unit>?,
                          private val layoutHelper: Ia<*>, private val helper: LoginUi) : (CoroutineScope, View, Boolean, Continuation<Unit>) -> Any? {
    // The focus listener hands each change on to run.
    override fun invoke(scope: CoroutineScope, view: View, hasFocus: Boolean, continuation: Continuation<Unit>): Any? {
        run(hasFocus)
        return Unit
    }

    fun run(hasFocus: Boolean) {
        if(hasFocus) {
            text.hint = ""
            helper.changeFocus(1)
        }
        else
            text.hint = text.context.getString(R.string.login_smscode)
    }
}
