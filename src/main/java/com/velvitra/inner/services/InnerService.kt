package com.velvitra.inner.services

/**
 * The inners that an inapp posted in a space (one per space and inapp), newest first, with the
 * state the inapp's last session left: its status, its closing message and whether it was read.
 * When an inapp opened from such an inner closes, InappMainActivity takes the entry out, updates
 * it and adds it again at the front.
 */
object InnerService {

    var innersForInapp: MutableList<InnerForInapp>? = ArrayList()

    /** The index of the entry of the space and inapp, or -1. */
    fun getInnerForInappIndex(spaceId: Long?, inappId: Long): Int =
        innersForInapp?.indexOfFirst { it.spaceId == spaceId && it.inappId == inappId } ?: -1

    fun removeInnersForInapp(index: Int) {
        innersForInapp?.removeAt(index)
    }

    /** Adds the entry at the front, in place of an entry of the same space and inapp. */
    fun addInnersForInapp(inner: InnerForInapp) {
        val list = innersForInapp ?: ArrayList<InnerForInapp>().also { innersForInapp = it }
        list.removeAll { it.spaceId == inner.spaceId && it.inappId == inner.inappId }
        list.add(0, inner)
    }
}

/** An inner that an inapp posted in a space, with the state of the inapp's last session (isRead 1: read). */
data class InnerForInapp(
    val spaceId: Long,
    val inappId: Long,
    var appStatus: Int = 0,
    var appStatusMsg: String = "",
    var isRead: Int = 0
)
