package com.velvitra.inner.components

/** One video of the video screen's list: the address the list player plays it from. */
data class VideoItem(val url: String?)
