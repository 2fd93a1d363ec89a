/*
 * Bundles a total count, a summed amount held as a String, the record list, and an avatar map
 * keyed by Long.
 */
package com.velvitra.inner.services

data class AdmireDetailData(
    var totalSize: Int = 0,
    var sumTransAmount: String = "",
    var recordList: List<AdmireRecordData> ,
    var avatarMap: Map<Long, Any> ) {

    object Type {
        const val SPACE = 1
        const val ARTICLE = 2
    }
}
