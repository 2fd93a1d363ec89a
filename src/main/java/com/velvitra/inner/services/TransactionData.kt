/*
 * Holds one transaction record: its amount, message, status and the space, packet and article it
 * belongs to. The nested objects list the integer codes that the type, status, refundType and
 * bizType fields take.
 */
package com.velvitra.inner.services

import java.util.Date

data class TransactionData(
    val id: Long,
    val userName: String,
    val spaceName: String,
    val transAmount: Int,
    val transferMessage: String,
    val status: Int,
    val refundType: Int,
    val type: Int,
    val createAt: Date,
    val redPacketId: Long,
    val spaceId: Long,
    val innerId: Long,
    val bizType: Int,
    val articleTitle: String
) {
    object Type {
        const val RECEIVED = 1 // 收入
        const val SEND = 2 // 支出
    }

    object Status {
        const val NOT_TRANSFER = 1 // 未转账
        const val TRANSFER_SUCCESS = 2 // 转账成功
        const val TRANSFER_EXPIRE = 3 // 转账过期
        const val TRANSFER_FAILED = 4
    }

    /**
     * Codes stored in refundType, numbered 1 to 4.
     */
    object RefundType {
        const val NOT_REFUND = 1
        const val PARTIAL_REFUND = 2
        const val ALL_REFUND = 3
        const val DELETED = 4
    }

    object BizType {
        const val RED_PACKET = 1
        const val ADMIRE = 2
    }
}
