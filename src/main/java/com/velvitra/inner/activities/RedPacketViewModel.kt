package com.velvitra.inner.activities

import com.velvitra.inner.AppConfig
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.database.CurrentUserDao
import com.velvitra.inner.services.AliPayService
import com.velvitra.inner.services.RedPacketDetailData
import com.velvitra.inner.services.RedPacketService
import com.velvitra.inner.services.SpaceData
import com.velvitra.inner.services.SpaceService
import e.a.q_2

/**
 * The red packet detail screen's data (RedPacketActivity): the packet with its records, the user
 * it is shown to, and the Alipay binding that a share waiting for transfer needs. Linking the
 * account asks for the authorisation sign (summary stream); the authorisation's code then binds the
 * account (RedPacketPayHandler: setAuthCode, pay), and the bind result (records stream) has the
 * packet fetched again, so that the records show their new state.
 */
class RedPacketViewModel {
    private var redPacketId = 0L
    private var authCode: String? = null

    /** Set by RedPacketDetailConsumer when the packet is the current user's own. */
    var isSelf = false

    val currentUserId: Long?
        get() = CurrentUserDao.instance.findCurrentUserId() ?: AppConfig.INSTANCE.userId?.toLongOrNull()

    fun getDetail(): q_2<FrontResult<RedPacketDetailData>> = RedPacketService.INSTANCE.getRedPacketDetailsObservable()

    fun getRecords(): q_2<FrontResult<String>> = AliPayService.bindAlipayUidObservable()

    fun getSummary(): q_2<FrontResult<String>> = AliPayService.authSignObservable()

    fun loadRedPacket(id: Long) {
        redPacketId = id
        RedPacketService.INSTANCE.getRedPacketDetails(id)
    }

    fun getUserId(): Long = currentUserId ?: 0L

    /** A user is signed in (AppConfig.isLoggedIn is another thing: it tells a dev build). */
    fun isLoggedIn(): Boolean = currentUserId != null

    fun findJoinedSpace(spaceId: Long): SpaceData? = SpaceService.INSTANCE.getSpaceDataByIdFromDb(spaceId)

    /** Starts linking the Alipay account: the sign for the authorisation comes on getSummary. */
    fun openRedPacket() {
        AliPayService.authSign()
    }

    fun setAuthCode(code: String) {
        authCode = code
    }

    /** The packet that waits for the account to be bound. */
    fun getPayInfo(): Long = redPacketId

    /** Binds the authorised account; its result comes on getRecords. */
    fun pay(redPacketId: Long) {
        val code = authCode ?: return
        this.redPacketId = redPacketId
        AliPayService.bindAlipayUid(code)
    }
}
