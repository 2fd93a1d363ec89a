package com.velvitra.inner.activities

import android.content.ClipData
import android.support.v7.widget.CardView
import android.view.HapticFeedbackConstants
import android.view.View
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.cardview.v7._CardView

class CardDragStartAltLambda (private val cardView: _CardView,
						   private val ref: Ref.ObjectRef<*>,
						   private val ankoHolder: AnkoContext<*>,
						   private val coverHolder: NewInnerUI,
						   private val secondAnkoHolder: AnkoContext<*>) {
	operator fun invoke(convertView: View?) {
		// Same as CardDragStartLambda except dragAttachment receives 5 instead of 4. The !! throws
		// if it is unset.
		coverHolder.dragAttachment!!.invoke(cardView, 0, 5)
		// Throws if convertView is null or is not a CardView.
		val shadowView = convertView as CardView
		// Hides the card in place, so only the drag shadow appears to move.
		shadowView.alpha = 0.0f
		val clipText = ""
		val dragData = ClipData.newPlainText("label", clipText)
		val myShadow = View.DragShadowBuilder(shadowView)
		
		shadowView.startDrag(dragData,
				myShadow,
				null,
				0)
		shadowView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
	}
}
