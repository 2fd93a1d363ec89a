package com.velvitra.inner.fragments

import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.services.CollectionData
import com.velvitra.inner.services.CollectionService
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
}
