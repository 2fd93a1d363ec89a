/*
 * Holds one member's entry in a space: the three ids are fixed, while the display fields, role and
 * status can be changed in place.
 */
package com.velvitra.inner.services

data class SpaceMemberData(
        val spaceMemberId:Long,
        val spaceId:Long,
        val userId:Long,
        var title:String,
        var avatar:Any?,
        var role:Int,
        var alias:String?,
        var originName:String?,
        var status:Int = 0
) {
        /**
         * Role codes are plain Ints, so the role field also accepts values outside 1 to 3.
         */
        object Role {
                const val CREATOR = 1
                const val ADMIN = 2
                const val NORMAL = 3
        }
}
