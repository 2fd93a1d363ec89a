package com.velvitra.inner.activities

import com.velvitra.inner.api.SpaceApi
import com.velvitra.inner.api2.GlobalRepository
import com.velvitra.inner.bean.SpaceKt
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.services.SpaceData
import com.velvitra.inner.util.RxBus
import e.a.q_2

/**
 * The spaces that a user created, for UserSpacesActivity: loadUserSpaces asks the server for them
 * and posts the result (FrontResult with the list, or the error) to observeSpaces.
 */
class SpaceAdapter {
    private val spacesBus = RxBus<FrontResult<List<SpaceData>>>()

    fun observeSpaces(): q_2<FrontResult<List<SpaceData>>> = spacesBus.asObservable()

    fun loadUserSpaces(userId: Long) {
        GlobalRepository.send(SpaceApi.factory.create().listOwnSpaces(userId, GlobalRepository.authorization()), { data ->
            data.asJsonArray.map { SpaceKt.dataTransform(SpaceKt.parseSpace(it)) }
        }, spacesBus)
    }
}
