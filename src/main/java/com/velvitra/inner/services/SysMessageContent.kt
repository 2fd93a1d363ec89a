/*
 * Carries a system notice about a space, with type holding one of the codes below; every text
 * field may be null, and the class is Serializable.
 */
package com.velvitra.inner.services

import java.io.Serializable

data class SysMessageContent(var type:Int, var spaceName:String?, var userName:String?, var content:String?) : Serializable {

    /**
     * The codes run from 1 to 10 with no gaps; since type is a plain Int, nothing rejects other
     * values.
     */
    companion object {
        const val JOIN = 1
        const val QUIT = 2
        const val REMOVE_MEMBER = 3
        const val SET_ADMIN = 4
        const val REMOVE_ADMIN = 5
        const val MEMBER_LIMIT = 6
        const val SPACE_EXPIRED = 7
        const val ASSIGN_CREATOR = 8 //转让群主
        const val INNER_DELETE = 9 // Inner delete message
        const val COMMENT_DELETE = 10 // working space comment delete
    }
}
