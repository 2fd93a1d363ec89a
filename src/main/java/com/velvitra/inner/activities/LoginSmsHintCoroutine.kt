package com.velvitra.inner.activities

import android.widget.EditText
import com.velvitra.xiner.R
import org.jetbrains.anko.Ia

class LoginSmsHintCoroutine(private val text: EditText, private val layoutHelper: Ia, private val helper: LoginUi) {
    fun run(hasFocus: Boolean) {
        // Unlike the phone field, no clear button is toggled; losing focus only restores the
        // SMS-code hint.
        if(hasFocus) {
            text.hint = ""
            helper.changeFocus.focus(1)
        }
        else
            text.hint = text.context.getString(R.string.login_smscode)
    }
}
