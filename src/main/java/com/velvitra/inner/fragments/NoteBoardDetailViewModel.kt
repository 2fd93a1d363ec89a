package com.velvitra.inner.fragments

import android.content.Context
import com.google.gson.JsonObject
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.services.AliPayService
import com.velvitra.inner.services.AlipayUserData
import com.velvitra.inner.services.MeService
import com.velvitra.inner.services.NoteBoardData
import com.velvitra.inner.services.NoteBoardService
import com.velvitra.inner.services.RedPacketData
import com.velvitra.inner.services.RedPacketDetailData
import com.velvitra.inner.services.RedPacketInfo
import com.velvitra.inner.services.RedPacketService
import com.velvitra.inner.services.SpaceData
import com.velvitra.inner.services.SpaceMemberData
import com.velvitra.inner.services.SpaceMemberService
import com.velvitra.inner.services.SpaceService
import com.velvitra.inner.util.ImageHelper
import com.velvitra.inner.util.RxBus
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.Date

/**
 * The state of one member's note board in a space (NoteBoardDetailFragment): its notes, paged by
 * the send time of the last note shown, the note being written, and the red packets sent in it
 * with their Alipay orders. Each request's answer is posted on the stream the fragment observes.
 */
class NoteBoardDetailViewModel {
    private val notes = RxBus<FrontResult<List<NoteBoardData>>>()
    private val noteBoardDetail = RxBus<FrontResult<List<NoteBoardData>>>()
    private val balance = RxBus<FrontResult<Boolean>>()
    private val orders = RxBus<FrontResult<String>>()
    private val members = RxBus<FrontResult<SpaceMemberData>>()
    private val spaces = RxBus<FrontResult<SpaceData>>()
    private val packets = RxBus<FrontResult<RedPacketDetailData>>()
    private val leaveNotes = RxBus<FrontResult<NoteBoardData>>()
    private val alipay = RxBus<FrontResult<Boolean>>()
    private val share = RxBus<FrontResult<String>>()

    private var userId = 0L
    private var lastSendTime = ""
    private var lastSendDate: Date? = null
    private var loadCount = 0
    private var noteCount = 0
    private val imagePaths = mutableListOf<String>()
    private val redPackets = mutableMapOf<Long, RedPacketData>()
    private var alipayUser: AlipayUserData? = null

    private var payerUid = ""
    private var payOrder: JsonObject? = null
    private var redPacketInfo: RedPacketInfo? = null
    private var redPacketId = 0L
    private var prepareTransactionBizNo = ""
    private var authRedPacketBizNo = ""
    private var redPacketSingleBizNo = ""
    private var authThirdPartyId = ""

    /** The Alipay strings and results the pay and auth handlers keep. */
    var payInfo = ""
    var authInfo = ""
    var signData: Any? = null
    var payResult: Any? = null
    var payResultJson: JsonObject? = null
    var authSign: Any? = null

    init {
        SpaceService.INSTANCE.getSpaceDataByIdObservable().subscribe { spaces.post(it) }
        AliPayService.paySignObservable().subscribe { orders.post(it) }
        AliPayService.authSignObservable().subscribe { authInfo = it.data ?: ""; share.post(it) }
        RedPacketService.INSTANCE.addRedPacketObservable().subscribe { result ->
            balance.post(FrontResult<Boolean>().also { it.code = result.code; it.msg = result.msg; it.data = result.data != null })
            if (result.code == 0) payOrder = null
        }
        RedPacketService.INSTANCE.robRedPacketObservable().subscribe { balance.post(it) }
        RedPacketService.INSTANCE.getRedPacketDetailsObservable().subscribe { packets.post(it) }
    }

    fun observeNotes(): Observable<FrontResult<List<NoteBoardData>>> = notes.toObservable()
    fun observeBalance(): Observable<FrontResult<Boolean>> = balance.toObservable()
    fun observeNoteBoardDetail(): Observable<FrontResult<List<NoteBoardData>>> = noteBoardDetail.toObservable()
    fun observeOrders(): Observable<FrontResult<String>> = orders.toObservable()
    fun observeMembers(): Observable<FrontResult<SpaceMemberData>> = members.toObservable()
    fun observeSpaces(): Observable<FrontResult<SpaceData>> = spaces.toObservable()
    fun observePackets(): Observable<FrontResult<RedPacketDetailData>> = packets.toObservable()
    fun observeLeaveNotes(): Observable<FrontResult<NoteBoardData>> = leaveNotes.toObservable()
    fun observeAlipay(): Observable<FrontResult<Boolean>> = alipay.toObservable()
    fun observeShare(): Observable<FrontResult<String>> = share.toObservable()

    fun setUserId(id: Long) { userId = id }
    fun getUserId(): Long = userId

    /** The id of the signed-in user: the board is the user's own when it equals getUserId(). */
    fun getNotesTotal(): Long = MeService.INSTANCE.getSelfFromDb()?.userId ?: 0L

    fun getSpace(spaceId: Long): SpaceData? = SpaceService.INSTANCE.getSpaceDataByIdFromDb(spaceId)

    fun loadSpace(spaceId: Long) = SpaceService.INSTANCE.getSpaceDataById(spaceId, false)

    /** The signed-in user's membership of the space, null when the user is not in it. */
    fun getSpaceMember(spaceId: Long): SpaceMemberData? =
        SpaceMemberService.INSTANCE.getMemberDataFromDb(spaceId, getNotesTotal())

