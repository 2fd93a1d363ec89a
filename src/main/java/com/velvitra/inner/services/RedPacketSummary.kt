/*
 * Mutable summary of red packet counts, refund amount text and a refund flag.
 */
package com.velvitra.inner.services

data class RedPacketSummary(var unRobCount : Int, var unTransferCount : Int, var refundAmount : String, var isRefunded : Boolean)
