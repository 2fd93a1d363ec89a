/*
 * Records inner.id as the view model's last inner id and then calls loadInners(false), so the load
 * starts after that id; the fragment's viewModel must be non-null.
 */
package com.velvitra.inner.fragments

import com.velvitra.inner.services.Inner

internal object InnerListRefreshAction {
  /**
   * Loads the page that follows inner.
   */
  fun create(
    inner: Inner,
    toFirstPage: org.jetbrains.anko.Ia<*>,
    page: InnerFragment,
    innerList: List<Inner>
  ) {
    val self = page
    self.viewModel!!.apply { setLastInnerId(inner.id) }.loadInners(false)
  }
}
