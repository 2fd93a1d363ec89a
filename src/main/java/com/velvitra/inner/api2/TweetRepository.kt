package com.velvitra.inner.api2

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.velvitra.inner.api.TweetApi
import com.velvitra.inner.bean.Favour
import com.velvitra.inner.bean.FavourKt
import com.velvitra.inner.bean.Tweet
import com.velvitra.inner.bean.TweetDraft
import com.velvitra.inner.bean.TweetKt
import com.velvitra.inner.bean.base.LogicResult
import com.velvitra.inner.bean.base.WebResult
import com.velvitra.inner.services.Inner
import com.velvitra.inner.services.InnerSetting
import com.velvitra.inner.services.RedPacketInfo
import com.velvitra.inner.util.RxBus
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmList

/**
 * The inners ("tweets") of the spaces: fetched from the API, kept in Realm and read back for the
 * lists, and the user's drafts. Requests that the lists wait for answer on the *Result buses;
 * the others return their stream.
 */
object TweetRepository {

    private val tweetApi = TweetApi.factory.create()

    private val settingInnerBus = RxBus<LogicResult<Int>>()
    private val shareIdBus = RxBus<LogicResult<String>>()
    private val addShareCountBus = RxBus<LogicResult<Pair<Inner, Boolean>>>()
    private val latestInnersBus = RxBus<LogicResult<List<Tweet>>>()
    private val innersToSpaceDetailBus = RxBus<LogicResult<List<Tweet>>>()
    private val stickyInnersBus = RxBus<LogicResult<Pair<Long?, List<Tweet>>>>()
    private val moreInnersBus = RxBus<LogicResult<List<Tweet>>>()
    private val hotInnersBus = RxBus<LogicResult<List<Tweet>>>()
    private val innerBus = RxBus<LogicResult<Tweet>>()
    private val addViewCountBus = RxBus<TweetViewResult>()

    fun settingInnerResult(): Observable<LogicResult<Int>> = settingInnerBus.asObservable()
    fun shareIdResult(): Observable<LogicResult<String>> = shareIdBus.asObservable()
    fun addShareCountResult(): Observable<LogicResult<Pair<Inner, Boolean>>> = addShareCountBus.asObservable()
    fun latestInnersResult(): Observable<LogicResult<List<Tweet>>> = latestInnersBus.asObservable()
    fun innersToSpaceDetailResult(): Observable<LogicResult<List<Tweet>>> = innersToSpaceDetailBus.asObservable()
    fun stickyInnersResult(): Observable<LogicResult<Pair<Long?, List<Tweet>>>> = stickyInnersBus.asObservable()
    fun moreInnersResult(): Observable<LogicResult<List<Tweet>>> = moreInnersBus.asObservable()
    fun hotInnersResult(): Observable<LogicResult<List<Tweet>>> = hotInnersBus.asObservable()
    fun innerResult(): Observable<LogicResult<Tweet>> = innerBus.asObservable()
    fun addViewCountResult(): Observable<TweetViewResult> = addViewCountBus.asObservable()

    private fun auth() = GlobalRepository.authorization()

    private fun <T> request(request: Flowable<WebResult>, parse: (JsonElement?) -> T): Flowable<LogicResult<T>> {
        val result = LogicResult<T>()
        return request.subscribeOn(Schedulers.io())
            .map(GlobalRepository.mapper(result) { parse(it) })
            .onErrorReturn { GlobalRepository.fillError(result, it) }
    }

    private fun <T> post(request: Flowable<LogicResult<T>>, bus: RxBus<LogicResult<T>>) {
        request.observeOn(AndroidSchedulers.mainThread()).subscribe { bus.post(it) }
    }

    /** A reply's tweets (a list, or an object holding "list"), parsed with their picture uris. */
    private fun parseTweets(data: JsonElement?): List<Tweet> {
        val array: JsonArray = when {
            data == null || data.isJsonNull -> JsonArray()
            data.isJsonArray -> data.asJsonArray
            data.asJsonObject.has("list") -> data.asJsonObject.getAsJsonArray("list")
            else -> JsonArray()
        }
        return array.map { element -> TweetKt.parseTweet(element).also { TweetKt.updateTweetImgUri(it) } }
    }

    private fun write(block: (Realm) -> Unit) {
        val realm = Realm.t()
        realm.h()
        block(realm)
        realm.k()
        realm.close()
    }

    private fun save(tweets: List<Tweet>) = write { realm -> tweets.forEach { realm.a(it) } }

