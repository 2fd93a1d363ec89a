package com.velvitra.inner.api2

import com.google.gson.JsonElement
import com.velvitra.inner.api.SearchApi
import com.velvitra.inner.bean.KeywordRecord
import com.velvitra.inner.bean.Space
import com.velvitra.inner.bean.base.LogicResult
import com.velvitra.inner.bean.base.WebResult
import com.velvitra.inner.database.CurrentUserDao
import com.velvitra.inner.services.SearchArticle
import com.velvitra.inner.services.SearchComment
import com.velvitra.inner.services.SearchInner
import com.velvitra.inner.services.SearchService
import com.velvitra.inner.services.SearchSpace
import com.velvitra.inner.util.RxBus
import e.a.q_2
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import java.util.Date

/**
 * What SearchService asks of the data layer: the signed-in user's keyword records (kept in Realm),
 * the search requests by kind (0 spaces, 1 articles, 2 inners, 3 comments) with their results on
 * one subject a kind, the suggestions, and the stored spaces whose name holds the keyword.
 */
object CommentList {

    private val searchApi = SearchApi.factory.create()

    private val searchSpaceSubject = RxBus<LogicResult<List<SearchSpace>>>()
    private val searchInnerSubject = RxBus<LogicResult<List<SearchInner>>>()
    private val searchArticleSubject = RxBus<LogicResult<List<SearchArticle>>>()
    private val searchCommentSubject = RxBus<LogicResult<List<SearchComment>>>()
    private val searchSuggestSubject = RxBus<LogicResult<List<String>>>()

    fun getSearchSpaceObservable(): q_2<LogicResult<List<SearchSpace>>> = searchSpaceSubject.asObservable()
    fun getSearchInnerObservable(): q_2<LogicResult<List<SearchInner>>> = searchInnerSubject.asObservable()
    fun getSearchArticleObservable(): q_2<LogicResult<List<SearchArticle>>> = searchArticleSubject.asObservable()
    fun getSearchCommentObservable(): q_2<LogicResult<List<SearchComment>>> = searchCommentSubject.asObservable()
    fun getSearchSuggestObservable(): q_2<LogicResult<List<String>>> = searchSuggestSubject.asObservable()

    private fun write(block: (Realm) -> Unit) {
        val realm = Realm.t()
        realm.h()
        block(realm)
        realm.k()
        realm.close()
    }

    /** The user's keywords, the most recently searched first. */
    fun getKeywordRecord(userID: Long): List<String> {
        val realm = Realm.t()
        realm.r()
        return realm.c(KeywordRecord::class.java).a("userId", userID).b()
            .sortedByDescending { it.date }
            .map { it.keyword }
            .also { realm.close() }
    }

    /** Stores keyword as the user's newest record; a keyword searched before only gets the new date. */
    fun addKeywordRecord(keyword: String, userID: Long) = write { realm ->
        val stored = realm.c(KeywordRecord::class.java).a("userId", userID).a("keyword", keyword).c()
        if (stored != null) {
            stored.date = Date()
        } else {
            val record = KeywordRecord()
            record.keyword = keyword
            record.userId = userID
            record.date = Date()
            realm.a(record)
        }
    }

    /** Deletes the signed-in user's records of keyword, or all the user's records when clear is true. */
    fun deleteKeywordRecord(keyword: String, clear: Boolean) {
        val userID = CurrentUserDao.instance.findCurrentUserId() ?: 0L
        write { realm ->
            val records = realm.c(KeywordRecord::class.java).a("userId", userID)
            (if (clear) records else records.a("keyword", keyword)).b().deleteAllFromRealm()
        }
    }

    private fun <T> search(request: Flowable<WebResult>, parse: (JsonElement) -> T, subject: RxBus<LogicResult<List<T>>>) {
        val result = LogicResult<List<T>>()
        request.subscribeOn(Schedulers.io())
            .map(GlobalRepository.mapper(result) { data ->
                if (data != null && data.isJsonArray) data.asJsonArray.map(parse) else emptyList()
            })
            .onErrorReturn { GlobalRepository.fillError(result, it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { subject.post(it) }
    }

    /** One page (offset, the first when null) of the results of the given kind for keyword. */
    fun getSearchResult(keyword: String, kindType: Int, offset: Int?) {
        val page = offset ?: 0
        val auth = GlobalRepository.authorization()
        when (kindType) {
            0 -> search(searchApi.searchSpaces(keyword, page, auth), { SearchService.parseSearchSpace(it) }, searchSpaceSubject)
            1 -> search(searchApi.searchArticles(keyword, page, auth), { SearchService.parseSearchArticle(it) }, searchArticleSubject)
            2 -> search(searchApi.searchTweets(keyword, page, auth), { SearchService.parseSearchInner(it) }, searchInnerSubject)
            3 -> search(searchApi.searchComments(keyword, page, auth), { SearchService.parseSearchComment(it) }, searchCommentSubject)
        }
    }

    fun getSearchSuggest(keyword: String) =
        search(searchApi.getSearchSuggestions(keyword, GlobalRepository.authorization()), { it.asString }, searchSuggestSubject)

    /** The stored spaces (the user's own) whose name holds keyword, ignoring case. */
    fun getSearchAddedSpaces(keyword: String): List<SearchSpace> {
        val realm = Realm.t()
        realm.r()
        return realm.c(Space::class.java).b()
            .filter { it.spaceName?.contains(keyword, true) == true }
            .map { SearchService.parseSearchSpace(it) }
            .also { realm.close() }
    }
}
