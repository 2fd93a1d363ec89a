/*
 * Holds one certification record with creation, update and expiry dates.
 */
package com.velvitra.inner.services

import java.util.Date

data class SpaceCertInfoData(
    var id: Long,
    var spacdId: Long,
    var type: Int,
    var description: String,
    var createAt: Date,
    var updateAt: Date,
    var expireAt: Date
) {
    /**
     * Known type values; the Int field does not enforce them.
     */
    object Type  {
        const val ENTERPRISE = 1
        const val PERSONAL = 2
    }
}
