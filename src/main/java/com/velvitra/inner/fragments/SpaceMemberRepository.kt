package com.velvitra.inner.fragments

import com.google.gson.JsonElement
import com.velvitra.inner.api.SpaceMemberApi
import com.velvitra.inner.api2.GlobalRepository
import com.velvitra.inner.bean.SpaceMember
import com.velvitra.inner.bean.SpaceMemberKt
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.database.SpaceMemberDao
import com.velvitra.inner.services.ApiPath
import com.velvitra.inner.services.SpaceMemberData
import com.velvitra.inner.util.RxBus
import io.realm.Realm
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The members of a space for the member list. Members come in pages of PAGE_SIZE, each fetch
 * giving the next page until a short page ends the list; admins come in one list. Fetched members
 * are stored in Realm, where the transfer list reads them. Each list goes out with the number of
 * members shown so far.
 */
class SpaceMemberRepository {
    companion object {
        const val PAGE_SIZE = 20
        private val memberApi: SpaceMemberApi = SpaceMemberApi.factory.create()

        private fun parse(data: JsonElement): List<SpaceMemberData> {
            val members = ArrayList<SpaceMember>()
            for (element in data.asJsonArray) {
                val member = SpaceMemberKt.parseSpaceMember(element)
                SpaceMemberKt.updateSpaceMemberImgUri(member)
                members.add(member)
            }
            SpaceMemberDao.instance.saveAll(members)
            return members.map { SpaceMemberKt.dataTransform(it) }
        }
    }

    private val memberBus = RxBus<FrontResult<List<SpaceMemberData>>>()
    private val adminBus = RxBus<FrontResult<List<SpaceMemberData>>>()
    private val loading = PublishSubject.create<Boolean>()
    private var members: List<SpaceMemberData> = emptyList()
    /** The page of the list last shown; 0 starts the list again. */
    private var page = 0
    private var nextPage = 0
    private var ended = false
    private var shown = 0

    fun loadingStates(): Observable<Boolean> = loading

    fun memberUpdates(): Observable<Pair<List<SpaceMemberData>, Int>> = memberBus.asObservable()
            .doOnNext { loading.onNext(false) }
            .filter { it.code == 0 && it.data != null }
            .map { result ->
                val list = result.data!!
                page = nextPage
                nextPage++
                ended = list.size < PAGE_SIZE
                shown = if (page == 0) list.size else shown + list.size
                Pair(list, shown)
            }

    fun adminUpdates(): Observable<Pair<List<SpaceMemberData>, Int>> = adminBus.asObservable()
            .doOnNext { loading.onNext(false) }
            .filter { it.code == 0 && it.data != null }
            .map { result ->
                page = 0
                Pair(result.data!!, result.data!!.size)
            }

    fun updateMembers(list: List<SpaceMemberData>) {
        members = list
    }

    fun currentMembers(): List<SpaceMemberData> = members

    fun currentPage(): Int = page

    /** Fetches the next page of members; once a short page ended the list there is none. */
    fun fetchMembers(spaceId: Long) {
        if (ended) {
            loading.onNext(false)
            return
        }
        loading.onNext(true)
        GlobalRepository.send(memberApi.getSpaceMemberPage(spaceId, nextPage, null, ApiPath.authorization), { parse(it) }, memberBus)
    }

    fun fetchAdmins(spaceId: Long) {
        loading.onNext(true)
        GlobalRepository.send(memberApi.listSpaceAdmins(spaceId, ApiPath.authorization), { parse(it) }, adminBus)
    }

    /** The stored members of the space that the creator may hand the space to. */
    fun transferMembers(spaceId: Long): List<SpaceMemberData> {
        Realm.t().use { realm ->
            realm.r()
            return realm.c(SpaceMember::class.java).a("spaceId", java.lang.Long.valueOf(spaceId)).b()
                    .filter { it.role != SpaceMemberData.Role.CREATOR }
                    .map { SpaceMemberKt.dataTransform(it) }
        }
    }
}
