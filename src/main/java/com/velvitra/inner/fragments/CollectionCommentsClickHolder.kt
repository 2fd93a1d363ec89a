package com.velvitra.inner.fragments

/** Holds the comments sheet that a click in it acts on. */
internal class CollectionCommentsClickHolder(val fragment: CollectionCommentsFragment)
