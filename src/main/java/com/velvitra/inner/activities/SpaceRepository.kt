package com.velvitra.inner.activities

import com.velvitra.inner.api.SpaceApi
import com.velvitra.inner.api2.GlobalRepository
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.services.ApiPath
import com.velvitra.inner.services.SpaceData
import com.velvitra.inner.services.SpaceService
import com.velvitra.inner.services.SysMessageData
import com.velvitra.inner.util.RxBus
import io.reactivex.Observable

/**
 * The data of an application screen: the stored space it is for, and the answer to it. Accepting
 * or rejecting sends the answer; the application, with its new status, then comes out of
 * fetchApplyStatus. A failed answer leaves the status as it was and keeps the error code in
 * lastErrorCode.
 */
class SpaceRepository {
    companion object {
        private val spaceApi: SpaceApi = SpaceApi.factory.create()
    }

    private val answerBus = RxBus<FrontResult<Boolean>>()
    private var pending: SysMessageData? = null
    var lastErrorCode = 0
        private set

    fun getSpace(spaceId: Long): SpaceData? = SpaceService.INSTANCE.getSpaceDataByIdFromDb(spaceId)

    fun fetchApplyStatus(): Observable<SysMessageData> = answerBus.asObservable()
            .filter { pending != null }
            .map { result ->
                val data = pending!!
                pending = null
                lastErrorCode = result.code
                if (result.code == 0) {
                    data.applyStatus = if (result.data == true) SysMessageData.APPLY_STATUS_ACCEPT else SysMessageData.APPLY_STATUS_REJECT
                }
                data
            }

    /** Answers the application; one answer is sent at a time. */
    fun setApplyStatus(data: SysMessageData, accept: Boolean) {
        if (pending != null) return
        pending = data
        GlobalRepository.send(spaceApi.setApplyStatus(data.applyId!!, accept, ApiPath.authorization),
                { it.asBoolean }, answerBus)
    }
}
