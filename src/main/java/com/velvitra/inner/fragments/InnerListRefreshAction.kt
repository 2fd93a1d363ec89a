package com.velvitra.inner.fragments

import com.velvitra.inner.services.Inner

internal object InnerListRefreshAction {
  /**
   * Pages backward from inner and updates the timestamp.
   */
  fun create(
    inner: Inner,
    toFirstPage: org.jetbrains.anko.Ia<*>,
    page: InnerFragment,
    innerList: List<Inner>
  ) {
    val self = page
    self.innerViewModel.pageInner(inner, updateTimestamp = true, forward = false)
  }
}
