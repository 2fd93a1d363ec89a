package com.velvitra.inner.fragments

import com.velvitra.inner.services.SysMessageData

/**
 * The pages of the message list: the messages loaded so far, whether a page is on its way, and
 * whether the last page was full, so that another may follow.
 */
class MessagePager {
    companion object {
        /** The server's page size. */
        const val PAGE_SIZE = 20
    }

    val items = ArrayList<SysMessageData>()
    var isLoading = false
    private var lastPageSize = 0

    fun hasMore() = lastPageSize >= PAGE_SIZE

    /** The id of the oldest message loaded; the next page is older. */
    fun offset(): Long? = items.lastOrNull()?.id

    fun reset() {
        items.clear()
        lastPageSize = 0
    }

    fun add(page: List<SysMessageData>) {
        items.addAll(page)
        lastPageSize = page.size
    }
}
