/*
 * Starts a system drag of an attachment card. It runs as a suspend handler inside a coroutine
 * scope. It first reports the card to the cover holder's dragAttachment function with the
 * arguments 0 and 5, then hides the card and shows the delete drop bar. Finally it starts the drag
 * with the local state "redPacket" and plays long-press haptics.
 */
package com.velvitra.inner.activities

import android.content.ClipData
import android.support.v7.widget.CardView
import android.view.HapticFeedbackConstants
import android.view.View
import com.velvitra.xiner.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.Ia

class CardDragStartAltLambda (private val cardView: View, private val continuation: Any?,
						   private val ref: Ref.ObjectRef<*>,
						   private val ankoHolder: Ia<*>,
						   private val coverHolder: NewInnerUI,
						   private val secondAnkoHolder: Ia<*>) : suspend (CoroutineScope, View?) -> Unit {
	override suspend fun invoke(scope: CoroutineScope, convertView: View?) {
		coverHolder.dragAttachment!!.invoke(cardView, 0, 5)
		// A null view, or one that is not a CardView, makes this cast throw.
		val shadowView = convertView as CardView
		shadowView.alpha = 0.0f
		// The drop bar shows; a drop there takes this attachment out of the draft.
		ankoHolder.view.findViewById<View>(R.id.new_inner_delete_image)?.visibility = View.VISIBLE
		val clipText = ""
		val dragData = ClipData.newPlainText("label", clipText)
		val myShadow = View.DragShadowBuilder(shadowView)
		
		// Drop listeners can read the local state "redPacket" to tell this drag from the "video"
		// one. Flags 0 keep the drag inside this app.
		shadowView.startDrag(dragData,
				myShadow,
				"redPacket",
				0)
		// FLAG_IGNORE_GLOBAL_SETTING vibrates even when the user has turned off touch feedback.
		shadowView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
	}
}
