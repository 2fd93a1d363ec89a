package com.velvitra.inner.services

import c.k.a.f_2

/**
 * The log of what an inapp reports while it runs (InappMainActivity hands on the inapp's log
 * events): each entry names the space and inapp of the session, the state and the event's hash
 * key, and goes to the app's log.
 */
object InappLogService {

    fun writeLog(state: Int, eventHashKey: String) {
        val service = InappInternalService.INSTANCE
        f_2.c("inapp log: space=" + service.currSpaceId + " inapp=" + service.inappMeta?.id +
                " state=" + state + " event=" + eventHashKey)
    }
}
