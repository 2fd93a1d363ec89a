/*
 * Holds one system message as received by the app: who triggered it, when, optional text and
 * attachment flags, the related space and inner, and a numeric kind. It is Serializable so the
 * whole record can be passed along as one object. The companion constants list the codes for type
 * and applyStatus.
 */
package com.velvitra.inner.services

import java.io.Serializable

/**
 * Only id is fixed, and as a data class its equality and copy cover every constructor field; the
 * Boolean flags are nullable, so comparing them with true treats null as false.
 */
data class SysMessageData(val id:Long,
                          var userId:Long?,
                          var userName:String?,
                          var userStatus:Int,
                          var avatar:Any? = null,
                          var date:String,
                          var content:String? = null,
                          var hasCommentImage:Boolean? = false,
                          var hasCommentAudio:Boolean? = false,
                          var hasCommentRedPacket:Boolean? = false,
                          var innerId:Long?,
                          var spaceId:Long?,
                          var spaceName:String?,
                          var inner:Inner?,
                          var innerDeleted:Boolean? = null,
                          var commentDeleted:Boolean? = false,
                          var type:Int,
                          var extra:String,
                          var reply:Boolean?,
                          var replyUserName:String?,
                          var replyStatus:Int,
                          var sysMessageContent:SysMessageContent? = null,
                          var applyId:Long?,
                          var applyStatus:Int?) : Serializable {

    /**
     * Codes 1 to 13 are for the type field.
     */
    companion object {
        const val SYSTEM = 1//系统消息
        const val COMMENT = 2//评论
        const val FAVOUR = 3//点赞
        const val MENTION = 4//被@
        const val APPLY = 5//申请
        const val APPLY_APPROVED = 6//申请通过
        const val EXPIRE = 7//inner到期
        const val INNER_DELETE = 8//inner关闭
        const val COMMENT_DELETE = 9//评论被删除
        const val ARTICLE_BLOCK = 10//发帖屏蔽
        const val RED_PACKET_REFUND = 11//红包退款
        const val RED_PACKET_DELETE = 12//红包留言删除

        const val ARTICLE_ADMIRE = 13//文章被点赞

        //申请状态
        const val APPLY_STATUS_NORMAL = 0
        const val APPLY_STATUS_ACCEPT = 1
        const val APPLY_STATUS_REJECT = 2
        /**
         * Expired is -1, so it stays apart from the non-negative normal, accept and reject codes.
         */
        const val APPLY_STATUS_EXPIRE = -1


    }

}
