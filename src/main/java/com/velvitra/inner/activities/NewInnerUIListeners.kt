package com.velvitra.inner.activities

import android.view.DragEvent
import android.view.MotionEvent
import android.view.View
import com.velvitra.xiner.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.Ia

// The publish screens' (NewInnerUI, NewInnerUi) touch and drag listeners. A held video or red packet
// card is dragged; dropped on the bar at the bottom, it leaves the draft.

/** Lets every touch through to the scroll view. */
object EmptyTouchListener : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean = false
}

/** The content field scrolls its own lines past its 15: while it can, the scroll view around it keeps out. */
object ContentTouchListener : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val scrollsItself = v.canScrollVertically(1) || v.canScrollVertically(-1)
        v.parent?.requestDisallowInterceptTouchEvent(scrollsItself && event.action != MotionEvent.ACTION_UP)
        return false
    }
}

/** One of the latest images was tapped: it is handed to the screen to join the draft. */
class LatestImageClickListener(private val continuation: Any?, private val latestImage: String, private val blurViewRef: Ref.ObjectRef<*>,
                               private val ui: Ia<*>, private val outer: NewInnerUI, private val owner: Ia<*>) :
    suspend (CoroutineScope, View?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View?) {
        outer.selectLatestImage.invoke(latestImage)
    }
}

/**
 * The drop bar: a card dragged inside turns it to its "release to delete" look, a drop there takes
 * the video or red packet out of the draft, and at the drag's end the cards show again and the
 * bar hides.
 */
class DeleteImageDragListener(private val outsideLayout: View, private val insideLayout: View, private val dragInsideRef: Ref.BooleanRef,
                              private val blurViewRef: Ref.ObjectRef<*>, private val ui: Ia<*>, private val outer: NewInnerUI,
                              private val owner: Ia<*>) : View.OnDragListener {
    override fun onDrag(v: View, event: DragEvent): Boolean {
        when (event.action) {
            DragEvent.ACTION_DRAG_ENTERED, DragEvent.ACTION_DRAG_EXITED -> {
                dragInsideRef.element = event.action == DragEvent.ACTION_DRAG_ENTERED
                insideLayout.visibility = if (dragInsideRef.element) View.VISIBLE else View.GONE
                outsideLayout.visibility = if (dragInsideRef.element) View.GONE else View.VISIBLE
            }
            DragEvent.ACTION_DROP -> {
                val activity = NewInnerUI.getActivity(outer) as? NewInnerActivity
                if (event.localState == "video") {
                    activity?.draftData?.video = null
                    ui.view.findViewById<View>(R.id.new_inner_video_layout)?.visibility = View.GONE
                } else if (event.localState == "redPacket") {
                    activity?.draftData?.redPacket = null
                    ui.view.findViewById<View>(R.id.new_inner_red_packet_layout)?.visibility = View.GONE
                }
            }
            DragEvent.ACTION_DRAG_ENDED -> {
                ui.view.findViewById<View>(R.id.new_inner_video_layout)?.alpha = 1.0F
                ui.view.findViewById<View>(R.id.new_inner_red_packet_layout)?.alpha = 1.0F
                dragInsideRef.element = false
                insideLayout.visibility = View.GONE
                outsideLayout.visibility = View.VISIBLE
                v.visibility = View.GONE
            }
        }
        return true
    }
}
