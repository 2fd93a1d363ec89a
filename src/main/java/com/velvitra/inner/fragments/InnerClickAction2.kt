package com.velvitra.inner.fragments

import com.velvitra.inner.services.Inner

/** An inner's image was tapped: the inner's detail opens. */
internal class InnerClickAction2(private val fragment: HotsFragment) : (Inner) -> Unit {
    override fun invoke(inner: Inner) {
        InnerLongClickAction(fragment).invoke(inner)
    }
}
