package com.velvitra.inner.activities

import com.velvitra.inner.database.CurrentUserDao
import com.velvitra.inner.services.SearchArticle
import com.velvitra.inner.services.SearchComment
import com.velvitra.inner.services.SearchInner
import com.velvitra.inner.services.SearchService
import com.velvitra.inner.services.SearchSpace
import com.velvitra.inner.util.RxBus
import io.reactivex.Observable

/**
 * The search screen's state: the current keyword, the user's keyword records and the result
 * counts of the last page of each tab. Searches go through SearchService; its results come back
 * here as the streams the result tabs subscribe to (tab 0 spaces, 1 articles, 2 inners,
 * 3 comments).
 */
class SearchHistory {
    private var currentKeyword = ""
    private val searchBus = RxBus<Unit>()
    private val recordBus = RxBus<Unit>()

    var spaceCount = 0
    var articleCount = 0
    var innerCount = 0
    var commentCount = 0

    val keyword: String?
        get() = currentKeyword

    fun keyword(): String = currentKeyword

    fun setKeyword(keyword: String) {
        currentKeyword = keyword
    }

    private fun userId(): Long = CurrentUserDao.instance.findCurrentUserId() ?: 0L

    /** The signed-in user's keyword records, newest first. */
    fun getRecords(): List<String> = SearchService.getKeywordRecord(userId())

    /** Stores a non-blank keyword as a record of the signed-in user. */
    fun addRecord(keyword: String) {
        if (keyword.trim() == "") return
        SearchService.addKeywordRecord(keyword, userId())
        recordBus.post(Unit)
    }

    /** Deletes the record of keyword, or every record when clear is true. */
    fun updateRecords(keyword: String, clear: Boolean) {
        SearchService.deleteKeywordRecord(keyword, clear)
        recordBus.post(Unit)
    }

    fun recordUpdates(): Observable<Unit> = recordBus.asObservable()

    /** Starts a new search on the current keyword: every result tab reloads its first page. */
    fun search() {
        searchBus.post(Unit)
    }

    fun searchEvents(): Observable<Unit> = searchBus.asObservable()

    /** Asks for one page of the given tab's results on the current keyword. */
    fun search(type: Int, page: Int) {
        SearchService.getSearchResult(currentKeyword, type, page)
    }

    fun loadPage(type: Int, page: Int) = search(type, page)

    fun fetchSuggestions(prefix: String) {
        SearchService.getSearchSuggest(prefix)
    }

    fun suggestionUpdates(): Observable<List<String>> = SearchService.getSearchSuggestObservable()
            .filter { it.code == 0 && it.data != null }
            .map { it.data!! }

    /** Found spaces, the user's own spaces that match (shown first), and the keyword. */
    fun spaceResults(): Observable<Triple<List<SearchSpace>, List<SearchSpace>, String>> =
            SearchService.getSearchSpaceResultObservable()
                    .filter { it.code == 0 && it.data != null }
                    .map { Triple(it.data!!, SearchService.getSearchAddedSpaces(currentKeyword), currentKeyword) }

    fun articleResults(): Observable<Pair<List<SearchArticle>, String>> =
            SearchService.getSearchArticleResultObservable()
                    .filter { it.code == 0 && it.data != null }
                    .map { Pair(it.data!!, currentKeyword) }

    fun innerResults(): Observable<Pair<List<SearchInner>, String>> =
            SearchService.getSearchInnerResultObservable()
                    .filter { it.code == 0 && it.data != null }
                    .map { Pair(it.data!!, currentKeyword) }

    fun commentResults(): Observable<List<SearchComment>> =
            SearchService.getSearchCommentResultObservable()
                    .filter { it.code == 0 && it.data != null }
                    .map { it.data!! }
}
