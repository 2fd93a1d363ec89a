package com.velvitra.inner.fragments

/** Loads the hot inners again from the first page. */
internal class RefreshAction(private val fragment: HotsFragment) : () -> Unit {
    override fun invoke() {
        fragment.page = 1
        fragment.innerIds = mutableListOf()
        fragment.viewModel.loadHotInners(fragment.page, fragment.innerIds)
    }
}