    /** Deletes the inner (scope Inner.SETTING_DELETE; the stored one goes too), or sticks or unsticks it in the space; data is the scope. */
    fun settingInner(linkId: Long, innerId: Long, scope: Int) =
        post(request(if (scope == Inner.SETTING_DELETE) tweetApi.deleteTweet(innerId, auth())
            else tweetApi.topTweet(innerId, linkId, auth())) {
            if (scope == Inner.SETTING_DELETE) write { realm -> realm.c(Tweet::class.java).a("id", innerId).b().deleteAllFromRealm() }
            scope
        }, settingInnerBus)

    /**
     * A refresh loads the space's newest inners (latestInnersResult); otherwise the ones below
     * bottomLinkId (moreInnersResult). Both are stored for innersFromDb.
     */
    fun getInners(linkId: Long, isRefresh: Boolean, bottomLinkId: Long?, count: Int) {
        if (isRefresh || bottomLinkId == null) {
            post(request(tweetApi.listSpaceTweets(linkId, auth())) { parseTweets(it).also { tweets -> save(tweets) } }, latestInnersBus)
        } else {
            post(request(tweetApi.listTweetsByOffset(linkId, bottomLinkId, auth())) { parseTweets(it).also { tweets -> save(tweets) } }, moreInnersBus)
        }
    }

    /**
     * Page count (1 the first; HotsFragment's page) of hot inners, less those the list shows at the
     * request, indexed by their place in the list. The ids are copied: the list's own may be filled
     * by an earlier answer before this one comes.
     */
    fun getHotInners(count: Int, loadedInnerIdList: MutableList<Long>) {
        val loaded = loadedInnerIdList.toList()
        post(request(tweetApi.getHotTweets(count - 1, auth())) { data ->
            parseTweets(data).filter { it.id !in loaded }.onEachIndexed { i, tweet -> tweet.setIndex(loaded.size + i) }
        }, hotInnersBus)
    }

    /** The stored sticky inners of the space innerId, in their stick order. */
    fun stickyInnersFromDb(innerId: Long): List<Tweet> {
        val realm = Realm.t()
        realm.r()
        return realm.c(Tweet::class.java).a("spaceId", innerId).b().filter { it.isStick }.sortedBy { it.stickIndex ?: 0 }
    }

    /** The space's sticky inners, stored as such; data pairs the space id with them. */
    fun getStickyInners(innerId: Long) {
        post(request(tweetApi.listTopTweets(innerId, auth())) { data ->
            val tweets = parseTweets(data)
            tweets.forEachIndexed { index, tweet ->
                tweet.setStick(true)
                tweet.setStickIndex(index)
            }
            save(tweets)
            Pair<Long?, List<Tweet>>(innerId, tweets)
        }, stickyInnersBus)
    }

    fun getInnersToSpaceDetail(linkId: Long) =
        post(request(tweetApi.listSpaceTweets(linkId, auth())) { parseTweets(it) }, innersToSpaceDetailBus)

    /** The stored inners of the space, newest first, at most count. */
    fun innersFromDb(linkId: Long, count: Int): List<Tweet> {
        val realm = Realm.t()
        realm.r()
        return realm.c(Tweet::class.java).a("spaceId", linkId).b()
            .sortedByDescending { it.createAt?.time ?: it.id }
            .take(count)
    }

    /** The share id of the inner: the reply's "hashId" or the data itself. */
    fun getShareId(innerId: Long) = post(request(tweetApi.getTweetShareInfo(innerId, auth())) { data ->
        when {
            data == null || data.isJsonNull -> ""
            data.isJsonObject && data.asJsonObject.has("hashId") -> data.asJsonObject.get("hashId").asString
            data.isJsonPrimitive -> data.asString
            else -> data.toString()
        }
    }, shareIdBus)

    /** Counts a share of the inners; data is the given pair, for the list to update. */
    fun addShareCount(innerIds: MutableList<Long>, result: Pair<Inner, Boolean>) =
        post(request(tweetApi.shareTweets(innerIds, auth())) { result }, addShareCountBus)

    /** Drops the stored inners of the space, before a refresh stores the new ones. */
    fun resetInnersInDb(topLinkId: Long) = write { realm ->
        realm.c(Tweet::class.java).a("spaceId", topLinkId).b().deleteAllFromRealm()
    }

