/*
 * Sends comment requests through CommentApi on the io scheduler and turns each reply into a
 * LogicResult. For deleting, favouring and loading pages, post then delivers that result on the
 * main thread to one of four subjects, which callers reach through the get…Subject methods.
 * addComment posts to no subject and hands its stream back to the caller instead. Loaded and added
 * comments are parsed, their image URIs updated and each written to Realm inside the request's map
 * step.
 */
package com.velvitra.inner.api2

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.velvitra.inner.api.CommentApi
import com.velvitra.inner.bean.Comment
import com.velvitra.inner.bean.CommentKt
import com.velvitra.inner.bean.Tweet
import com.velvitra.inner.bean.base.LogicResult
import com.velvitra.inner.bean.base.WebResult
import com.velvitra.inner.services.CommentFavourInfo
import com.velvitra.inner.util.RxBus
import e.a.q_2
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm

/**
 * The comments of an inner: fetched pages (kept in Realm), adding, deleting and favouring, with
 * the results on the subjects that CommentService listens to.
 */
object CommentRepository {

    private val commentApi = CommentApi.FACTORY.create()

    private val lastestCommentsSubject = RxBus<LogicResult<Pair<Long, List<Comment>>>>()
    private val moreCommentsSubject = RxBus<LogicResult<Pair<Long, List<Comment>>>>()
    private val favourInfoSubject = RxBus<LogicResult<CommentFavourInfo>>()
    private val deleteCommentSubject = RxBus<LogicResult<Boolean>>()

    fun getLastestCommentsSubject(): q_2<LogicResult<Pair<Long, List<Comment>>>> = lastestCommentsSubject.asObservable()
    fun getMoreCommentsSubject(): q_2<LogicResult<Pair<Long, List<Comment>>>> = moreCommentsSubject.asObservable()
    fun getFavourInfoSubject(): q_2<LogicResult<CommentFavourInfo>> = favourInfoSubject.asObservable()
    fun getDeleteCommentSubject(): q_2<LogicResult<Boolean>> = deleteCommentSubject.asObservable()

    private fun auth() = GlobalRepository.authorization()

    /**
     * One LogicResult is made per call and shared by the map and onErrorReturn steps, so a failed
     * request still yields that result, filled by fillError, instead of ending the stream with an
     * error.
     */
    private fun <T> request(request: Flowable<WebResult>, parse: (JsonElement?) -> T): Flowable<LogicResult<T>> {
        val result = LogicResult<T>()
        return request.subscribeOn(Schedulers.io())
            .map(GlobalRepository.mapper(result) { parse(it) })
            .onErrorReturn { GlobalRepository.fillError(result, it) }
    }

    /**
     * The switch to the main thread comes before posting, so subject listeners get their results
     * on that thread.
     */
    private fun <T> post(request: Flowable<LogicResult<T>>, bus: RxBus<LogicResult<T>>) {
        request.observeOn(AndroidSchedulers.mainThread()).subscribe { bus.post(it) }
    }

    /**
     * Opens a Realm with Realm.t, runs block between the h and k calls, then closes it.
     */
    private fun write(block: (Realm) -> Unit) {
        val realm = Realm.t()
        realm.h()
        block(realm)
        realm.k()
        realm.close()
    }

    /**
     * The image URIs are updated before the write, so the stored copy carries them; each comment
     * takes its own write.
     */
    private fun parseAndSave(data: JsonElement, tweetId: Long, spaceId: Long): Comment =
        CommentKt.parseComment(data, tweetId, spaceId).also {
            CommentKt.updateCommentImgUri(it)
            write { realm -> realm.a(it) }
        }

    /**
     * Posts a comment on the inner tweetId (a reply when replyFrom names the comment answered and
     * replyFloor its author);
     * the stored new comment is the data.
     */
    fun addComment(tweetId: Long, spaceId: Long, text: String?, imageUrl: String?, audioUrl: String?, lastSeq: Long?,
                   replyFloor: Long?, replyFrom: Long?, articleId: Long?): e.a.Single<LogicResult<Comment>> {
        // Gson adds a null argument as JsonNull, so every key is present in the body.
        val body = JsonObject()
        body.addProperty("content", text)
        body.addProperty("picture", imageUrl)
        body.addProperty("audio", audioUrl)
        body.addProperty("lastSeq", lastSeq)
        // The answered comment goes in parentId and its author in targetId.
        body.addProperty("parentId", replyFrom)
        body.addProperty("targetId", replyFloor)
        body.addProperty("articleId", articleId)
        // No subject is posted; the caller gets a single result, and the !! makes a reply with
        // null data throw instead of parsing.
        return e.a.Single.of(request(commentApi.editComment(body, tweetId, auth())) { parseAndSave(it!!, tweetId, spaceId) }.singleOrError())
    }

    /** Deletes the comment on the server and, on success, from Realm. */
    fun deleteComment(commentId: Long) = post(request(commentApi.deleteTweetComment(commentId, auth())) {
        // Runs inside the map step, after subscribeOn(Schedulers.io()), so the Realm delete runs
        // on the io scheduler; the data is true whenever this runs.
        write { realm -> realm.c(Comment::class.java).a("id", commentId).b().deleteAllFromRealm() }
        true
    }, deleteCommentSubject)

    /**
     * Reads only what Realm holds; nothing is fetched from the server.
     */
    fun getCommentFromDb(commentId: Long): Comment? {
        val realm = Realm.t()
        realm.r()
        return realm.c(Comment::class.java).a("id", commentId).c()
    }

    /** Favours (asc) or unfavours the comment. */
    fun favour(commentId: Long, asc: Boolean, isMomentDetail: Boolean) = post(
        request(if (asc) commentApi.favourComment(commentId, auth()) else commentApi.unfavourComment(commentId, auth())) {
            // The reply's data is ignored and the info echoes the request: unfavouring comment 7
            // from a moment detail gives (false, 7, true).
            CommentFavourInfo(asc, commentId, isMomentDetail)
        }, favourInfoSubject)

    /**
     * The first page of the inner initId's comments (isInit), or the page before earliestSeq; the
     * data pairs initId with the comments, which are stored.
     */
    fun getComments(initId: Long, earliestSeq: Long, isInit: Boolean, afterSeq: Long?) {
        // Looked up on the calling thread before the request; an inner not stored in Realm gives
        // spaceId 0, so its comments are saved with (initId, 0).
        val spaceId = Realm.t().use { realm ->
            realm.r()
            realm.c(Tweet::class.java).a("id", initId).c()?.spaceId ?: 0L
        }
        // Data that is not an array gives an empty list, and the pair carries initId so listeners
        // can tell which inner's comments arrived.
        val parse: (JsonElement?) -> Pair<Long, List<Comment>> = { data ->
            val array = if (data != null && data.isJsonArray) data.asJsonArray else null
            Pair(initId, array?.map { parseAndSave(it, initId, spaceId) } ?: emptyList())
        }
        // The first page goes to lastestCommentsSubject and older pages to moreCommentsSubject;
        // earliestSeq is used only for the older pages.
        if (isInit) {
            post(request(commentApi.getTweetComments(initId, auth()), parse), lastestCommentsSubject)
        } else {
            post(request(commentApi.getComments(initId, earliestSeq, auth()), parse), moreCommentsSubject)
        }
    }
}
