package com.velvitra.inner.fragments

import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.services.CollectionData
import com.velvitra.inner.services.CollectionService
import e.a.q_2
import io.reactivex.Observable

/**
 * Paging state of the collections page: the next page to ask for, how many collections are shown,
 * how many pages came back and the cursor the last one gave. loading keeps the load-more scroll
 * from starting a second request while one runs.
 */
class CollectionViewModel {
    var loading = false
    var page = 0
    var count = 0
    var pages = 0
    var loadedCount = 0
    var nextCursor: String? = null

    fun reset() {
        loading = false
        page = 0
        count = 0
        pages = 0
        loadedCount = 0
        nextCursor = null
    }

    /** A page of size collections was shown; the next scroll to the end may load again. */
    fun recordLoaded(size: Int) {
        pages += 1
        loadedCount += size
        loading = false
    }

    /** Asks for the current page once the caller subscribes, so the reply is not missed. */
    fun fetchCollections(): Observable<FrontResult<Pair<String, List<CollectionData>>>> =
        CollectionService.INSTANCE.collectionListObservable.take(1)
            .doOnSubscribe { CollectionService.INSTANCE.getCollectionList(page, "") }

    // One user's own collections (UserCollectionsActivity): they page by the last shown id, and
    // offset counts the collections shown.
    private var mineUserId = 0L
    private var mineLastId: Long? = null
    private var mineOffset = 0

    /** Null until a page of the user's collections was shown, so the first result resets the list. */
    val items: Int?
        get() = if (mineOffset > 0) mineOffset else null

    fun setUserId(userId: Long) {
        mineUserId = userId
    }

    /** Null starts again from the newest collection. */
    fun setLastId(id: Long?) {
        mineLastId = id
    }

    fun getOffset() = mineOffset

    fun setOffset(offset: Int) {
        mineOffset = offset
    }

    /** The cursor and the user of the next page. */
    fun loadParams() = Pair(mineLastId, mineUserId)

    fun load(params: Pair<Long?, Long>) {
        CollectionService.INSTANCE.getMineCollectionList(params.first, params.second)
    }

    /** Every page of the user's collections that load asks for. */
    fun collections(): q_2<FrontResult<Triple<Int, List<CollectionData>, Boolean>>> =
        q_2.of(CollectionService.INSTANCE.mineCollectionListObservable)
}
