/*
 * Models one feed post as a serializable data class and groups the integer codes used with it. A
 * forwarded post carries the post it forwards in sourceInner, so one record can nest another of
 * the same type, and sourceInnerType and sourceInnerDeleted describe that nested post. Type and
 * Action hold only constants for code to compare against.
 */
package com.velvitra.inner.services

import java.io.Serializable

/**
 * Java serialization fails unless every nested property value, including the Any-typed avatar and
 * images, is itself serializable. The generated equals and hashCode cover every constructor
 * property, mutable counters included, so changing one after the object sits in a hash-based
 * collection breaks lookups.
 */
data class Inner(
        val id: Long,
        val spaceId: Long,
        var spaceName: String? = "",
        var spaceApply: Boolean = false,
        var userId: Long,
        var originName: String,
        var userName: String,
        var userStatus: Int,
        var date: String,
        var type: Int,
        var avatar: Any? = null, //本人头像
        var content: String? = null, //内容【文本】
        var images: List<Any>,
        var favoured: Boolean? = null, //点赞 true--已点赞  false--未点赞
        var commentsCount: Int? = null,
        var favoursCount: Int? = 0,
        var index: Int?,
        var canComment: Boolean,
        var links: List<Link>,
        var files: List<FileData>,
        var video: VideoData? = null,  //视频
        var isStick: Boolean? = null,  //是否置顶 true 置顶 false 取消置顶
        var isNotice: Boolean? = null, //是否关注开启  null--默认 false--关闭 true-开启
        var sourceInner: Inner? = null,
        var articleData: ArticleData? = null,
        var canForward: Boolean? = null,
        var forwardCount: Int? = null,
        var sourceInnerDeleted: Boolean? = false,
        var sourceInnerType: Int = 0,     //原动态类型：1-普通 2-文章
        var viewCount: Int? = 0, //浏览数
        var lastCommentData: CommentData? = null,  // 最新评论
        var hashId: String? = "", //发布动态后 用于跟踪动态唯一ID
        var redPacketId: Long? = null, //红包ID
        var redPacketData: RedPacketData? = null,
        var onlyImageWidth: Int = 0, //当只有一张图时时的宽度
        var onlyImageHeight: Int = 0, //当只有一张图时的高度
        var onlyLongImageUrl: String = "",
        var collectionData: CollectionData? = null //Collection Data
) : Serializable {
    // Because the companion is named Type, its constants are reached as Inner.NORMAL or
    // Inner.Type.NORMAL. Post types and setting codes share this namespace, and their values
    // overlap: NORMAL and SETTING_SHARE are both 1.
    companion object Type {
        /** 动态类型：1-普通 2-文章 3-收藏夹 */
        const val NORMAL = 1
        const val ARTICLE = 2
        const val COLLECTION = 3

        /**
         * 设置列表 0-置顶 2-删除 3-举报 4-取消置顶 1-分享
         */
        const val SETTING_STICK = 0
        const val SETTING_SHARE = 1
        const val SETTING_DELETE = 2
        const val SETTING_ACCUSE = 3
        const val SETTING_CANCEL_STICK = 4
    }

    // Action is a plain nested object rather than a companion, so its codes must be written as
    // Inner.Action.FAVOUR, and they run from 1 to 10 without gaps.
    object Action {
        // 赞动态
        const val FAVOUR = 1
        // 评论、回复评论
        const val COMMENT = 2
        // 赞评论
        const val FAVOUR_COMMENT = 3
        // 征集动态
        const val REPLY = 4
        // 发红包
        const val RED_PACKET = 5
        // 下载图片/文章
        const val DOWNLOAD = 6
        // 征集
        const val ADMIRE = 7
        // 赞文章
        const val FAVOUR_ARTICLE = 8
        // 下载文章
        const val DOWNLOAD_ARTICLE = 9
        // 转发
        const val FORWORD = 10
    }
}
