package com.velvitra.inner.activities

import android.content.ClipData
import android.support.v7.widget.CardView
import android.view.HapticFeedbackConstants
import android.view.View
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.cardview.v7._CardView

class CardDragStartLambda (private val cardView: _CardView,
						   private val ref: Ref.ObjectRef<*>,
						   private val ankoHolder: AnkoContext<*>,
						   private val coverHolder: NewInnerUI,
						   private val secondAnkoHolder: AnkoContext<*>) {
	operator fun invoke(convertView: View?) {
		// Runs dragAttachment with 0 and 4 before the drag starts. The !! throws if dragAttachment
		// has not been set.
		coverHolder.dragAttachment!!.invoke(cardView, 0, 4)
		// Throws if convertView is null or is not a CardView.
		val shadowView = convertView as CardView
		// Hides the card in place, so only the drag shadow built from it appears to move.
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
