package com.velvitra.inner.fragments

import com.velvitra.inner.services.Inner

/** A row reports an inner checked or not: the checked one is the selected inner. */
internal class InnerStateAction(private val fragment: HotsFragment) : (Boolean, Inner) -> Unit {
    override fun invoke(checked: Boolean, inner: Inner) {
        if (checked) fragment.viewModel.setSelectedInner(inner)
    }
}
