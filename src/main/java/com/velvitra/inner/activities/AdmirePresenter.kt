package com.velvitra.inner.activities

import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.services.AdmireDetailData
import com.velvitra.inner.services.RedPacketService
import e.a.q_2

/**
 * The admiration list's data (AdmireActivity): the admirations of a space or of an article a page
 * of 15 at a time, with their count and sum, from RedPacketService. The cursor is the id of the
 * last record of the last full page; a null cursor asks for the first page.
 */
class AdmirePresenter {
    private var cursor: Long? = null
    private var recordCount = 0

    /** Whether the answer on admireCount is a first page (replaces the list) or a further one. */
    var firstPage = true
        private set

    fun admireCount(): q_2<FrontResult<AdmireDetailData>> = RedPacketService.INSTANCE.getAdmireDetailsObservable()

    fun currentCursor(): Long? = cursor

    fun updateLastRecordId(id: Long) {
        cursor = id
    }

    fun updateRecordCount(count: Int) {
        recordCount = count
    }

    /** The size of the last page loaded; below 15 there is no further page. */
    fun lastPageSize(): Int = recordCount

    /** Starts again from the first page (a tab change). */
    fun reset() {
        cursor = null
        recordCount = 0
    }

    /** The admirations of spaceId, or of the article innerId when spaceId is null. */
    fun loadRecords(cursor: Long?, spaceId: Long?, innerId: Long?) {
        firstPage = cursor == null
        RedPacketService.INSTANCE.getAdmirationList(spaceId, innerId, cursor)
    }
}
