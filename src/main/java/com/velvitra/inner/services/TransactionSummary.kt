/*
 * Holds three amount totals as nullable text: untransferred, transferred and expired.
 */
package com.velvitra.inner.services

data class TransactionSummary(
    val noTransferAmount: String?,
    val transferAmount: String?,
    val expireAmount: String?)
