package com.velvitra.inner.services

import java.io.Serializable
import java.util.Date

/**
 * @param status                0: normal, 1: empty, 2: expire, 3: robed, 4: deleted
 */
data class RedPacketData(
    var id: Long,
    var spaceId: Long,
    var userId: Long,
    var userName: String?,
    var avatar: Any?,
    var cover: Any?,
    var createAt: Date,
    var orderTitle: String?,
    var remark: String?,
    var transAmount: Int,
    var refundAmount: Int?,
    var refundOrderId: String?,
    var refundDate: Date?,
    var size: Int,
    var type: Int,
    var status: Int?,
    var isRob: Boolean,
    var robCount: Int,
    var deleted: Boolean
): Serializable {
    /** The Alipay order the packet was paid with, its Alipay transaction and the payer's Alipay account. */
    var outBizNo: String? = null
    var alipayTransactionId: Long? = null
    var alipayUid: String? = null

    /**
     * These match the status codes in the doc comment above. The field is Int?, so null matches
     * none of them.
     */
    companion object Status {
        const val STATUS_NORMAL = 0
        const val STATUS_EMPTY = 1
        const val STATUS_EXPIRE = 2
        const val STATUS_ROBED = 3
        const val STATUS_DELETED = 4
    }
}
