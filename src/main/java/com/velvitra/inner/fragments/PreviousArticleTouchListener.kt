/*
 * Mirrors the next-article handling for the previous article: a tap opens the entry one index back
 * in the collection, and movement starts a drag of the choose-button layout. The down and up
 * coordinates and the drag flag are kept in Ref holders shared with the fragment. Returning true
 * for every event keeps the whole gesture routed here.
 */
package com.velvitra.inner.fragments

import android.content.ClipData
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import com.velvitra.inner.activities.InnerDetailNewActivity
import com.velvitra.inner.services.CollectionIdsDetail
import com.velvitra.xiner.R
import kotlin.jvm.internal.Ref

class PreviousArticleTouchListener internal constructor(private val fragment: InnerDetailNewFragment,
                                                        private val downX: Ref.FloatRef,
                                                        private val downY: Ref.FloatRef,
                                                        private val dragStarted: Ref.BooleanRef,
                                                        private val upX: Ref.FloatRef,
                                                        private val upY: Ref.FloatRef) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX.element = event.rawX
                downY.element = event.rawY - 25
            }

            MotionEvent.ACTION_UP -> {
                upX.element = event.rawX
                upY.element = event.rawY - 25
                // Both stored y values carry the same 25 offset, so only real movement counts.
                // More than 10 pixels on either axis resets the drag flag and skips navigation.
                if (Math.abs(upX.element - downX.element) > 10 || Math.abs(upY.element - downY.element) > 10) {
                    dragStarted.element = false
                    return true
                } else run {

                    val collectionIdsDetail = fragment.activity!!.intent.getSerializableExtra("collectionIdsDetail") as CollectionIdsDetail
                    // Example: an incoming index of 3 opens entry 2 of innerIdList and
                    // spaceIdList, while an incoming index of 0, or no index at all, gives -1,
                    // which no list index accepts.
                    val articleIndex = fragment.activity!!.intent.getIntExtra("articleIndex", 0) - 1
                    val intent = Intent(fragment.context, InnerDetailNewActivity::class.java)
                    intent.apply {
                        putExtra("innerId", collectionIdsDetail.innerIdList[articleIndex])
                        putExtra("articleIndex", articleIndex)
                        putExtra("collectionIdsDetail", collectionIdsDetail)
                        putExtra("isArticle", true)
                        putExtra("spaceId", collectionIdsDetail.spaceIdList[articleIndex])
                        putExtra("chooseButtonIsReduce", true)
                        putExtra("chooseButtonX", fragment.chooseButtonX)
                        putExtra("chooseButtonY", fragment.chooseButtonY)
                        // With NEW_TASK plus CLEAR_TOP, the activities above an
                        // InnerDetailNewActivity already in the task are cleared, so the screens
                        // do not pile up.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }
                    fragment.context!!.startActivity(intent)
                    fragment.activity!!.overridePendingTransition(R.anim.article_in_from_bottom, R.anim.catalyst_push_up_in)

                }
            }
            // Only the first move after the flag is cleared starts a drag, and the real layout is
            // hidden at alpha 0 behind its shadow.
            MotionEvent.ACTION_MOVE -> if (!dragStarted.element) {
                dragStarted.element = true
                val view = fragment.view?.findViewById<View>(R.id.inner_detail_choose_button_layout) as LinearLayout
                view.alpha = 0f
                val shadowBuilder = View.DragShadowBuilder(view)
                view.startDrag(ClipData.newPlainText("label", ""), shadowBuilder, null, 0)
            }
        }
        return true
    }
}
