/*
 * Click handler that calls the shared callback with code 0, no text and the text view given at
 * construction.
 */
package com.velvitra.inner.activities

import android.content.Context
import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.AnkoContext

class TextViewCallbackLambda (private val textView: TextView,
							  private val ankoHolder: AnkoContext<*>,
							  private val textRef: Ref.ObjectRef<*>,
							  private val editRef: Ref.ObjectRef<*>,
							  private val context: Context,
							  private val text: String,
							  private val callback: (Int?, String?, TextView) -> Unit) {
		operator fun invoke(view: View?) {
			// Code 0 pairs with 1 from the clear handler and 2 from the send handler, which all
			// use this same callback type.
			callback(0, null, textView)
		}
}
