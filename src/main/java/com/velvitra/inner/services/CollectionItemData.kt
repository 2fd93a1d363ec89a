/*
 * Immutable value pairing an id and index with optional article data.
 */
package com.velvitra.inner.services

data class CollectionItemData(
    val id: Long, val index: Int, val articleData: ArticleData?
)
