/*
 * Grid that lets the user long-press a cell and drag a floating copy of it to a new slot. A long
 * click hides the cell, builds an overlay from hideImage's result and adds it to the
 * WindowManager. Each ACTION_MOVE moves the overlay with the finger, reports "move" and
 * "inside"/"outside" through showDragPopupItem, and slides the cells between the last slot and the
 * one under the finger. ACTION_UP or CANCEL removes the overlay, asks a DragGridAdapter to move
 * the item, then reports "drop". dragState, dragPosition and tempPosition carry the drag between
 * these steps, and the three callbacks and activity must be set before the first long press.
 */
package com.velvitra.inner.components

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.AdapterView
import android.widget.GridView
import com.velvitra.inner.activities.NewInnerActivity
import com.velvitra.inner.util.InnerUtils
import org.jetbrains.anko.dip

class DragGridView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : GridView(context, attrs, defStyle), AdapterView.OnItemLongClickListener, AdapterView.OnItemClickListener
{
    companion object {
        private val TAG = "DragGridView"
        /**
         * These let code outside the class read dragPosition and tempPosition and write
         * dragPosition.
         */
        @JvmStatic fun getDragPosition(dgv: DragGridView) = dgv.dragPosition
        @JvmStatic fun getTempPosition(dgv: DragGridView) = dgv.tempPosition

        @JvmStatic fun setDragPosition(dgv: DragGridView, dragPosition: Int) { dgv.dragPosition = dragPosition }

        private val STATE_DRAGGING = 1
        private val STATE_IDLE = 2
    }

    private val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    // Built in startDrag and cleared in finishDrag; handleDragMove moves the overlay only while
    // this is non-null.
    private var dragLayoutParams: WindowManager.LayoutParams? = null
    // Finger's distance from the overlay's origin, set in onItemLongClick so the overlay keeps its
    // place under the finger: rawDownX 260, cell left 200 and grid left 16 give 44, so a later
    // rawX of 300 puts the overlay at x 256, 40 px right of its start at 216.
    private var downXOffset = 0f
    private var downYOffset = 0f
    // Raw screen point of the last ACTION_DOWN, recorded in onInterceptTouchEvent before the long
    // click fires.
    private var rawDownX = 0f
    private var rawDownY = 0f
    private var dragState: Int
    private var dragView: View? = null
    private var dragSourceView: View? = null
    // dragPosition is the slot the item started in, and after a drop the slot it ended in;
    // tempPosition is the slot it currently occupies while the cells slide.
    private var dragPosition = 0
    private var tempPosition = 0

    var activity: Activity? = null

    /** The publish screen sets 1 while its image section is empty, 0 otherwise. */
    var selectorState = 0
        private set

    fun setSelector_state(state: Int) {
        selectorState = state
    }

    /** Redraws the cells from the adapter's list. */
    fun refresh(items: List<Any>?) {
        (adapter as? android.widget.BaseAdapter)?.notifyDataSetChanged()
    }

    // The view handles its own item clicks and long clicks and starts idle.
    init {
        this.onItemLongClickListener = this
        this.onItemClickListener = this

        dragState =  STATE_IDLE
    }

    override fun onInterceptTouchEvent(ev: MotionEvent) = when (ev.action) {
        MotionEvent.ACTION_DOWN -> {
                rawDownX = ev.rawX
                rawDownY = ev.rawY
                super.onInterceptTouchEvent(ev)
            }
        else -> super.onInterceptTouchEvent(ev)
    }

