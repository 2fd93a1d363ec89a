/*
 * Pairs a time string with an integer index; both fields are mutable.
 */
package com.velvitra.inner.services

data class CommentPlayingAudioMsg(
    var time: String,
    var index: Int
)
