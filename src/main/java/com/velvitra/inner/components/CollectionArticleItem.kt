package com.velvitra.inner.components

/** The spacer row of a collection's detail that follows its articles; index is its place among them. */
data class CollectionArticleItem(val index: Int)