    // Int.MAX_VALUE shr 2 is the largest size a MeasureSpec can carry, so under AT_MOST the grid
    // is measured for all its rows, not one screen's worth, and can sit inside a scrolling parent.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // expand to the full content height
        val heightSpec = View.MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, View.MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, heightSpec)
    }

    // The host must assign these before any touch, or using them throws: showDragPopupItem gets an
    // action word and dragPosition, hideImage returns what the overlay is built from, and
    // showImage handles a plain tap.
    lateinit var showDragPopupItem: (String, Int) -> Unit
    lateinit var hideImage: (Int) -> Any
    lateinit var showImage: (Int) -> Unit

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent) = when(ev.action) {
            MotionEvent.ACTION_MOVE -> {
                if (dragState == STATE_DRAGGING) {
                    // Stops the fourth ancestor, and so every view above it, from taking the drag
                    // as a scroll; this is released again on UP or CANCEL.
                    this.parent.parent.parent.parent.requestDisallowInterceptTouchEvent(true)

                    val action = "move"
                    showDragPopupItem(action, dragPosition)
                    handleDragMove(ev)
                }
                super.onTouchEvent(ev)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragState == STATE_DRAGGING) {
                    this.parent.parent.parent.parent.requestDisallowInterceptTouchEvent(false)

                    // finishDrag runs first so that resolveDrop has already set dragPosition to
                    // the final slot when "drop" is reported.
                    finishDrag(ev.x, ev.y)
                    val action = "drop"
                    showDragPopupItem(action, dragPosition)
                }
                super.onTouchEvent(ev)
            }
            else -> {
                super.onTouchEvent(ev)
            }
        }

    // Returns false during a drag so a second long press does nothing. Otherwise it records both
    // slots and computes the finger offsets with the same 150 px and scrollPosition terms that
    // startDrag uses for the overlay's y, then returns true to consume the press.
    override fun onItemLongClick(parent: AdapterView<*>, view: View, position: Int, id: Long) = if (dragState == STATE_DRAGGING) {
            false
        } else {
            dragSourceView = view
            dragPosition = position
            tempPosition = position
            downXOffset = rawDownX - view.left - left
            downYOffset = rawDownY - view.top - top - 150f + (activity as NewInnerActivity).scrollPosition
            startDrag(hideImage(position))

            true
        }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        showImage(position)
    }


    // Reuses an existing overlay view and existing layout params; new ones are built only after
    // finishDrag has cleared them.
    private fun startDrag(dragView: Any) {
        if (this.dragView == null) {
            this.dragView = InnerUtils.createSelectImageItem(context, dragView)
        }

        val lp = if (dragLayoutParams == null) {                  // WindowManager.LayoutParams
                dragLayoutParams = WindowManager.LayoutParams()

                // Apps can no longer add TYPE_TOAST windows from API 26, so newer devices use a
                // sub-panel window instead.
                dragLayoutParams!!.type = if (Build.VERSION.SDK_INT > 25)
                    WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL
                else
                    WindowManager.LayoutParams.TYPE_TOAST

                dragLayoutParams!!.format = PixelFormat.RGBA_8888
                dragLayoutParams!!.gravity = Gravity.LEFT or Gravity.TOP
                // The overlay never takes focus and lets touches outside it pass on, so the grid
                // keeps receiving the gesture.
                dragLayoutParams!!.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                                           WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL


                // The overlay starts exactly over the source cell, which is hidden so that only
                // the floating copy shows.
                with (dragSourceView!!) {
                    dragLayoutParams!!.width = width
                    dragLayoutParams!!.height = height
                    dragLayoutParams!!.x = left + this@DragGridView.left
                    dragLayoutParams!!.y = top + this@DragGridView.top + 150 - (activity as NewInnerActivity).scrollPosition
                    visibility = View.INVISIBLE
                }

                dragLayoutParams!!
            } else dragLayoutParams!!

        windowManager.addView(this.dragView, lp)
        dragState = STATE_DRAGGING
    }

    private fun handleDragMove(ev: MotionEvent) {
        if (dragState == STATE_DRAGGING) {
            val x = ev.rawX - downXOffset
            val y = ev.rawY - downYOffset

            // The boundary works out to the screen height in dp minus 128 dp, in px: with 640 dp
            // at density 2, a y above 1024 px reports "inside" and anything else reports
            // "outside".
            val threshold = context.dip(InnerUtils.getSystemHeightDp(context)) -
                                        context.dip(128) -
                                        context.dip(60)

            val action = if (y > (threshold + context.dip(60))) "inside" else "outside"
            showDragPopupItem(action, dragPosition)

            with (dragLayoutParams) {
                if (this != null) {
                    this.x = x.toInt()
                    this.y = y.toInt()

                    windowManager.updateViewLayout(dragView, this)
                }
            }

            // ev.x and ev.y are grid-local, as pointToPosition needs, unlike the raw values used
            // for the overlay; nothing slides while the finger is over the current slot or between
            // cells.
            val dropPosition = pointToPosition(ev.x.toInt(), ev.y.toInt())

            Log.i(TAG, "dropPosition : $dropPosition , tempPosition : $tempPosition")

            if (dropPosition == tempPosition || dropPosition == AdapterView.INVALID_POSITION)
                return

            animateReorder(dropPosition)
        }
    }


    // Slides each cell between the target and the current slot one step toward the vacated slot,
    // taking child index as adapter position: moving from slot 5 to 2 shifts cells 2, 3 and 4
    // forward. Deltas are in units of the cell's own size, so a 100 px cell whose neighbour is 110
    // px to the right moves 1.1, and fillAfter holds cells at their new spot.
    private fun animateReorder(dropPosition: Int) {
        if (dropPosition < tempPosition) {
            for (i in dropPosition until tempPosition) {
                val fromView = getChildAt(i)
                val toView = getChildAt(i+1)

                val deltaX = ((toView.left-fromView.left) * 1.0f) / fromView.width
                val deltaY = ((toView.top-fromView.top) * 1.0f) / fromView.height

                val animation = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, deltaX,
                        Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, deltaY)

                animation.interpolator = LinearInterpolator()
                animation.fillAfter = true
                animation.duration = 300

                // Only the cell next to the old slot gets the listener, so it is notified once per
                // reorder step.
                if (i == (tempPosition-1))
                    animation.setAnimationListener(animationListener)

                fromView.startAnimation(animation)
            }
        } else {
            for (i in tempPosition+1..dropPosition) {
                val fromView = getChildAt(i)
                val toView = getChildAt(i-1)

                val deltaX = ((toView.left-fromView.left) * 1.0f) / fromView.width
                val deltaY = ((toView.top-fromView.top) * 1.0f) / fromView.height

                val animation = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, deltaX,
                        Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, deltaY)

                animation.interpolator = LinearInterpolator()
                animation.fillAfter = true
                animation.duration = 300

                if (i == dropPosition)
                    animation.setAnimationListener(animationListener)

                fromView.startAnimation(animation)
            }
        }

        // Later moves compare against this slot, so each step slides only the cells between it and
        // the new target.
        tempPosition = dropPosition
    }

    internal var animationListener: Animation.AnimationListener = DragAnimationListener(this)

    // Clearing both fields makes the next startDrag build the overlay and its params again for the
    // new source cell.
    private fun finishDrag(x: Float, y: Float) {
        dragView?.let {
            with(windowManager) { removeView(it) }
            dragView = null
            dragLayoutParams = null
        }

        resolveDrop()
        dragState = STATE_IDLE
    }

    // Works from tempPosition, the last slot slid into; when that differs from the start,
    // dragPosition is updated to it so the later "drop" report names the final slot.
    private fun resolveDrop() {
        val dropPosition: Int

        // The list is reordered only if the item moved to a valid slot. Slots at or beyond
        // items.size are not moved.
        if (tempPosition != dragPosition && tempPosition != AdapterView.INVALID_POSITION) {
            dropPosition = tempPosition

            adapter?.let {
                if (it is DragGridAdapter<*>) {
                    if (dropPosition < it.items.size)
                        it.moveItem(dragPosition, dropPosition, false)
                }
            }
            dragPosition = dropPosition
        } else {
            dropPosition = dragPosition

            // Nothing is left to move: the slide's callback may have moved the item already and
            // left it hidden in the adapter, so it is moved onto its own slot unhidden, and the
            // cell hidden in startDrag is shown again.
            (adapter as? DragGridAdapter<*>)?.moveItem(dropPosition, dropPosition, false)
            with(getChildAt(dropPosition)) {
                this.visibility = View.VISIBLE
            }
        }
    }
}
