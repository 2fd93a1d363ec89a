package com.velvitra.inner.fragments

import com.velvitra.inner.services.Inner

/** Favours the inner, or takes the favour back, with the state the row asks for. */
internal class FavourInnerAction(private val fragment: HotsFragment) : (Inner, Boolean, Boolean) -> Unit {
    override fun invoke(inner: Inner, isFavour: Boolean, fromDetail: Boolean) {
        // One request at a time; CardFavourAction clears the flag.
        if (fragment.favourPending) return
        fragment.favourPending = true
        fragment.favourInner(inner, isFavour)
    }
}