    /** The first page of the board's notes (a reload after a note is left goes the same way). */
    fun loadNoteBoardDetail(spaceId: Long) {
        lastSendTime = ""
        NoteBoardService.INSTANCE.getNoteBoardDetail(spaceId, userId, null).subscribeOn(Schedulers.io())
            .subscribe { result -> keepRedPackets(result.data); noteBoardDetail.post(result) }
    }

    /** The notes sent before lastSendTime, the next page as the list scrolls on. */
    fun loadNotes(spaceId: Long, lastSendTime: String) {
        NoteBoardService.INSTANCE.getNoteBoardDetail(spaceId, userId, lastSendTime).subscribeOn(Schedulers.io())
            .subscribe { result -> keepRedPackets(result.data); notes.post(result) }
    }

    private fun keepRedPackets(list: List<NoteBoardData>?) {
        list?.forEach { note -> note.redPacketData?.let { redPackets[it.id] = it } }
    }

    /** Leaves a text note on the board; the board then loads again. */
    fun leaveNote(spaceId: Long, content: String) {
        NoteBoardService.INSTANCE.leaveNote(spaceId, userId, NoteBoardData.TYPE_TEXT, content, null).subscribeOn(Schedulers.io())
            .subscribe { result -> leaveNotes.post(result); if (result.code == 0) loadNoteBoardDetail(spaceId) }
    }

    fun addImagePath(path: String) { imagePaths.add(path) }

    /** Uploads the picked images, each then left as an image note. */
    fun uploadImages(spaceId: Long, context: Context) {
        val paths = imagePaths.toList()
        imagePaths.clear()
        Observable.fromIterable(paths).subscribeOn(Schedulers.io()).subscribe { path ->
            val image = ImageHelper.uploadImageSync(context, "note/${System.currentTimeMillis()}", path, true)
            NoteBoardService.INSTANCE.leaveNote(spaceId, userId, NoteBoardData.TYPE_IMAGE, null, image)
                .subscribe { result -> leaveNotes.post(result); if (result.code == 0) loadNoteBoardDetail(spaceId) }
        }
    }

    fun getLastSendTime(): String = lastSendTime
    fun setLastSendTime(time: String) { lastSendTime = time }
    fun setLastSendDate(date: Date) { lastSendDate = date }
    fun setLoadCount(count: Int) { loadCount = count }
    fun getNoteCount(): Int = noteCount
    fun setNoteCount(count: Int) { noteCount = count }

    /** The signed-in user's bound Alipay account is fetched; getAlipayUser then reads it. */
    fun loadAlipayUser() {
        AliPayService.getAlipayInfo()
        alipayUser = AliPayService.getAlipayUser(getNotesTotal())
        alipay.post(FrontResult<Boolean>().also { it.code = 0; it.data = alipayUser != null })
    }

    fun getAlipayUser(): AlipayUserData? = alipayUser ?: AliPayService.getAlipayUser(getNotesTotal())?.also { alipayUser = it }

    fun getRedPacket(id: Long): RedPacketData? = redPackets[id]

    /** Keeps a red packet being sent with the Alipay account that pays it. */
    fun addAlipay(redPacket: RedPacketData, user: AlipayUserData?) {
        redPackets[redPacket.id] = redPacket
        user?.let { alipayUser = it; payerUid = it.alipayUid }
    }

    fun getRedPacketInfo(): RedPacketInfo? = redPacketInfo
    fun getPayerUid(): String = payerUid
    fun setPayerUid(uid: String) { payerUid = uid }
    fun getPayOrder(): JsonObject? = payOrder

    /** Asks for the signed Alipay order of the red packet; OrderObserver starts the payment. */
    fun createPayOrder(title: String, info: RedPacketInfo?) {
        redPacketInfo = info ?: return
        AliPayService.paySign(payerUid, title, info.remark, info.transAmountStr)
    }

    /** The paid order's params are sent to the server, which sends the red packet as a note. */
    fun sendPayResult(params: JsonObject) {
        payOrder = params
        RedPacketService.INSTANCE.addRedPacket(params)
    }

    fun clearPayState() {
        payOrder = null
        redPacketInfo = null
        payerUid = ""
    }

    fun setPrepareTransactionBizNo(bizNo: String) { prepareTransactionBizNo = bizNo }
    fun getPrepareTransactionBizNo(): String = prepareTransactionBizNo
    fun setRedPacketId(id: Long) { redPacketId = id }
    fun getRedPacketId(): Long = redPacketId
    fun setAuthRedPacketBizNo(bizNo: String) { authRedPacketBizNo = bizNo }
    fun setRedPacketSingleBizNo(bizNo: String) { redPacketSingleBizNo = bizNo }
    fun setAuthThirdPartyId(id: String) { authThirdPartyId = id }

    /**
     * Confirms a red packet whose payment was left unfinished: the kept paid order of that biz
     * number is sent again.
     */
    fun leaveRedPacketPreConfirm(userId: Long, bizNo: String) {
        payOrder?.takeIf { it.get("outBizNo")?.asString == bizNo }?.let { RedPacketService.INSTANCE.addRedPacket(it) }
    }

    /** Opens (robs) a red packet that others may also open. */
    fun authRedPacket(alipayUid: String?, bizNo: String) = RedPacketService.INSTANCE.robRedPacket(redPacketId)

    /** Opens a red packet meant for one receiver. */
    fun singleRedPacket(alipayUid: String?, bizNo: String) = RedPacketService.INSTANCE.robRedPacket(redPacketId)

    fun loadRedPacketDetail(id: Long) = RedPacketService.INSTANCE.getRedPacketDetails(id)

    /** Asks for the Alipay auth sign; NoteBoardShareConsumer starts the auth with it. */
    fun authThirdParty(userId: Long) = AliPayService.authSign()
}
