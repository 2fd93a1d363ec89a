package com.velvitra.inner.activities

import com.google.gson.JsonElement
import com.velvitra.inner.api.SpaceApi
import com.velvitra.inner.api.SpaceMemberApi
import com.velvitra.inner.api2.GlobalRepository
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.database.CurrentUserDao
import com.velvitra.inner.services.ApiPath
import com.velvitra.inner.services.SpaceData
import com.velvitra.inner.services.SpaceMemberData
import com.velvitra.inner.services.SpaceMemberService
import com.velvitra.inner.services.SpaceService
import com.velvitra.inner.util.RxBus
import io.reactivex.Observable

/**
 * The settings of one space: the user's alias in it, and, for its managers, who may post, whether
 * joining needs approval and whether members may be admired; leaving the space. Each switch is
 * sent to the server; the space is then fetched again so that the stored space follows. Where
 * admiration is turned on after an Alipay authorisation (SpaceSettingPayHandler), the space waits
 * as the pay info until the authorisation gives its code, and pay then turns it on.
 */
class SpaceSettingViewModel {
    companion object {
        private val spaceApi: SpaceApi = SpaceApi.factory.create()
        private val memberApi: SpaceMemberApi = SpaceMemberApi.factory.create()
    }

    private val settingBus = RxBus<FrontResult<Long>>()
    private val quitBus = RxBus<FrontResult<Long>>()
    private val aliasBus = RxBus<String>()
    private var authCode: String? = null
    private var payInfo: Long = 0
    private var aliasSpaceId = 0L

    init {
        SpaceMemberService.INSTANCE.getSpaceMemberByUserIdObservable().subscribe { result ->
            val member = result.data
            if (result.code == 0 && member != null && member.spaceId == aliasSpaceId) aliasBus.post(member.alias ?: "")
        }
    }

    fun settingResults(): Observable<FrontResult<Long>> = settingBus.asObservable()

    fun quitResults(): Observable<FrontResult<Long>> = quitBus.asObservable()

    fun aliasChanges(): Observable<String> = aliasBus.asObservable()

    private fun userId(): Long = CurrentUserDao.instance.findCurrentUserId() ?: ApiPath.token?.userId ?: 0L

    fun getSpace(spaceId: Long): SpaceData? = SpaceService.INSTANCE.getSpaceDataByIdFromDb(spaceId)

    fun getMember(spaceId: Long): SpaceMemberData? = SpaceMemberService.INSTANCE.getMemberDataFromDb(spaceId, userId())

    /** Posts the stored alias of the user in the space. */
    fun loadAlias(spaceId: Long) {
        aliasSpaceId = spaceId
        aliasBus.post(getMember(spaceId)?.alias ?: "")
    }

    /** Fetches the user's member row of the space again; its alias is then posted. */
    fun refreshAlias(spaceId: Long) {
        aliasSpaceId = spaceId
        SpaceMemberService.INSTANCE.getSpaceMemberData(spaceId)
    }

    /** canCreate: members other than the managers may post inners. */
    fun updateCreateInnerSetting(spaceId: Long, canCreate: Boolean) {
        send(spaceId, memberApi.setSpaceBanned(spaceId, !canCreate, ApiPath.authorization))
    }

    fun updateApplySetting(spaceId: Long, apply: Boolean) {
        send(spaceId, spaceApi.setSpaceApply(spaceId, apply, ApiPath.authorization))
    }

    fun updateAdmireSetting(spaceId: Long, admire: Boolean) {
        send(spaceId, spaceApi.setSpaceAdmiration(spaceId, admire, ApiPath.authorization))
    }

    fun setAuthCode(code: String) {
        authCode = code
    }

    fun getPayInfo(): Long = payInfo

    fun setPayInfo(spaceId: Long) {
        payInfo = spaceId
    }

    /** The authorisation came back: admiration is turned on for the space waiting in payInfo. */
    fun pay(spaceId: Long) {
        if (authCode == null || spaceId == 0L) return
        updateAdmireSetting(spaceId, true)
    }

    fun quitSpace(spaceId: Long) {
        GlobalRepository.send(memberApi.quitSpace(spaceId, ApiPath.authorization), { _: JsonElement -> spaceId }, quitBus)
    }

    private fun send(spaceId: Long, request: e.a.g_2<com.velvitra.inner.bean.base.WebResult>) {
        GlobalRepository.send(request, { _: JsonElement -> spaceId }, settingBus)
    }
}
