package com.velvitra.inner.fragments

import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.services.Inner
import com.velvitra.inner.util.InnerUtils
import io.reactivex.functions.Consumer

/**
 * The favour request's answer: on failure the inner's favour and count go back to what they were;
 * either way its row is redrawn.
 */
internal class CardFavourAction(private val fragment: HotsFragment, private val newState: Boolean,
                                private val inner: Inner) : Consumer<FrontResult<Boolean>> {
    override fun accept(result: FrontResult<Boolean>) {
        fragment.favourPending = false
        if (result.code != 0) {
            inner.favoured = !newState
            inner.favoursCount = (inner.favoursCount ?: 0) + if (newState) -1 else 1
            InnerUtils.handleError(fragment.activity!!, result.code, null, null)
        }
        fragment.recyclerView?.adapter?.notifyDataSetChanged()
    }
}
