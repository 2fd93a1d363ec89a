package com.velvitra.inner.activities

import com.velvitra.inner.AppConfig
import com.velvitra.inner.api.AliPayApi
import com.velvitra.inner.api2.GlobalRepository
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.database.CurrentUserDao
import com.velvitra.inner.services.AliPayService
import com.velvitra.inner.services.AlipayUserData
import com.velvitra.inner.services.RedPacketService
import com.velvitra.inner.services.TransactionData
import com.velvitra.inner.services.TransactionSummary
import com.velvitra.inner.util.RxBus
import e.a.q_2

/**
 * The bills screen's data (TransactionActivity): the received and paid transactions a page at a
 * time (a first page comes on recentTransactionsObservable and replaces the list, a further page
 * comes on the received or paid stream and is appended), the amounts waiting for transfer, and the
 * bound Alipay account: binding goes through Alipay's authorisation (its sign comes on
 * pendingTransactionObservable, its code is handed to submitTransaction), unbinding through an SMS
 * code sent to the user's phone.
 */
class PayTransactionModel {
    private val aliPayApi = AliPayApi.FACTORY.create()
    private val recentBus = RxBus<FrontResult<List<TransactionData>>>()
    private val paidBus = RxBus<FrontResult<List<TransactionData>>>()
    private val receivedBus = RxBus<FrontResult<List<TransactionData>>>()
    private val unbindBus = RxBus<FrontResult<Boolean>>()
    private var cursor: Long? = null
    private var loadedCount = 0
    private var firstPage = true

    /** The auth code of the binding waiting to be sent. */
    var pendingTransaction: String? = null
        private set

    init {
        RedPacketService.INSTANCE.getReceivedTransactionsObservable().subscribe { (if (firstPage) recentBus else receivedBus).post(it) }
        RedPacketService.INSTANCE.getSendTransactionsObservable().subscribe { (if (firstPage) recentBus else paidBus).post(it) }
        GlobalRepository.instance.verifySmsCodeObservable().subscribe {
            if (it.code == 0 && it.data == true) {
                GlobalRepository.send(aliPayApi.unbindUser(GlobalRepository.authorization()), { true }, unbindBus)
            } else {
                unbindBus.post(FrontResult<Boolean>().apply { generateError(it.code) })
            }
        }
    }

    private fun userId(): Long = CurrentUserDao.instance.findCurrentUserId() ?: AppConfig.INSTANCE.userId?.toLongOrNull() ?: 0L

    fun phoneNumber(): String = AppConfig.INSTANCE.phone ?: ""

    /** Bind results and the fetched account (requestAlipayUserData): the alipayUid, null when none is bound. */
    fun alipayBindingObservable(): q_2<FrontResult<String>> = q_2.of(AliPayService.bindAlipayUidObservable().mergeWith(AliPayService.alipayInfoObservable()))

    fun recentTransactionsObservable(): q_2<FrontResult<List<TransactionData>>> = recentBus.asObservable()

    fun paidTransactionsObservable(): q_2<FrontResult<List<TransactionData>>> = paidBus.asObservable()

    fun receivedTransactionsObservable(): q_2<FrontResult<List<TransactionData>>> = receivedBus.asObservable()

    fun transactionCountObservable(): q_2<FrontResult<TransactionSummary>> = RedPacketService.INSTANCE.getSummaryObservable()

    fun pendingTransactionObservable(): q_2<FrontResult<String>> = AliPayService.authSignObservable()

    fun accountStatusObservable(): q_2<FrontResult<Boolean>> = unbindBus.asObservable()

    fun alipayUserData(): AlipayUserData? = AliPayService.getAlipayUser(userId())

    fun requestAlipayUserData() {
        AliPayService.getAlipayInfo()
    }

    fun cursor(): Long? = cursor

    fun setCursor(cursor: Long?) {
        this.cursor = cursor
    }

    fun getCount(): Int = loadedCount

    fun setLoadedCount(count: Int) {
        loadedCount = count
    }

    /** A null cursor asks for the first page; the summary is fetched with it. */
    fun loadReceived(cursor: Long?) {
        firstPage = cursor == null
        if (firstPage) RedPacketService.INSTANCE.getSummary()
        RedPacketService.INSTANCE.getReceivedTransactions(cursor)
    }

    fun loadPaid(cursor: Long?) {
        firstPage = cursor == null
        if (firstPage) RedPacketService.INSTANCE.getSummary()
        RedPacketService.INSTANCE.getSendTransactions(cursor)
    }

    /** Binding starts with the sign for Alipay's authorisation. */
    fun requestAuthSign() {
        AliPayService.authSign()
    }

    fun updateAuthCode(authCode: String) {
        pendingTransaction = authCode
    }

    /** Binds the account that the authorisation gave authCode for. */
    fun submitTransaction(authCode: String?) {
        AliPayService.bindAlipayUid(authCode ?: return)
    }

    fun sendSmsCode() {
        GlobalRepository.instance.requestSmsCode(phoneNumber()).subscribe { c.k.a.f_2.c("smscode: ${it.code}") }
    }

    /** Unbinding: the SMS code is checked first, then the account is unbound. */
    fun unbindAlipay(smsCode: String) {
        GlobalRepository.instance.verifySmsCode(smsCode)
    }
}
