package com.velvitra.inner.fragments

import com.google.gson.JsonElement
import com.velvitra.inner.api.SpaceApi
import com.velvitra.inner.api2.GlobalRepository
import com.velvitra.inner.bean.SpaceKt
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.database.CurrentUserDao
import com.velvitra.inner.database.SpaceRealmStore
import com.velvitra.inner.services.ApiPath
import com.velvitra.inner.services.SpaceData
import com.velvitra.inner.services.SpaceService
import com.velvitra.inner.util.RxBus
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The data of the spaces page. loadInners fetches the user's spaces (the server sends the stuck
 * ones first), stores each in Realm and posts the list; the stored spaces' changes, removals and
 * reloads that SpaceService posts are passed on to the page, as is the result of sticking one.
 */
class SpacesViewModel {
    companion object {
        /** Which part of the page shows: the list, the empty state or the load-failed row. */
        const val STATE_LIST = 0
        const val STATE_EMPTY = 1
        const val STATE_FAILED = 2

        private val spaceApi: SpaceApi = SpaceApi.factory.create()
    }

    private val listBus = RxBus<FrontResult<MutableList<SpaceData>>>()
    private val stickBus = RxBus<FrontResult<Boolean>>()
    private val spaces = PublishSubject.create<MutableList<SpaceData>>()
    private val loading = PublishSubject.create<Boolean>()
    private val state = PublishSubject.create<Int>()
    private val newSpaces = PublishSubject.create<SpaceData>()
    private val order = PublishSubject.create<SpaceData>()
    private val itemChanges = PublishSubject.create<Long>()
    private val errors = PublishSubject.create<FrontResult<*>>()

    /** The list last posted; the page works on this same list. */
    private var current: MutableList<SpaceData> = ArrayList()
    private var stickingId: Long? = null

    init {
        listBus.asObservable().subscribe { onList(it) }
        stickBus.asObservable().subscribe { onStick(it) }
        SpaceService.INSTANCE.getSpaceDataByIdObservable().subscribe { onSpaceFetched(it) }
    }

    fun spacesUpdates(): Observable<MutableList<SpaceData>> = spaces
    fun spacesPageUpdates(): Observable<Boolean> = loading
    fun spaceStateUpdates(): Observable<Int> = state
    /** A fetched space that the page does not list yet (joined or created): the page reloads. */
    fun spaceChangeUpdates(): Observable<SpaceData> = newSpaces
    /** A space whose stick state was turned over. */
    fun spaceOrderUpdates(): Observable<SpaceData> = order
    /** The id of a space that left the stored spaces. */
    fun refreshUpdates(): Observable<Long> = SpaceService.INSTANCE.removeSpaceDataObservable()
    /** A stored space changed. */
    fun spaceDataUpdates(): Observable<SpaceData> = SpaceService.INSTANCE.getIsChangeSpaceObservable()
    /** The id of a listed space that was fetched again. */
    fun spaceItemUpdates(): Observable<Long> = itemChanges
    /** Failed requests, for the page to tell. */
    fun spaceListUpdates(): Observable<FrontResult<*>> = errors

    fun currentUserId(): Long? = CurrentUserDao.instance.findCurrentUserId()

    fun getSpaceById(spaceId: Long): SpaceData? = SpaceService.INSTANCE.getSpaceDataByIdFromDb(spaceId)

    /** Where a space whose order changed goes: a stuck space goes first. */
    fun insertIndex(): Int = 0

    /** Fetches the user's spaces; refresh tells a pull or a reload from the first load. */
    fun loadInners(refresh: Boolean) {
        loading.onNext(true)
        GlobalRepository.send(spaceApi.listSpaces(ApiPath.authorization), { data: JsonElement ->
            val list: MutableList<SpaceData> = ArrayList()
            for (element in data.asJsonArray) {
                val top = element.asJsonObject.get("top")
                val space = SpaceKt.parseSpacesAndUpdateDb(element, top != null && top.asBoolean)
                SpaceKt.updateSpaceImgUri(space)
                SpaceRealmStore.save(space)
                list.add(SpaceKt.dataTransform(space))
            }
            list
        }, listBus)
    }

    /** Turns the stick state of the space over; isStick is its state now. */
    fun stickSpace(spaceId: Long, isStick: Boolean) {
        stickingId = spaceId
        GlobalRepository.send(spaceApi.setSpaceTop(spaceId, ApiPath.authorization), { data: JsonElement -> data.asBoolean }, stickBus)
    }

    private fun onList(result: FrontResult<MutableList<SpaceData>>) {
        loading.onNext(false)
        val data = result.data
        if (result.code != 0 || data == null) {
            errors.onNext(result)
            if (current.isEmpty()) state.onNext(STATE_FAILED)
            return
        }
        current = data
        state.onNext(if (data.isEmpty()) STATE_EMPTY else STATE_LIST)
        spaces.onNext(data)
    }

    private fun onStick(result: FrontResult<Boolean>) {
        val spaceId = stickingId ?: return
        stickingId = null
        val stuck = result.data
        if (result.code != 0 || stuck == null) {
            errors.onNext(result)
            return
        }
        val item = current.firstOrNull { it.spaceId == spaceId } ?: return
        order.onNext(item.copy(isStick = stuck))
    }

    private fun onSpaceFetched(result: FrontResult<SpaceData>) {
        val data = result.data
        if (result.code != 0 || data == null) return
        if (current.any { it.spaceId == data.spaceId }) itemChanges.onNext(data.spaceId) else newSpaces.onNext(data)
    }
}
