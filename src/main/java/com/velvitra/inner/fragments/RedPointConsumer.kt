package com.velvitra.inner.fragments

import android.view.View
import com.velvitra.inner.activities.MainActivity
import io.reactivex.functions.Consumer

/** The count of new red points: the main screen's spaces tab shows its point while any are left. */
internal class RedPointConsumer(private val fragment: HotsFragment) : Consumer<Int> {
    override fun accept(count: Int) {
        val activity = fragment.activity as? MainActivity ?: return
        activity.spaceRefreshTag.visibility = if (count > 0) View.VISIBLE else View.GONE
    }
}
