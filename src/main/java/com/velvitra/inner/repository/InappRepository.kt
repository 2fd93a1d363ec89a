package com.velvitra.inner.repository

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.velvitra.inner.AppConfig
import com.velvitra.inner.api2.GlobalRepository
import com.velvitra.inner.bean.InappMeta
import com.velvitra.inner.bean.InappMetaKt
import com.velvitra.inner.bean.InappRedPoint
import com.velvitra.inner.bean.base.LogicResult
import com.velvitra.inner.bean.base.WebResult
import com.velvitra.inner.services.ApiPath
import com.velvitra.inner.services.InappMention
import com.velvitra.inner.services.InappRecordData
import com.velvitra.inner.util.RxBus
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

/**
 * The inapps (mini-apps) and their red points. The inapp list comes from the server and is kept in
 * Realm; the mentions and new contents an inapp reports are counted per space and inapp in Realm
 * (InappRedPoint). Answers go on the streams that InappService listens to: whether a space has
 * something new, whether it has unread inapp messages, and the inapp list.
 */
object InappRepository {

    /** The inapp requests: the inapp list, and whether a space's inapps have unread messages. */
    interface InappApi {
        @GET("v1/inapp/list")
        fun getInapps(@Header("Authorization") token: String?): Flowable<WebResult>

        @GET("v1/inapp/unread/{spaceId}")
        fun getUnreadMsg(@Path("spaceId") spaceId: Long, @Header("Authorization") token: String?): Flowable<WebResult>

        @GET("v1/inapp/record/{innerId}")
        fun getInappRecord(@Path("innerId") innerId: Long, @Header("Authorization") token: String?): Flowable<WebResult>
    }

    private val inappApi: InappApi by lazy {
        Retrofit.Builder().baseUrl(AppConfig.INSTANCE.host).addConverterFactory(l.b.a.a_2.create())
            .addCallAdapterFactory(l.a.a.h_2.a())
            .client(ApiPath.okHttpClient).build().create(InappApi::class.java)
    }

    private val mentionBus = RxBus<LogicResult<Boolean>>()
    private val unreadMsgBus = RxBus<LogicResult<Boolean>>()
    private val inappsBus = RxBus<LogicResult<List<InappMeta>>>()

    fun observeMention(): Observable<LogicResult<Boolean>> = mentionBus.asObservable()
    fun observeUnreadMsg(): Observable<LogicResult<Boolean>> = unreadMsgBus.asObservable()
    fun observeInapps(): Observable<LogicResult<List<InappMeta>>> = inappsBus.asObservable()

    /** The request's answer parsed, or its failure, as one result. */
    private fun <T> fetch(request: Flowable<WebResult>, parse: (JsonElement?) -> T): Flowable<LogicResult<T>> {
        val result = LogicResult<T>()
        return request.subscribeOn(Schedulers.io())
            .map(GlobalRepository.mapper(result) { parse(it) })
            .onErrorReturn { GlobalRepository.fillError(result, it) }
    }

    private fun <T> send(request: Flowable<WebResult>, bus: RxBus<LogicResult<T>>, parse: (JsonElement?) -> T) {
        fetch(request, parse).subscribe { bus.post(it) }
    }

    private fun write(block: (Realm) -> Unit) {
        val realm = Realm.t()
        realm.h()
        block(realm)
        realm.k()
        realm.close()
    }

    private fun redPoints(realm: Realm, spaceId: Long) =
        realm.c(InappRedPoint::class.java).a("spaceId", spaceId).b()

    private fun redPoint(realm: Realm, spaceId: Long, inappId: Long): InappRedPoint =
        realm.c(InappRedPoint::class.java).a("spaceId", spaceId).a("inappId", inappId).c()
            ?: realm.a(InappRedPoint().apply {
                this.spaceId = spaceId
                this.inappId = inappId
                generateId()
            })

    /** Tells the observers of observeMention whether the space now has something new. */
    private fun postMention(spaceId: Long) {
        val result = LogicResult<Boolean>()
        result.code = 0
        result.data = hasNewMention(spaceId)
        mentionBus.post(result)
    }

    /** The inapp posted new content in the space: the space shows its red point again. */
    fun addNewContent(mention: InappMention) {
        write { realm -> redPoint(realm, mention.spaceId, mention.metaId).spaceRead = false }
        postMention(mention.spaceId)
    }

    /** The inapp mentioned members in the space: its count grows by the number mentioned. */
    fun addMention(mention: InappMention) {
        write { realm ->
            val point = redPoint(realm, mention.spaceId, mention.metaId)
            point.count = point.count + mention.mention.size
            point.spaceRead = false
        }
        postMention(mention.spaceId)
    }

    /** Whether an inapp of the space has unseen mentions or content. */
    fun hasNewMention(spaceId: Long): Boolean {
        val realm = Realm.t()
        realm.r()
        return redPoints(realm, spaceId).any { it.count > 0 || !it.spaceRead }
    }

    fun getMentionCount(spaceId: Long, inappId: Long): Int {
        val realm = Realm.t()
        realm.r()
        return realm.c(InappRedPoint::class.java).a("spaceId", spaceId).a("inappId", inappId).c()?.count ?: 0
    }

    /** The user opened the inapp in the space: its mentions are seen. */
    fun resetMention(spaceId: Long, inappId: Long) {
        write { realm -> redPoint(realm, spaceId, inappId).count = 0 }
        postMention(spaceId)
    }

    /** The user looked at the space's inapps: the space's new content is seen. */
    fun resetSpaceMention(spaceId: Long) {
        write { realm -> redPoints(realm, spaceId).forEach { it.spaceRead = true } }
        postMention(spaceId)
    }

    /** Whether the space's inapps have unread messages, on observeUnreadMsg. */
    fun requestUnreadMsg(spaceId: Long) =
        send(inappApi.getUnreadMsg(spaceId, GlobalRepository.authorization()), unreadMsgBus) { it != null && !it.isJsonNull && it.asBoolean }

    /** Fetches the inapps, stores them in place of the stored ones, and posts them on observeInapps. */
    fun requestInapps() = send(inappApi.getInapps(GlobalRepository.authorization()), inappsBus) { data ->
        val metas = data?.asJsonArray?.map { element ->
            InappMetaKt.parseInappMeta(element).also { InappMetaKt.updateInappImgUri(it) }
        } ?: emptyList()
        write { realm ->
            realm.a(InappMeta::class.java)
            metas.forEach { realm.a(it) }
        }
        metas
    }

    /** The inapp record an inner carries: what its inapp session started with. */
    fun fetchInappRecord(innerId: Long): Flowable<LogicResult<InappRecordData>> =
        fetch(inappApi.getInappRecord(innerId, GlobalRepository.authorization())) { Gson().fromJson(it, InappRecordData::class.java) }

    fun getInapp(id: Long): InappMeta? {
        val realm = Realm.t()
        realm.r()
        return realm.c(InappMeta::class.java).a("id", id).c()
    }

    /** The stored inapps in their server order (sequence). */
    fun getInappMetas(): List<InappMeta> {
        val realm = Realm.t()
        realm.r()
        return realm.c(InappMeta::class.java).b().sortedBy { it.sequence ?: 0 }
    }
}
