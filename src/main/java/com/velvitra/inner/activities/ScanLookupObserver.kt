package com.velvitra.inner.activities

import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.services.SpaceData
import io.reactivex.functions.Consumer

/** The space of an admire code was fetched again: the admire code is acted on once more. */
class ScanLookupObserver(private val action: ScanResultAction) : Consumer<FrontResult<SpaceData>> {
    override fun accept(result: FrontResult<SpaceData>) {
        action.execute()
    }
}
