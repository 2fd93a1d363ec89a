package com.velvitra.inner.fragments

import android.view.View
import com.velvitra.xiner.R
import io.reactivex.functions.Consumer

/** The reload row was tapped: it hides and the first page is asked for again. */
internal class DocClickCallback(private val fragment: HotsFragment) : Consumer<Any> {
    override fun accept(event: Any) {
        fragment.view?.findViewById<View>(R.id.inner_list_reload_layout)?.visibility = View.GONE
        RefreshAction(fragment).invoke()
    }
}
