package com.velvitra.inner.activities

import com.velvitra.inner.api.TweetApi
import com.velvitra.inner.api2.GlobalRepository
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.services.ApiPath
import com.velvitra.inner.services.NoticeReadMemberList
import com.velvitra.inner.services.NoticeReadMsg
import com.velvitra.inner.services.SpaceMemberData
import com.velvitra.inner.services.SpaceMemberService
import io.reactivex.Flowable

/**
 * The data of a notice inner's read list: the members of its space who have not read it and who
 * have, the signed-in user's membership, and sending the notice again to those who have not read it.
 */
class NoticeReadManager {
    private val tweetApi = TweetApi.factory.create()
    private var noticeReadMsg: NoticeReadMsg? = null
    private var spaceId = 0L

    /** The stored members of the message's user ids, in its order; an id with no stored member is left out. */
    fun getReadMemberList(noticeReadMsg: NoticeReadMsg, spaceId: Long): NoticeReadMemberList {
        this.noticeReadMsg = noticeReadMsg
        this.spaceId = spaceId
        return NoticeReadMemberList(members(noticeReadMsg.unreadList), members(noticeReadMsg.readList))
    }

    private fun members(userIds: List<Long>) = userIds.mapNotNull { SpaceMemberService.INSTANCE.getMemberDataFromDb(spaceId, it) }

    /** The signed-in user's membership of the space, null when it is not stored. */
    fun getSpaceMember(spaceId: Long): SpaceMemberData? =
        SpaceMemberService.INSTANCE.getMemberDataFromDb(spaceId, ApiPath.token?.userId ?: 0L)

    /** Fetches and stores each member of the last read list from the server, then gives that list again. */
    fun getReadStatus(): Flowable<NoticeReadMemberList> {
        val message = noticeReadMsg!!
        return Flowable.fromIterable(message.unreadList + message.readList)
            .concatMap { SpaceMemberService.INSTANCE.getMemberIsInSpace(spaceId, it) }
            .toList().toFlowable()
            .map { getReadMemberList(message, spaceId) }
    }

    /** Sends the notice inner again to the members who have not read it. */
    fun pushAgain(innerId: Long): Flowable<FrontResult<Boolean>> =
        GlobalRepository.front(tweetApi.pushNoticeAgain(innerId, GlobalRepository.authorization())) { true }
}
