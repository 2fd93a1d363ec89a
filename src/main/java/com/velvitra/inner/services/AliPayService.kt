package com.velvitra.inner.services

import com.google.gson.JsonElement
import com.velvitra.inner.api.AliPayApi
import com.velvitra.inner.api2.GlobalRepository
import com.velvitra.inner.bean.AlipayUser
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.bean.AlipayUserKt
import com.velvitra.inner.util.RxBus
import io.realm.Realm

/**
 * The Alipay side of paying (red packets, admiration): the signed strings that the Alipay SDK
 * stand-in takes for authorization and payment, and the user's bound Alipay account, kept in
 * Realm (AlipayUser) and read back by getAlipayUser.
 */
object AliPayService {

    private val aliPayApi = AliPayApi.FACTORY.create()

    private val authSignBus = RxBus<FrontResult<String>>()

    private val paySignBus = RxBus<FrontResult<String>>()

    private val bindAlipayUidBus = RxBus<FrontResult<String>>()

    private val alipayInfoBus = RxBus<FrontResult<String>>()

    private fun text(data: JsonElement?): String? =
        if (data == null || data.isJsonNull) null else if (data.isJsonPrimitive) data.asString else data.toString()

    /** An Alipay user in the reply replaces the stored one (one signed-in user a device). */
    private fun saveAlipayUser(data: JsonElement?): AlipayUser? {
        if (data == null || !data.isJsonObject) return null
        val alipayUser = AlipayUserKt.parseAlipayUser(data)
        val realm = Realm.t()
        realm.h()
        realm.a(AlipayUser::class.java)
        realm.a(alipayUser)
        realm.k()
        realm.close()
        return alipayUser
    }

    /** The sign that starts the Alipay authorization. */
    fun authSign() = GlobalRepository.send(aliPayApi.signAuth(GlobalRepository.authorization()), { text(it) }, authSignBus)

    fun authSignObservable() = authSignBus.asObservable()

    /** Binds the account that the authorization gave authCode for; the bound account is stored. */
    fun bindAlipayUid(authCode: String) = GlobalRepository.send(aliPayApi.bindUser(authCode, GlobalRepository.authorization()), {
        saveAlipayUser(it)?.alipayUid ?: text(it)
    }, bindAlipayUidBus)

    fun bindAlipayUidObservable() = bindAlipayUidBus.asObservable()

    /** The signed order string of a payment from alipayUid. */
    fun paySign(alipayUid: String?, orderTitle: String, remark: String, transAmount: String) =
        GlobalRepository.send(aliPayApi.signPayment(alipayUid, orderTitle, remark, transAmount, GlobalRepository.authorization()), { text(it) }, paySignBus)

    fun paySignObservable() = paySignBus.asObservable()

    /** Fetches the user's bound Alipay account into Realm; the answer (its alipayUid, null when none is bound) comes on alipayInfoObservable. */
    fun getAlipayInfo() = GlobalRepository.send(aliPayApi.getUserInfo(GlobalRepository.authorization()), { it: JsonElement? -> saveAlipayUser(it)?.alipayUid }, alipayInfoBus)

    fun alipayInfoObservable() = alipayInfoBus.asObservable()

    /** The stored Alipay account of userId, or null when none is bound. */
    fun getAlipayUser(userId: Long): AlipayUserData? {
        Realm.t().use { realm ->
            realm.r()
            return realm.c(AlipayUser::class.java).a("userId", userId).c()?.let { AlipayUserKt.dataTransform(it) }
        }
    }
}
