package com.velvitra.inner.activities

import android.content.Context
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.velvitra.inner.api.SpaceApi
import com.velvitra.inner.api.SpaceMemberApi
import com.velvitra.inner.api2.GlobalRepository
import com.velvitra.inner.bean.SpaceMember
import com.velvitra.inner.bean.SpaceMemberKt
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.database.CurrentUserDao
import com.velvitra.inner.database.SpaceMemberDao
import com.velvitra.inner.services.ApiPath
import com.velvitra.inner.services.SpaceData
import com.velvitra.inner.services.SpaceMemberData
import com.velvitra.inner.services.SpaceMemberListData
import com.velvitra.inner.services.SpaceMemberService
import com.velvitra.inner.services.SpaceService
import com.velvitra.inner.util.ImageHelper
import com.velvitra.inner.util.RxBus
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The data of the space detail screen: the space (fetched, and followed when it changes here),
 * its managers and its members, the user's role in it, and the edits of its managers (cover,
 * introduction). Changes of the stored space come out of the space, title and private streams; a
 * removed space (the user left it) comes out of observeInnerList.
 */
class SpaceDetailStore {
    companion object {
        private val spaceApi: SpaceApi = SpaceApi.factory.create()
        private val memberApi: SpaceMemberApi = SpaceMemberApi.factory.create()

        private fun parseMembers(spaceId: Long, data: JsonElement): SpaceMemberListData {
            val members = ArrayList<SpaceMember>()
            if (data.isJsonArray) {
                for (element in data.asJsonArray) {
                    val member = SpaceMemberKt.parseSpaceMember(element)
                    SpaceMemberKt.updateSpaceMemberImgUri(member)
                    members.add(member)
                }
            }
            SpaceMemberDao.instance.saveAll(members)
            return SpaceMemberListData(spaceId, null, members, members.map { SpaceMemberKt.dataTransform(it) }, members.size)
        }
    }

    var space: SpaceData? = null
        private set
    var invitedCode: String? = null
        private set
    private var spaceId = 0L

    private val adminBus = RxBus<FrontResult<SpaceMemberListData>>()
    private val memberBus = RxBus<FrontResult<SpaceMemberListData>>()
    private val coverBus = RxBus<FrontResult<SpaceData>>()

    fun setSpace(space: SpaceData) {
        this.space = space
    }

    fun setInvitedCode(code: String) {
        invitedCode = code
    }

    private fun userId(): Long = CurrentUserDao.instance.findCurrentUserId() ?: ApiPath.token?.userId ?: 0L

    /** 1 creator, 2 manager, 3 member; a user with no stored member row counts as a member. */
    fun getRole(spaceId: Long): Int = SpaceMemberService.INSTANCE.getMemberDataFromDb(spaceId, userId())?.role
            ?: SpaceMemberData.Role.NORMAL

    /** The space from the server; it is stored on the way. */
    fun fetchSpace(spaceId: Long): Observable<FrontResult<SpaceData>> {
        this.spaceId = spaceId
        return SpaceService.INSTANCE.getSpaceDataByIdObservable()
                .filter { it.code != 0 || it.data?.spaceId == spaceId }
                .take(1)
                .doOnSubscribe { SpaceService.INSTANCE.getSpaceDataById(spaceId, true) }
    }

    /**
     * Loads the members of the space: managers always, the member list for members only; the
     * user's own member row is fetched too, so that the role follows.
     */
    fun loadInners(spaceId: Long, joined: Boolean) {
        this.spaceId = spaceId
        GlobalRepository.send(memberApi.listSpaceAdmins(spaceId, ApiPath.authorization), { parseMembers(spaceId, it) }, adminBus)
        if (joined) {
            SpaceMemberService.INSTANCE.getSpaceMemberData(spaceId)
            GlobalRepository.send(memberApi.listSpaceMembers(spaceId, ApiPath.authorization), { parseMembers(spaceId, it) }, memberBus)
        }
    }

    private fun changes(): Observable<SpaceData> = Observable.merge(
            SpaceService.INSTANCE.getIsChangeSpaceObservable(),
            coverBus.asObservable().filter { it.code == 0 && it.data != null }.map { it.data!! })
            .filter { it.spaceId == spaceId }

    /** The space each time it changes here (cover, introduction, settings). */
    fun observeSpace(): Observable<SpaceData> = changes()

    /** The managers of the space, creator included. */
    fun observeMembers(): Observable<SpaceMemberListData> = adminBus.asObservable()
            .filter { it.code == 0 && it.data?.spaceId == spaceId }.map { it.data!! }

    /** The members of the space. */
    fun observeInners(): Observable<SpaceMemberListData> = memberBus.asObservable()
            .filter { it.code == 0 && it.data?.spaceId == spaceId }.map { it.data!! }

    fun observeTitles(): Observable<SpaceData> = changes()

    /** A failed cover upload, by its error code. */
    fun observeRedPackets(): Observable<FrontResult<SpaceData>> = coverBus.asObservable().filter { it.code != 0 }

    /** The id of a space that was removed here (the user left it or it was dissolved). */
    fun observeInnerList(): Observable<Long> = SpaceService.INSTANCE.removeSpaceDataObservable()

    /** Whether joining the space needs approval, each time the space changes. */
    fun observeLanguage(): Observable<FrontResult<Boolean>> = changes().map { data ->
        val result = FrontResult<Boolean>()
        result.code = 0
        result.data = data.apply == true
        result
    }

    /** Uploads the picked cover and sets it on the space; the changed space comes out of observeSpace. */
    fun uploadCover(context: Context, path: String) {
        val id = spaceId
        Observable.fromCallable {
            val url = ImageHelper.uploadImageSync(context, "xiner/public/img/space/cover_${System.currentTimeMillis()}.jpg", path, true)
            val body = JsonObject()
            body.addProperty("cover", url)
            spaceApi.updateSpace(id, body, ApiPath.authorization).blockingFirst()
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.code == 0) {
                        SpaceService.INSTANCE.getSpaceDataById(id, true)
                        SpaceService.INSTANCE.getSpaceDataByIdObservable().filter { it.code != 0 || it.data?.spaceId == id }.take(1).subscribe(coverBus::post)
                    } else {
                        val failed = FrontResult<SpaceData>()
                        failed.code = result.code
                        coverBus.post(failed)
                    }
                }, {
                    val failed = FrontResult<SpaceData>()
                    failed.code = 1004
                    coverBus.post(failed)
                })
    }

    /** Sends the new introduction; the space as fetched again comes back. */
    fun updateIntroduction(spaceId: Long, introduction: String?): Observable<FrontResult<SpaceData>> {
        val body = JsonObject()
        body.addProperty("description", introduction ?: "")
        return spaceApi.updateSpace(spaceId, body, ApiPath.authorization).toObservable()
                .flatMap { result ->
                    if (result.code != 0) {
                        val failed = FrontResult<SpaceData>()
                        failed.code = result.code
                        Observable.just(failed)
                    } else fetchSpace(spaceId)
                }
    }
}
