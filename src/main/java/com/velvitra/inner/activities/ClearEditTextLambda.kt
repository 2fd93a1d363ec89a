/*
 * Click handler that clears an input. It calls the callback with code 1, no text and the
 * referenced text view, then empties the referenced edit field.
 */
package com.velvitra.inner.activities

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.AnkoContext

class ClearEditTextLambda (private val ankoHolder: AnkoContext<*>,
						  private val textRef: Ref.ObjectRef<TextView?>,
						  private val editRef: Ref.ObjectRef<EditText?>,
						  private val context: Context,
						  private val title: String,
						  private val callback: (Int?, String?, TextView) -> Unit) {

		operator fun invoke(view: View?) {
			// Both Ref holders must be filled before the first click, or the !! throws here.
			callback.invoke(1, null, textRef.element!!)
			editRef.element!!.setText("")
		}
}
