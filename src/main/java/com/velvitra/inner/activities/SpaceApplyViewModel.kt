package com.velvitra.inner.activities

import com.velvitra.inner.api.SpaceApi
import com.velvitra.inner.api2.GlobalRepository
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.services.ApiPath
import com.velvitra.inner.services.SpaceApplyData
import com.velvitra.inner.util.RxBus
import io.reactivex.Observable

/**
 * The data of the apply-to-join screen: the reason typed so far and the application sent with
 * it. The answer is the application's status: 0 waits for an admin, 1 joined at once (the space
 * takes members without approval).
 */
class SpaceApplyViewModel {
    companion object {
        private val spaceApi: SpaceApi = SpaceApi.factory.create()
    }

    private val applyBus = RxBus<FrontResult<Int>>()
    var reason = ""

    fun applyResults(): Observable<FrontResult<Int>> = applyBus.asObservable()

    fun applyToSpace(spaceId: Long) {
        GlobalRepository.send(spaceApi.applyForSpace(SpaceApplyData(spaceId, reason.trim()), ApiPath.authorization),
                { it.asJsonObject.get("status").asInt }, applyBus)
    }
}
