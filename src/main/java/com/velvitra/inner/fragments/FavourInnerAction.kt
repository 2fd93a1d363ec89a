package com.velvitra.inner.fragments

import com.velvitra.inner.services.Inner

/** A tap on a row's favour button: the inner is favoured, or the favour taken back. */
internal class FavourInnerAction(private val fragment: HotsFragment) : (Inner, Boolean, Boolean) -> Unit {
    override fun invoke(inner: Inner, isFavour: Boolean, fromDetail: Boolean) {
        // One request at a time; CardFavourAction clears the flag.
        if (fragment.favourPending) return
        fragment.favourPending = true
        fragment.favourInner(inner, inner.favoured != true)
    }
}
