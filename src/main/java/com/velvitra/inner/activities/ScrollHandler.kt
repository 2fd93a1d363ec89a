package com.velvitra.inner.activities

import android.view.View
import android.widget.TextView
import com.jakewharton.rxbinding2.view.ViewScrollChangeEvent
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import io.reactivex.functions.Consumer
import org.jetbrains.anko.dip

/**
 * The profile was scrolled: once the cover is scrolled away the header turns white with a dark
 * title, and back to transparent over the cover.
 */
class ScrollHandler(private val activity: SpaceDetailActivity) : Consumer<ViewScrollChangeEvent> {
    override fun accept(event: ViewScrollChangeEvent) {
        val overCover = event.scrollY() < activity.dip(150)
        activity.findViewById<View>(R.id.space_profile_header)?.setBackgroundColor(if (overCover) 0 else InnerUtils.parseColor("#FFFFFF"))
        activity.findViewById<View>(R.id.space_profile_header_block)?.visibility = if (overCover) View.GONE else View.VISIBLE
        (activity.findViewById<View>(R.id.space_profile_header_title) as? TextView)
                ?.setTextColor(InnerUtils.parseColor(if (overCover) "#FFFFFFFF" else "#FF333333"))
    }
}
