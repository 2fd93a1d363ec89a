package com.velvitra.inner.fragments

import android.view.View
import com.horcrux.svg.R
import com.velvitra.xiner.R as XinerR
import io.reactivex.functions.Consumer

/** A tap on "failed to load" shows the list again and loads it anew. */
class ReloadClick(private val fragment: CollectionsFragment) : Consumer<Any> {
    override fun accept(event: Any) {
        fragment.view?.findViewById<View>(XinerR.id.collection_list_reload_layout)?.visibility = View.GONE
        fragment.view?.findViewById<View>(R.id.contentPanel)?.visibility = View.VISIBLE
        fragment.refresh()
    }
}
