/*
 * Holds the report screen's state and talks to ReportService. loadData stores the reasons and
 * emits every result on reportState. report builds AccuseData from the chosen reason and the
 * content, then emits the answer on reportResult. A stream failure in either call becomes a 2004
 * error on reportResult. Both subscriptions share one CompositeDisposable.
 */
package com.velvitra.inner.activities

import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.services.AccuseData
import com.velvitra.inner.services.AccuseReasonData
import com.velvitra.inner.services.ReportService
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * View model of the report screen: loads the reasons, keeps the chosen one and the text, and sends
 * the report about whichever id the screen was opened with.
 */
class ReportViewModel {
    private val disposables = io.reactivex.disposables.CompositeDisposable()
    /**
     * The BehaviorSubject replays the latest reason result, so a late subscriber still gets it.
     * reportResult, a PublishSubject, gives only later answers.
     */
    private val reportState = BehaviorSubject.create<FrontResult<List<AccuseReasonData>>>()
    private val reportResult = PublishSubject.create<FrontResult<Boolean>>()

    var reasons: List<AccuseReasonData> = listOf()
    /**
     * -1 means no reason is chosen. The value is matched against AccuseReasonData.index, not
     * against a list position.
     */
    var selectedIndex = -1
    var content = ""

    private var spaceId = 0L
    private var innerId = 0L
    private var commentId = 0L
    private var reporteeId = 0L
    private var collectionId = 0L
    private var collectionCommentId = 0L

    fun setSpaceId(id: Long) { spaceId = id }
    fun setInnerId(id: Long) { innerId = id }
    fun setCommentId(id: Long) { commentId = id }
    fun setReporteeId(id: Long) { reporteeId = id }
    fun setCollectionId(id: Long) { collectionId = id }
    fun setCollectionCommentId(id: Long) { collectionCommentId = id }

    fun reportStateObservable(): Observable<FrontResult<List<AccuseReasonData>>> =
        reportState.doOnDispose(DisposeRunnable(this))

    fun reportResultObservable(): Observable<FrontResult<Boolean>> = reportResult

    fun loadData() {
        disposables.add(ReportService.INSTANCE.getAccuseReason().subscribe({
            if (it.code == 0) reasons = it.data!!
            reportState.onNext(it)
        }, { reportResult.onNext(FrontResult<Boolean>().apply { generateError(2004) }) }))
    }

    /** The most particular id given wins: a comment over its inner, an inner over its space. */
    fun report() {
        val reason = reasons.firstOrNull { it.index == selectedIndex } ?: return
        // An id left at 0 counts as unset. With collectionId 5 and commentId 9 both set, the
        // result is COLLECTION with 5, because the collection checks come first. With nothing set,
        // the space id is sent even if it is 0.
        val (type, bizId) = when {
            collectionCommentId != 0L -> AccuseData.COLLECTION_COMMENT to collectionCommentId
            collectionId != 0L -> AccuseData.COLLECTION to collectionId
            commentId != 0L -> AccuseData.COMMENT to commentId
            innerId != 0L -> AccuseData.INNER to innerId
            reporteeId != 0L -> AccuseData.USER to reporteeId
            else -> AccuseData.SPACE to spaceId
        }
        val data = AccuseData(reason.reasonId, content, reason.reasonEn, reason.reasonCn, bizId, type)
        disposables.add(ReportService.INSTANCE.accuse(data).subscribe({ reportResult.onNext(it) },
            { reportResult.onNext(FrontResult<Boolean>().apply { generateError(2004) }) }))
    }

    companion object {
        @JvmStatic
        fun getCompositeDisposable(owner: ReportViewModel): e.a.b.b_2 = e.a.b.b_2.of(owner.disposables)
    }
}
