package com.velvitra.inner.fragments

import com.google.gson.JsonObject
import com.velvitra.inner.AppConfig
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.database.CurrentUserDao
import com.velvitra.inner.services.AliPayService
import com.velvitra.inner.services.RedPacketData
import com.velvitra.inner.services.RedPacketService
import com.velvitra.inner.util.RxBus
import e.a.q_2

/**
 * The admiration payment sheet's data (AdmirePayFragment): the chosen amount is signed as an
 * Alipay order (observePayResult), paid through Alipay (PayTask), and the paid order is sent as an
 * admiration (observeOrder when it is made, observeError when the server refuses it). Where the
 * server wants the payer's account bound, Alipay's authorisation gives the auth code and user id
 * that go with the params sent again.
 */
class PayOrderModel {
    private val orderBus = RxBus<FrontResult<RedPacketData>>()
    private val errorBus = RxBus<FrontResult<RedPacketData>>()
    private val cancelBus = RxBus<Boolean>()
    private var selectedTitle = ""
    private var payOrder = ""
    private var authCode: String? = null
    private var userId: String? = null
    private var payParams = JsonObject()

    init {
        RedPacketService.INSTANCE.addRedPacketObservable().subscribe { (if (it.code == 0) orderBus else errorBus).post(it) }
    }

    fun observeOrder(): q_2<FrontResult<RedPacketData>> = orderBus.asObservable()

    fun observeError(): q_2<FrontResult<RedPacketData>> = errorBus.asObservable()

    /** Confirming with no amount chosen closes the sheet. */
    fun observeCancel(): q_2<Boolean> = cancelBus.asObservable()

    fun observePayResult(): q_2<FrontResult<String>> = AliPayService.paySignObservable()

    fun setSelectedTitle(title: String) {
        selectedTitle = title
    }

    /** The chosen amount, as the tile shows it. */
    fun getTransAmount(): String = selectedTitle

    /** Fetches the payer's bound Alipay account into the store. */
    fun loadAdmireData() {
        AliPayService.getAlipayInfo()
    }

    fun getPayerAlipayUid(): String? {
        val me = CurrentUserDao.instance.findCurrentUserId() ?: AppConfig.INSTANCE.userId?.toLongOrNull() ?: return null
        return AliPayService.getAlipayUser(me)?.alipayUid
    }

    /** Asks for the signed order of the chosen amount. */
    fun loadPayment(spaceId: Long) {
        if (selectedTitle == "") {
            cancelBus.post(true)
            return
        }
        AliPayService.paySign(getPayerAlipayUid(), "admiration", spaceId.toString(), selectedTitle)
    }

    fun setPayOrder(order: String) {
        payOrder = order
    }

    fun getPayInfo(): String = payOrder

    fun setAuthCode(code: String) {
        authCode = code
    }

    fun setUserId(id: String) {
        userId = id
    }

    fun getPayParams(): JsonObject = payParams

    /** Sends the paid order as an admiration, with the authorisation's code and user id once given. */
    fun submitPayResult(params: JsonObject) {
        payParams = params
        authCode?.let { params.addProperty("authCode", it) }
        userId?.let { params.addProperty("payerAlipayUserId", it) }
        RedPacketService.INSTANCE.addRedPacket(params)
    }
}
