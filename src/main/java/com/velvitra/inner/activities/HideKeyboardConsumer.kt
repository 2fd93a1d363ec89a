/*
 * An RxJava consumer that hides the soft keyboard for the activity's content editor whenever any
 * event arrives, whatever the event's value.
 */
package com.velvitra.inner.activities

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.velvitra.xiner.R
import io.reactivex.functions.Consumer

internal class HideKeyboardConsumer constructor(private val activity: NewInnerActivity) : Consumer<Any> {

    override fun accept(event: Any) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // If the view is missing or is not an EditText, the safe cast passes a null window token.
        imm.hideSoftInputFromWindow((activity.findViewById<View>(R.id.new_inner_content) as? EditText)?.windowToken, 0)
    }
}
