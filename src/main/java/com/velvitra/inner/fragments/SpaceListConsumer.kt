package com.velvitra.inner.fragments

import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.util.InnerUtils
import io.reactivex.functions.Consumer

/**
 * A request of the page failed: its error is told.
 */
class SpaceListConsumer(private val t: SpacesFragment) : Consumer<FrontResult<*>> {

    override fun accept(result: FrontResult<*>) {
        InnerUtils.handleError(t.context, result.code, null, null)
    }
}
