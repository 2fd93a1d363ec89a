package com.velvitra.inner.activities

import android.annotation.SuppressLint
import android.net.Uri
import com.velvitra.inner.services.ApiPath
import com.velvitra.inner.api.SpaceMemberApi
import com.velvitra.inner.api2.SpaceMemberListMapper
import com.velvitra.inner.bean.SpaceMember
import com.velvitra.inner.bean.SpaceMemberKt
import com.velvitra.inner.bean.base.LogicResult
import com.velvitra.inner.bean.base.WebResult
import com.velvitra.inner.database.SpaceMemberDao
import com.velvitra.inner.repository.InappRepository
import com.velvitra.inner.services.Inapp
import com.velvitra.inner.services.InappRecordData
import com.velvitra.inner.services.InappService
import com.velvitra.inner.services.SpaceMemberData
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * The state of InappMainActivity: the inapp, its space, the space's members and the downloaded
 * bundle. Once the bundle is on the device the ready signal fires, and the activity shows the
 * inapp. The other signals are what the inapp asks of its host: quit, the detail and about
 * sheets, events for its JavaScript side, log entries and member updates.
 */
class InappViewModel {
    private var inapp: Inapp? = null
    private var spaceId: Long? = null
    private var innerId: Long? = null
    private var inappRecord: InappRecordData? = null
    private var bundleUri: Uri? = null
    private val spaceMembers = ArrayList<SpaceMemberData>()

    // The activity loads the bundle before it subscribes: quit and ready keep their signal for it.
    private val quit = BehaviorSubject.create<Unit>()
    private val ready = BehaviorSubject.create<Unit>()
    private val detail = PublishSubject.create<Unit>()
    private val about = PublishSubject.create<Unit>()
    private val emitter = PublishSubject.create<Pair<String, Any>>()
    private val log = PublishSubject.create<Pair<Int, String>>()
    private val members = PublishSubject.create<SpaceMemberData>()
    private val record = PublishSubject.create<Unit>()

    fun quitSignal(): Observable<Unit> = quit
    fun readySignal(): Observable<Unit> = ready
    fun detailSignal(): Observable<Unit> = detail
    fun aboutSignal(): Observable<Unit> = about
    fun emitterEvents(): Observable<Pair<String, Any>> = emitter
    fun logEvents(): Observable<Pair<Int, String>> = log
    fun memberUpdates(): Observable<SpaceMemberData> = members
    fun recordSignal(): Observable<Unit> = record

    fun quit() = quit.onNext(Unit)
    fun showDetail() = detail.onNext(Unit)
    fun showAbout() = about.onNext(Unit)
    fun emit(event: String, data: Any) = emitter.onNext(Pair(event, data))
    fun log(state: Int, eventHashKey: String) = log.onNext(Pair(state, eventHashKey))

    fun setInapp(inapp: Inapp) {
        this.inapp = inapp
    }

    fun getInapp(): Inapp? = inapp

    fun setSpaceId(spaceId: Long) {
        this.spaceId = spaceId
    }

    fun getSpaceId(): Long? = spaceId

    fun setInnerId(innerId: Long) {
        this.innerId = innerId
    }

    fun setInappRecord(inappRecord: InappRecordData) {
        this.inappRecord = inappRecord
    }

    fun getInappRecord(): InappRecordData? = inappRecord

    /**
     * Fetches the inner's inapp record, when the activity was opened from an inner without one: the
     * record signal fires once it is here; without it the inapp can't start, and quits.
     */
    @SuppressLint("CheckResult")
    fun fetchInappRecord(innerId: Long) {
        this.innerId = innerId
        InappRepository.fetchInappRecord(innerId).subscribe { result ->
            val data = result.data
            if (result.code == 0 && data != null) {
                inappRecord = data
                record.onNext(Unit)
            } else {
                quit.onNext(Unit)
            }
        }
    }

    fun getBundleUri(): Uri? = bundleUri

    fun getSpaceMembers(): List<SpaceMemberData> = spaceMembers

    /** The stored members of the space the inapp runs in. */
    fun loadSpaceMembers(spaceId: Long): List<SpaceMemberData> {
        spaceMembers.clear()
        SpaceMemberDao.instance.findBySpaceId(spaceId).mapTo(spaceMembers) { SpaceMemberKt.dataTransform(it) }
        return spaceMembers
    }

    /**
     * Fetches the members of the space (stored in place of the stored ones); each counts as a
     * member update, then the inapp's bundle loads, as it does when the fetch fails.
     */
    @SuppressLint("CheckResult")
    fun fetchSpaceMembers() {
        val spaceId = spaceId ?: return
        SpaceMemberApi.factory.create().listSpaceMembers(spaceId, ApiPath.authorization)
            .map(SpaceMemberListMapper<WebResult, LogicResult<List<SpaceMember>>>(LogicResult(), spaceId))
            .subscribeOn(Schedulers.io())
            .subscribe({ result ->
                result.data?.forEach { member ->
                    val data = SpaceMemberKt.dataTransform(member)
                    spaceMembers.add(data)
                    members.onNext(data)
                }
                inapp?.mainUrl?.let { loadBundle(it) }
            }, { inapp?.mainUrl?.let { loadBundle(it) } })
    }

    /** Downloads the bundle at url (or finds it cached); a bundle on the device fires the ready signal. */
    @SuppressLint("CheckResult")
    fun loadBundle(url: String) {
        InappService.INSTANCE.getInappBundleObservable().take(1).subscribe { uri ->
            if (uri.path.isNullOrEmpty()) {
                quit.onNext(Unit)
            } else {
                bundleUri = uri
                ready.onNext(Unit)
            }
        }
        InappService.INSTANCE.downloadInappBundle(url)
    }
}
