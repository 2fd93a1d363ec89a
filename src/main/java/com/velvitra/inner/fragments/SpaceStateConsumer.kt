package com.velvitra.inner.fragments

import android.view.View
import com.velvitra.xiner.R
import io.reactivex.functions.Consumer

/**
 * Shows one part of the page: the list, the empty state or the load-failed row.
 */
class SpaceStateConsumer(private val t: SpacesFragment) : Consumer<Int> {

    override fun accept(state: Int) {
        val view = t.view ?: return
        view.findViewById<View>(R.id.spaces_refresh)?.visibility =
                if (state == SpacesViewModel.STATE_LIST) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.spaces_empty_refresh)?.visibility =
                if (state == SpacesViewModel.STATE_EMPTY) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.spaces_reload_layout)?.visibility =
                if (state == SpacesViewModel.STATE_FAILED) View.VISIBLE else View.GONE
    }
}
