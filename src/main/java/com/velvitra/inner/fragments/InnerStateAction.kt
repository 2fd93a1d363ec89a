package com.velvitra.inner.fragments

import com.velvitra.inner.services.Inner

/** A double tap on a row's favour button: the inner is favoured. */
internal class InnerStateAction(private val fragment: HotsFragment) : (Boolean, Inner) -> Unit {
    override fun invoke(checked: Boolean, inner: Inner) {
        if (fragment.favourPending) return
        fragment.favourPending = true
        fragment.favourInner(inner, checked)
    }
}
