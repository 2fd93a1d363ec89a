/*
 * Serializable holder pairing two mutable lists of Long ids, innerIdList and spaceIdList.
 */
package com.velvitra.inner.services

import java.io.Serializable

data class CollectionIdsDetail (var innerIdList: List<Long>, var spaceIdList: List<Long>) : Serializable
