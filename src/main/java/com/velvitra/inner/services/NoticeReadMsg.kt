/*
 * Serializable data holder pairing mutable unread and read lists of Long values.
 */
package com.velvitra.inner.services

import java.io.Serializable

data class NoticeReadMsg(var unreadList: MutableList<Long>, var readList: MutableList<Long>) :
    Serializable {
}
