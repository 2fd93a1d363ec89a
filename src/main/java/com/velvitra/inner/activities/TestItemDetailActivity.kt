/*
 * Shows a detail screen for the SpaceInfo passed in the intent as "testItem", loading its cover
 * image and its space name. On entry, the shared-element list from the "animShareElements" extra
 * gives each matching view a layout listener, and the time view fades in over 350 ms. On back, the
 * same elements animate back over 350 ms before ExitBackAction runs. The animating flag, set at
 * the start of both animations, makes onBackPressed ignore back presses while it is true.
 */
package com.velvitra.inner.activities

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.graphics.Color
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.aliyun.player.R
import com.velvitra.inner.activities.base.RxNormalActivity
import com.velvitra.inner.components.SpaceInfo as TestItem
import com.velvitra.inner.util.AnimShareElement
import com.velvitra.inner.util.InnerUtils
import org.jetbrains.anko.dip
import org.jetbrains.anko.setContentView

class TestItemDetailActivity : RxNormalActivity() {

    override fun initView() {
        c.f.a.b.a(this, 0)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        this.window.navigationBarColor = Color.BLACK
        TestItemDetailActivityUI().setContentView(this)

        // The cast throws if the extra is missing or is not a SpaceInfo.
        val testItem = intent.getSerializableExtra("testItem") as TestItem
        (findViewById<View>(R.id.titleDividerNoCustom) as? ImageView)?.let {
            InnerUtils.loadImage(it, testItem.cover)
        }
        (findViewById<View>(com.velvitra.xiner.R.id.test_item_space_name) as? TextView)?.let {
            it.text = testItem.spaceName
        }

        startEnterAnimation()
    }

    private fun startEnterAnimation() {
        // The !! throws if the extra is absent. The list is kept in elementAnims so that
        // startExitAnimation can reuse it.
        elementAnims = intent.getParcelableArrayListExtra<AnimShareElement>("animShareElements")!!
        animating = true

        // Each element's work is handed to SharedElementLayoutListener, which runs on global
        // layout, once the view has been measured and placed.
        for(element in elementAnims) {
            val view = findViewById<View>(element.resId)!!
            view.viewTreeObserver.addOnGlobalLayoutListener(
                SharedElementLayoutListener(this, element, view)
            )
        }

        val alpha = PropertyValuesHolder.ofFloat("alpha", 0f, 1f)
        val view = findViewById<View>(R.id.time)
        val animator = ObjectAnimator.ofPropertyValuesHolder(view, alpha)
        animator.duration = 350
        animator.start()

        // Uses the same 350 ms as the fade, so EnterFinishedAction fires when the fade ends.
        Handler().postDelayed(EnterFinishedAction(this), 350)
    }

    var animating: Boolean = false

    private var elementAnims: ArrayList<AnimShareElement> = ArrayList()

    /**
     * While animating is true back presses are ignored. Otherwise the exit animation starts and
     * ExitBackAction is posted to run after its 350 ms.
     */
    override fun onBackPressed() {
        if(animating) {
            return
        }

        startExitAnimation()
        Handler().postDelayed(ExitBackAction(this), 350)
    }

    /**
     * Reads each view's current position in the window, so that non-image views can move back to
     * the element's recorded position and size.
     */
    private fun startExitAnimation() {
        animating = true

        for (element in elementAnims) {
            val view = findViewById<View>(element.resId)!!
            val location = IntArray(2)
            view.getLocationInWindow(location)
            val viewX = location[0]
            val viewY = location[1]

            // Image views scale from 2x down to 1x around a pivot taken from the element bounds.
            // For an element with x=100, width=200, y=300 and height=100, pivotX is 200 - dip(20)
            // and pivotY is 350.
            if(view is ImageView) {
                val translateY = PropertyValuesHolder.ofFloat(
                    "translationY",
                    (element.y - element.height/2).toFloat(), (element.y - element.height/2).toFloat()
                )
                val scaleX = PropertyValuesHolder.ofFloat("scaleX", 2.0f, 1.0f)
                val scaleY = PropertyValuesHolder.ofFloat("scaleY", 2.0f, 1.0f)

                view.pivotX = (element.x + element.width/2 - this.dip(20)).toFloat()
                view.pivotY = (element.y + element.height/2).toFloat()
                val animator = ObjectAnimator.ofPropertyValuesHolder(view, translateY, scaleX, scaleY)
                animator.duration = 350
                animator.start()
            }
            else {
                // Other views move by the offset to the element's recorded position, scale to its
                // size and fade to half opacity. A view at x=40 with width 400, returning to an
                // element at x=100 with width 200, ends translated by 60 with scaleX 0.5.
                val translateX = PropertyValuesHolder.ofFloat(
                    "translationX",
                    0f, (element.x - viewX).toFloat()
                )
                val translateY = PropertyValuesHolder.ofFloat(
                    "translationY",
                    0f, (element.y - viewY).toFloat()
                )
                val scaleX = PropertyValuesHolder.ofFloat(
                    "scaleX",
                    1f, element.width * 1.0f/ view.width
                )
                val scaleY = PropertyValuesHolder.ofFloat(
                    "scaleY", 1f, element.height * 1.0f/ view.height
                )
                val alpha = PropertyValuesHolder.ofFloat("alpha", 1f, 0.5f)
                val animator = ObjectAnimator.ofPropertyValuesHolder(
                    view,
                    translateX,
                    translateY,
                    scaleX,
                    scaleY,
                    alpha
                )
                animator.duration = 350
                animator.start()
            }
        }


        // The time view fades out over the same 350 ms as the element animations.
        val alpha = PropertyValuesHolder.ofFloat("alpha", 1f, 0f)
        val view = findViewById<View>(R.id.time)
        val animator = ObjectAnimator.ofPropertyValuesHolder(view, alpha)
        animator.duration = 350
        animator.start()
    }
}
