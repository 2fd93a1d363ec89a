/*
 * One serializable record tied to an app meta ID and creator, optionally embedding its Inapp;
 * subTitle is nullable but has no default.
 */
package com.velvitra.inner.services

import java.io.Serializable

data class InappRecordData(
    val id: String? = null,
    val title: String,
    val description: String? = null,
    val appMetaId: Long,
    val salt: String? = null,
    val extra: String? = null,
    val createBy: Long,
    val createAt: String,
    val inapp: Inapp? = null,
    val subTitle: String?
): Serializable
