package com.velvitra.inner.fragments

/** The favour count of the selected inner was tapped: its detail, which lists the favours, opens. */
internal class FavourCountClickAction(private val fragment: HotsFragment) : () -> Unit {
    override fun invoke() {
        val inner = fragment.viewModel.getSelectedInner() ?: return
        InnerLongClickAction(fragment).invoke(inner)
    }
}
