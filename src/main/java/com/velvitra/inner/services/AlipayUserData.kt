/*
 * Serializable record holding fixed user and Alipay ids plus editable profile fields.
 */
package com.velvitra.inner.services

import java.io.Serializable

data class AlipayUserData (

		val userId: Long,
		val alipayUid: String,

		var nickName: String,
		var avatar: String) : Serializable {

    companion object Type {

    }

}
