package com.velvitra.inner.services

/**
 * Per-user fields are nullable, so null stays distinct from false or zero; only
 * applyUnreadMessageCnt and unreadNoteCnt default to 0.
 */
data class SpaceData (
    val spaceId: Long,
    val creatorId: Long,
    val status: Int, //0-正常
    var cover: Any?, //封面链接，也可以是本地路径
    var cropCoverUrl: String,
    var introduction: String?,
    var title: String,

    //本人的设置
    var isStick: Boolean?,//是否置顶
    var silence: Boolean?,  //是否开启免打扰
    var innerPush: Boolean?, //是否关闭回顾推送
    var commentPush: Boolean?, //是否关闭评论推送
    var notePush: Boolean?, //私信推送
    var hasNewInnerTip: Boolean?, //更新
    var unreadMessageCnt: Int?, //未读私信数
    var applyUnreadMessageCnt: Int? = 0,
    var invitedCode:String?,   //加入Inner时使用的邀请码
    var lastInner: Inner?,
    var mainColor: String?,
    var apply: Boolean?,  //空间未读留言
    var applyTime: String?, //新增留言时间
    var bannedToPost: Boolean?, //用户在该Inner中是否被静默 
    var canLeaveNote: Boolean?, //该用户在该空间是否可以发私信
    var unreadNoteCnt: Int? = 0,
    var admirationFlag: Boolean?,
    var certFlag: Int,    //0 无认证， 1 单位认证，2 个人认证
    var certInfo: SpaceCertInfoData?
) {
    /**
     * Codes held in certFlag, matching its field comment.
     */
    object CertFlag {
        const val NONE = 0
        const val ENTERPRISE = 1
        const val PERSONAL = 2
    }

    /**
     * Codes held in status; negative values are non-normal states.
     */
    object Status {
        const val EXPIRE = -1
        const val NORMAL = 0
        const val NO_JOIN = -2 //用户是否已经已经与该Inner建立了好友关系, 如果没有，则显示为不在该Inner的状态,但是有些操作是可以做的，比如评论
    }
}
