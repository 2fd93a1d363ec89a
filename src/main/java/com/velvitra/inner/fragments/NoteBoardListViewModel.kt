package com.velvitra.inner.fragments

import com.velvitra.inner.api.NoteBoardApi
import com.velvitra.inner.api2.GlobalRepository
import com.velvitra.inner.bean.NoteBoardKt
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.services.ApiPath
import com.velvitra.inner.services.NoteBoardData
import com.velvitra.inner.services.SpaceMemberService
import com.velvitra.inner.services.SpaceService
import com.velvitra.inner.util.RxBus
import io.reactivex.Observable

/**
 * The note boards of a space (NoteBoardListFragment): one row for each member the signed-in user
 * has notes with, its last note shown. The space and the user's membership are fetched beside it,
 * and stored for the board screen that a row opens.
 */
class NoteBoardListViewModel {
    private val noteBoards = RxBus<FrontResult<List<NoteBoardData>>>()

    fun observeNoteBoards(): Observable<FrontResult<List<NoteBoardData>>> = noteBoards.toObservable()

    fun loadSpaceData(spaceId: Long) = SpaceService.INSTANCE.getSpaceDataById(spaceId, false)

    fun loadSpaceMember(spaceId: Long) = SpaceMemberService.INSTANCE.getSpaceMemberData(spaceId)

    /** Each board stands under its member (the note's user), whoever sent its last note. */
    fun loadNoteBoards(spaceId: Long) {
        val myId = ApiPath.token?.userId ?: 0L
        GlobalRepository.send(NoteBoardApi.FACTORY.create().getConversations(spaceId, GlobalRepository.authorization()), { data ->
            data.asJsonArray.map { item ->
                val noteBoard = NoteBoardKt.parseNoteBoard(item)
                NoteBoardKt.updateNoteBoardImgUri(noteBoard)
                NoteBoardKt.dataTransform(noteBoard, myId)
            }
        }, noteBoards)
    }
}
