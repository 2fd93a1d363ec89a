/*
 * RxJava consumer that reacts to any emitted item in two steps. It hides the soft keyboard tied to
 * the link content field, then runs the activity's back navigation.
 */
package com.velvitra.inner.activities

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.velvitra.xiner.R
import io.reactivex.functions.Consumer

class HideKeyboardConsumer2<T> (private val activity: AddLinkActivity): Consumer<Any> {
	
	override fun accept(it: Any?) {
		(activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
				.hideSoftInputFromWindow((activity.findViewById<View>(R.id.new_inner_new_link_content) as? EditText)?.windowToken, 0)
		// Back navigation comes after the keyboard request, so the field's window token is read
		// first.
		activity.onBackPressed()
	}

}
