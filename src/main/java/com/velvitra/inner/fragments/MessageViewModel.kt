package com.velvitra.inner.fragments

import android.content.Context
import com.velvitra.inner.api.SpaceApi
import com.velvitra.inner.api.SysMessageApi
import com.velvitra.inner.api2.GlobalRepository
import com.velvitra.inner.bean.SysMessageKt
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.services.PushService
import com.velvitra.inner.services.SysMessageData
import io.reactivex.Observable

/**
 * The data of the message list: the signed-in user's system messages, a page at a time (older
 * than offset, the id of the last one shown), the answer to an application, and the messages red
 * point, which is cleared once the list has been read.
 */
class MessageViewModel {
    companion object {
        private val sysMessageApi: SysMessageApi = SysMessageApi.factory.create()
        private val spaceApi: SpaceApi = SpaceApi.factory.create()
    }

    fun fetchMessages(offset: Long?): Observable<FrontResult<List<SysMessageData>>> =
            GlobalRepository.front(sysMessageApi.listSysMessages(offset, GlobalRepository.authorization())) { data ->
                val now = System.currentTimeMillis() / 1000
                data.asJsonArray.map { SysMessageKt.dataTransform(SysMessageKt.parseSysMessage(it, now)) }
            }.toObservable()

    /** Accepts the application: data 0 when it is accepted, 2 when the server turned it down. */
    fun acceptApply(applyId: Long): Observable<FrontResult<Int>> =
            GlobalRepository.front(spaceApi.setApplyStatus(applyId, true, GlobalRepository.authorization())) { data ->
                if (data.asBoolean) 0 else 2
            }.toObservable()

    fun refreshRedPoint(context: Context) {
        PushService.INSTANCE.updateRedPoint(context, 0, 1)
    }
}
