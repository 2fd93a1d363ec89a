/*
 * Turns a web response into the given LogicResult<Space>, copying its code and message into that
 * same object and returning it. When the code is 0, the returned space is parsed and its image URI
 * set, its name and cover are written to SpaceRealmStore under virtualId, and the description is
 * also written when that is the updated field. The stored record is then read back as the result's
 * data.
 */
package com.velvitra.inner.api2

import com.velvitra.inner.bean.Space
import com.velvitra.inner.bean.base.LogicResult
import com.velvitra.inner.bean.base.WebResult
import com.velvitra.inner.bean.SpaceKt.parseSpace
import com.velvitra.inner.bean.SpaceKt.updateSpaceImgUri
import com.velvitra.inner.database.SpaceRealmStore
import io.reactivex.functions.Function

class SpaceRefreshConsumer<T, R>(private val result: LogicResult<Space>,
                                 private val virtualId: Long,
                                 private val updatedField: String,
                                 private val value: Any?)
    : Function<WebResult, LogicResult<Space>> {
    override fun apply(t: WebResult): LogicResult<Space> {
        result.apply {
            code = t.code
            msg = t.message
            // Codes other than 0 keep only the code and message; data is left as it was.
            when (code){
                0-> {
                    // On code 0 the response must carry data, or this throws.
                    val data = t.data!!
                    val updateSpace = parseSpace(data).apply {
                        updateSpaceImgUri(this)
                    }
                    SpaceRealmStore.setSpaceName(virtualId, updateSpace.spaceName)
                    SpaceRealmStore.setCover(virtualId, updateSpace.cover, updateSpace.coverUri)
                    // Only the description comes from value, which must then be a String; the name
                    // and cover always come from the parsed response.
                    if(updatedField == "description"){
                        SpaceRealmStore.setIntroduction(virtualId, value as String)
                    }

                    // Reading back from the store gives the data the merged record; this throws if
                    // virtualId has no stored space.
                    val space = SpaceRealmStore.findById(virtualId)!!
                    this.data = space
                }
            }
        }
        return result
    }
}