    /**
     * Fetches the inner linkId and stores it; innerResult gets it and, when isUpdate is set,
     * addViewCountResult tells whether its view count changed from the stored one.
     */
    fun getInnerById(linkId: Long, innerId: Int?, type: Int, isUpdate: Boolean) {
        val stored = Realm.t().use { realm ->
            realm.r()
            realm.c(Tweet::class.java).a("id", linkId).c()?.viewCount
        }
        request(tweetApi.getTweet(linkId, auth())) { data ->
            TweetKt.parseTweet(data!!).also {
                TweetKt.updateTweetImgUri(it)
                save(listOf(it))
            }
        }.observeOn(AndroidSchedulers.mainThread()).subscribe { result ->
            innerBus.post(result)
            val tweet = result.data
            if (isUpdate && result.code == 0 && tweet != null) {
                addViewCountBus.post(TweetViewResult(tweet, tweet.viewCount != stored))
            }
        }
    }

    fun getDraft(linkId: Long): TweetDraft? {
        val realm = Realm.t()
        realm.r()
        return realm.c(TweetDraft::class.java).a("spaceId", linkId).c()
    }

    fun removeDraft(linkId: Long) = write { realm ->
        realm.c(TweetDraft::class.java).a("spaceId", linkId).b().deleteAllFromRealm()
    }

    /** Keeps one draft a space: the new one replaces the stored one. */
    fun saveDraft(linkId: Long, content: String?, imageUrls: MutableList<String>, linkUrls: MutableList<String>,
                  fileUrls: MutableList<String>, videoPath: String, redPacketInfo: RedPacketInfo?,
                  canComment: Boolean, canForward: Boolean) {
        val draft = TweetDraft()
        draft.setSpaceId(linkId)
        draft.setContent(content)
        draft.setImageUrls(RealmList<String>().apply { addAll(imageUrls) })
        draft.setLinkUrls(RealmList<String>().apply { addAll(linkUrls) })
        draft.setFileUrls(RealmList<String>().apply { addAll(fileUrls) })
        draft.setVideoPath(videoPath)
        if (redPacketInfo != null) {
            draft.setRedPacketRemark(redPacketInfo.remark)
            draft.setRedPacketAmount(redPacketInfo.transAmountStr)
            draft.setRedPacketSize(redPacketInfo.size)
        }
        draft.setCanComment(canComment)
        draft.setCanForward(canForward)
        write { realm ->
            realm.c(TweetDraft::class.java).a("spaceId", linkId).b().deleteAllFromRealm()
            realm.a(draft)
        }
    }

    /**
     * Publishes an inner (innerId: the forwarded inner, 0 for none) in the space linkId; data is
     * true on success.
     */
    fun addTweet(innerId: Long, attribute: Long?, templateType: Long?, linkId: Long?, content: String?,
                 images: MutableList<String>?, video: String?, link: String?, redPacketId: Long?,
                 innerSetting: InnerSetting): Single<LogicResult<Boolean>> {
        val body = JsonObject()
        // Callers pass the space first and the forwarded inner, if any, second; then the links and
        // files JSON (read back as "attachment") before the video JSON.
        body.addProperty("spaceId", innerId)
        body.addProperty("content", content)
        if (attribute != null) body.addProperty("sourceId", attribute)
        body.addProperty("linkId", linkId)
        body.addProperty("templateType", templateType)
        body.add("pictures", JsonArray().apply { images?.forEach { add(it) } })
        body.addProperty("attachment", video)
        body.addProperty("video", link)
        body.addProperty("redPacketId", redPacketId)
        body.addProperty("canComment", innerSetting.canComment)
        body.addProperty("canForward", innerSetting.canForward)
        body.addProperty("isNotice", innerSetting.isNotice)
        return request(tweetApi.createTweet(body, auth())) { true }.singleOrError()
    }

    /** Favours or unfavours the inner; data is the new state. */
    fun favourFromRemote(id: Long, isFavour: Boolean): Single<LogicResult<Boolean>> =
        request(if (isFavour) tweetApi.favourTweet(id, auth()) else tweetApi.unfavourTweet(id, auth())) { isFavour }.singleOrError()

    /** Who favoured the inner. */
    fun getFavours(tweetId: Long): Single<LogicResult<List<Favour>>> =
        request(tweetApi.listFavouredTweets(tweetId, auth())) { data ->
            (data?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()).map { element ->
                FavourKt.parseFavour(element).also { FavourKt.updateFavourImgUri(it) }
            }
        }.singleOrError()
}
