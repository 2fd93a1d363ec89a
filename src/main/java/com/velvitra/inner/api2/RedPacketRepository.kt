package com.velvitra.inner.api2

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.velvitra.inner.api.RedPacketApi
import com.velvitra.inner.bean.AdmireDetail
import com.velvitra.inner.bean.AdmireDetailKt
import com.velvitra.inner.bean.RedPacket
import com.velvitra.inner.bean.RedPacketDetail
import com.velvitra.inner.bean.RedPacketDetailKt
import com.velvitra.inner.bean.RedPacketKt
import com.velvitra.inner.bean.Transaction
import com.velvitra.inner.bean.TransactionKt
import com.velvitra.inner.bean.base.LogicResult
import com.velvitra.inner.bean.base.WebResult
import com.velvitra.inner.services.TransactionSummary
import com.velvitra.inner.util.RxBus
import e.a.q_2
import io.reactivex.Flowable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.realm.Realm

/**
 * The red packet, admiration and bill requests: each answer is parsed and posted on the subject
 * of its request, which RedPacketService listens to. A sent red packet is kept in Realm.
 */
object RedPacketRepository {

    /** The type of a received (income) transaction (TransactionListMapper parses the sent ones, type 2). */
    private const val RECEIVED = 1

    private val redPacketApi = RedPacketApi.factory.create()

    private val addRedPacketSubject = RxBus<LogicResult<RedPacket>>()
    private val robRedPacketSubject = RxBus<LogicResult<Boolean>>()
    private val redPacketStatusSubject = RxBus<LogicResult<Int>>()
    private val redPacketDetailsSubject = RxBus<LogicResult<RedPacketDetail>>()
    private val admireDetailsSubject = RxBus<LogicResult<AdmireDetail>>()
    private val admireSummarySubject = RxBus<LogicResult<AdmireDetail>>()
    private val receivedTransactionsSubject = RxBus<LogicResult<List<Transaction>>>()
    private val sendTransactionsSubject = RxBus<LogicResult<List<Transaction>>>()
    private val summarySubject = RxBus<LogicResult<TransactionSummary>>()

    fun getAddRedPacketObservable(): q_2<LogicResult<RedPacket>> = addRedPacketSubject.asObservable()
    fun getRobRedPacketObservable(): q_2<LogicResult<Boolean>> = robRedPacketSubject.asObservable()
    fun getRedPacketStatusObservable(): q_2<LogicResult<Int>> = redPacketStatusSubject.asObservable()
    fun getRedPacketDetailsObservable(): q_2<LogicResult<RedPacketDetail>> = redPacketDetailsSubject.asObservable()
    fun getAdmireDetailsObservable(): q_2<LogicResult<AdmireDetail>> = admireDetailsSubject.asObservable()
    fun getAdmireSummaryObservable(): q_2<LogicResult<AdmireDetail>> = admireSummarySubject.asObservable()
    fun getReceivedTransactionsObservable(): q_2<LogicResult<List<Transaction>>> = receivedTransactionsSubject.asObservable()
    fun getSendTransactionsObservable(): q_2<LogicResult<List<Transaction>>> = sendTransactionsSubject.asObservable()
    fun getSummaryObservable(): q_2<LogicResult<TransactionSummary>> = summarySubject.asObservable()

    private fun auth() = GlobalRepository.authorization()

    /** Runs the request on io, parses data on code 0, and posts the result (or the mapped error) on subject. */
    private fun <T> send(request: Flowable<WebResult>, subject: RxBus<LogicResult<T>>, parse: (JsonElement?) -> T) {
        val result = LogicResult<T>()
        send(request, subject, result, GlobalRepository.mapper(result) { parse(it) })
    }

    /** Runs the request on io, maps the answer into result with mapper, and posts it (or the mapped error) on subject. */
    private fun <T> send(request: Flowable<WebResult>, subject: RxBus<LogicResult<T>>, result: LogicResult<T>, mapper: Function<WebResult, LogicResult<T>>) {
        request.subscribeOn(Schedulers.io())
            .map(mapper)
            .onErrorReturn { GlobalRepository.fillError(result, it) }
            .subscribe { subject.post(it) }
    }

    private fun transactions(data: JsonElement?, type: Int): List<Transaction> =
        data?.asJsonArray?.map { TransactionKt.parseTransaction(it, type) } ?: emptyList()

    private fun admireDetail(data: JsonElement?): AdmireDetail = AdmireDetailKt.parseAdmireDetail(data!!)

    /** Sends the red packet that the payment answer payResultJson describes; the stored packet is the data. */
    fun addRedPacket(payResultJson: JsonObject) = send(redPacketApi.sendRedPacket(payResultJson, auth()), addRedPacketSubject) {
        val redPacket = RedPacketKt.parseRedPacket(it!!)
        RedPacketKt.updateRedPacketImgUri(redPacket)
        val realm = Realm.t()
        realm.h()
        realm.a(redPacket)
        realm.k()
        realm.close()
        redPacket
    }

    /** Opens the red packet: true once the server has given this user a share. */
    fun robRedPacket(redPacketId: Long) = send(redPacketApi.robRedPacket(redPacketId, auth()), robRedPacketSubject) { true }

    /** The red packet's status for this user: 0 still open, 1 opened by the user, 2 empty. */
    fun getRedPacketStatus(redPacketId: Long) =
        send(redPacketApi.getRedPacketStatus(redPacketId, auth()), redPacketStatusSubject) { it!!.asInt }

    fun getRedPacketDetails(redPacketId: Long) =
        send(redPacketApi.getRedPacketDetails(redPacketId, auth()), redPacketDetailsSubject) { RedPacketDetailKt.parseRedPacketDetail(it!!) }

    /**
     * The admirations of the space spaceId, or of the article tweetId when spaceId is null, after
     * the record whose id is offset (null for the newest).
     */
    fun getAdmirationList(spaceId: Long?, tweetId: Long?, offset: Long?) {
        val request = if (spaceId != null) redPacketApi.getSpaceAdmirations(spaceId, offset, auth())
        else redPacketApi.getArticleAdmirations(tweetId ?: 0L, offset, auth())
        send(request, admireDetailsSubject) { admireDetail(it) }
    }

    /** All admirations of the article tweetId: their count and sum. */
    fun getAdmirationSummary(tweetId: Long) =
        send(redPacketApi.getArticleAdmirations(tweetId, null, auth()), admireSummarySubject) { admireDetail(it) }

    /** The bills paid out, after the bill whose id is offset (null for the newest). */
    fun getSendTransactions(offset: Long?) {
        val result = LogicResult<List<Transaction>>()
        send(redPacketApi.getOutcomeBills(offset, auth()), sendTransactionsSubject, result, TransactionListMapper<WebResult, LogicResult<List<Transaction>>>(result))
    }

    /** The bills received, after the bill whose id is offset (null for the newest). */
    fun getReceivedTransactions(offset: Long?) =
        send(redPacketApi.getIncomeBills(offset, auth()), receivedTransactionsSubject) { transactions(it, RECEIVED) }

    fun getSummary() = send(redPacketApi.getBillsSummary(auth()), summarySubject) {
        val json = it!!.asJsonObject
        fun amount(key: String) = json.get(key)?.takeUnless { value -> value.isJsonNull }?.asString
        TransactionSummary(amount("noTransferAmount"), amount("transferAmount"), amount("expireAmount"))
    }
}
