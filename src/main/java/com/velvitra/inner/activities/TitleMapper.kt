package com.velvitra.inner.activities

import com.velvitra.inner.services.SpaceData
import io.reactivex.functions.Function

/** A changed space to its id and title. */
class TitleMapper private constructor() : Function<SpaceData, Pair<Long, String>> {
    companion object {
        @JvmField
        val instance = TitleMapper()
    }

    override fun apply(space: SpaceData): Pair<Long, String> = Pair(space.spaceId, space.title)
}
