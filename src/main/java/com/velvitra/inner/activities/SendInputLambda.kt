/*
 * Click handler that sends typed text. It passes the edit field's current text to the callback
 * with code 2 and the referenced text view, then clears the field.
 */
package com.velvitra.inner.activities

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.AnkoContext

class SendInputLambda (private val ankoHolder: AnkoContext<*>,
						  private val textRef: Ref.ObjectRef<TextView?>,
						  private val editRef: Ref.ObjectRef<EditText?>,
						  private val context: Context,
						  private val title: String,
						  private val callback: (Int?, String?, TextView) -> Unit) {

	operator fun invoke(view: View?) {
		// The text is read before the clear below, so the callback receives what was typed. Both
		// refs must be non-null here.
		callback.invoke(2, editRef.element!!.text.toString(), textRef.element!!)
		editRef.element!!.setText("")

	}
}
