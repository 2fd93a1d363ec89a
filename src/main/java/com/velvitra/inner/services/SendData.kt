/*
 * Immutable record of a flag, title, description and a mutable list of image strings.
 */
package com.velvitra.inner.services

data class SendData(val isNull: Boolean, val title: String, val description: String, val images: MutableList<String>)
