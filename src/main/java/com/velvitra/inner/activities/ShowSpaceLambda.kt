/*
 * Click handler that passes its stored message string to the cover holder's selectLatestImage
 * function.
 */
package com.velvitra.inner.activities

import android.view.View
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.AnkoContext

class ShowSpaceLambda(private val message: String,
					  private val ref: Ref.ObjectRef<*>,
					  private val ankoHolder: AnkoContext<*>,
					  private val coverHolder: NewInnerUI,
					  private val secondAnkoHolder: AnkoContext<*>) {

	operator fun invoke(view: View?) {
		// The clicked view is not read, so every click sends the same message.
		coverHolder.selectLatestImage.invoke(message)
	}
}
