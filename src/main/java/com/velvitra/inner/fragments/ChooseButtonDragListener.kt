/*
 * Lets the user drag the floating choose-button layout up and down, then snaps it to the left or
 * right edge. On ACTION_DRAG_LOCATION it stores the pointer in the fragment's chooseButtonX and
 * chooseButtonY and moves the layout's y. On ACTION_DRAG_ENDED or ACTION_DROP it restores alpha,
 * applies the stored y, aligns the layout to the nearer side and sets the shared dragging flag to
 * false.
 */
package com.velvitra.inner.fragments

import android.view.DragEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import kotlin.jvm.internal.Ref

class ChooseButtonDragListener(val fragment: InnerDetailNewFragment, val dragging: Ref.BooleanRef):View.OnDragListener {

    override fun onDrag(v: View?, event: DragEvent?): Boolean {
        // Defines a variable to store the action type for the incoming event
        val action = event!!.action
        // Bounds are recomputed on every event from the width in dp and from the height in dp less
        // 180. Each is passed through Ta.a with the activity.
        val widthDp = InnerUtils.getSystemWidthDp(fragment.context!!)
        val screenWidth = org.jetbrains.anko.Ta.a(fragment.requireActivity(), widthDp)
        val heightDp = InnerUtils.getSystemHeightDp(fragment.context!!) - 180
        val screenHeight = org.jetbrains.anko.Ta.a(fragment.requireActivity(), heightDp)
        // Handles each of the expected events
        when(action) {
            // Only y is clamped, and only at the bottom: with screenHeight 1500, an event at y
            // 1620 stores 1500. x is stored as given and is used only to pick a side on release.
            DragEvent.ACTION_DRAG_LOCATION -> {
                //获取坐标
                val liner = fragment.view?.findViewById<View>(R.id.inner_detail_choose_button_layout) as LinearLayout
                // Keep the button above the bottom limit
                fragment.chooseButtonY = if (event.y > screenHeight) screenHeight.toFloat() else event.y
                fragment.chooseButtonX = event.x
                liner.y = fragment.chooseButtonY
            }
            DragEvent.ACTION_DRAG_ENDED -> {
                val liner = fragment.view?.findViewById<View>(R.id.inner_detail_choose_button_layout) as LinearLayout
                liner.alpha = 1f
                liner.y = fragment.chooseButtonY
                // Snaps to the nearer side, since 2 * x < width means x is left of the midpoint.
                // With width 1080, x 500 gives 1000 and aligns left, while x 540 gives 1080 and
                // aligns right. The opposite rule is removed first so that only one alignment
                // stays.
                if (2 * fragment.chooseButtonX < screenWidth) {
                    (liner.layoutParams as RelativeLayout.LayoutParams).apply {
                        removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                        addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                        liner.layoutParams = this
                    }
                } else {
                    (liner.layoutParams as RelativeLayout.LayoutParams).apply {
                        removeRule(RelativeLayout.ALIGN_PARENT_LEFT)
                        addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                        liner.layoutParams = this
                    }
                }
                dragging.element = false;
                // Returns true; the value is ignored.
                return true
            }
            // Handled the same way as ACTION_DRAG_ENDED, so the button settles and dragging is
            // cleared whichever of the two events arrives.
            DragEvent.ACTION_DROP -> {
                val liner = fragment.view?.findViewById<View>(R.id.inner_detail_choose_button_layout) as LinearLayout
                liner.alpha = 1f
                liner.y = fragment.chooseButtonY
                if (2 * fragment.chooseButtonX < screenWidth) {
                    (liner.layoutParams as RelativeLayout.LayoutParams).apply {
                        removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                        addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                        liner.layoutParams = this
                    }
                } else {
                    (liner.layoutParams as RelativeLayout.LayoutParams).apply {
                        removeRule(RelativeLayout.ALIGN_PARENT_LEFT)
                        addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                        liner.layoutParams = this
                    }
                }
                dragging.element = false;
                // Returns true. DragEvent.getResult() will return true.
                return true
            }
        }// An unknown action type was received.
        // Also returns true for ACTION_DRAG_STARTED, which keeps this view receiving the later
        // location and end events.
        return true
    }
}
