/*
 * Serializable holder for a red packet's remark, amount text, size and cover path.
 */
package com.velvitra.inner.services

import java.io.Serializable

data class RedPacketInfo(var remark: String, var transAmountStr : String, var size : Int, var coverPath : String) : Serializable
