package com.velvitra.inner.inapp.inapp

import org.hashids.Hashids

/**
 * The ids that an inapp sees (space and member ids) are hash ids, encoded with the session's
 * hashKey (InappInternalService.hashKey) as the salt, so that each space and inapp pair sees its
 * own ids. decode throws when hashId was not made with key.
 */
object HashIdUtil {

    fun encode(id: String, key: String): String = Hashids(key).encode(id.toLong())

    fun decode(hashId: String, key: String): String = Hashids(key).decode(hashId)[0].toString()
}
