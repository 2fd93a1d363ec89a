package com.velvitra.inner.activities

import android.view.View
import android.widget.TextView
import com.velvitra.xiner.R
import io.reactivex.functions.Consumer

/** The title of this space changed: the header bar shows it. */
class TitleObserver(private val activity: SpaceDetailActivity, private val spaceId: Long) : Consumer<Pair<Long, String>> {
    override fun accept(title: Pair<Long, String>) {
        if (title.first != spaceId) return
        (activity.findViewById<View>(R.id.space_profile_header_title) as? TextView)?.text = title.second
    }
}
