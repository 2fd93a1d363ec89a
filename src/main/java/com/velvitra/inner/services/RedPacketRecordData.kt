/*
 * Holds one red packet record with its user, amount, message, status code, time and tag.
 */
package com.velvitra.inner.services

import java.util.Date

data class RedPacketRecordData(
    val id: Long,
    val userId: Long,
    var userName: String?,
    var avatar: Any?,
    val transAmount: Int,
    val transferMessage: String,
    val status: Int,
    val createAt: Date,
    var tag : Int = 0
) {
    /**
     * Integer codes to compare with the status field; NOT_TRANSFER is 1 and TRANSFER_SUCCESS is 2.
     */
    companion object Status {
        const val TRANSFER_SUCCESS = 2
        const val TRANSFER_FAILED = 4
        const val NOT_TRANSFER = 1
        const val TRANSFER_EXPIRE = 3

    }

    /**
     * Tag values; the tag property defaults to 0, which is NORMAL.
     */
    object Tag {
        const val NORMAL = 0
        const val BEST = 1
        const val WORST = 2
    }

}
