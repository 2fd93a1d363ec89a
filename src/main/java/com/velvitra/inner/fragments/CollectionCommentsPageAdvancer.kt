/*
 * Moves to the next page by calling the fragment's star-selection callback with startPage plus
 * one, so 3 becomes 4.
 */
package com.velvitra.inner.fragments

internal object CollectionCommentsPageAdvancer {
  fun create(page: CollectionCommentsFragment, startPage: Int, lastPage: Int) {
    val nextPage = startPage+1
    page.getOnStarSelected()(nextPage)
  }
}
