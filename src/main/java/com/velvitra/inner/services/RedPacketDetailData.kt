/*
 * Bundles one red packet with its record list and an optional own record.
 */
package com.velvitra.inner.services

data class RedPacketDetailData(
    var selfRecord : RedPacketRecordData? = null,
    var redPacket : RedPacketData,
    var recordList : List<RedPacketRecordData>
)
