package com.velvitra.inner.activities

import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.services.Inner
import com.velvitra.inner.util.InnerUtils
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

/**
 * The inner of an admire code came: its author (the one to admire), its space and the inner
 * itself fill the holders that ScanResultAction reads (it takes them in that order: author,
 * space, inner), and the action runs. A failure shows its error and scanning goes on.
 */
class AdmireResultConsumer(private val handler: QRScannerActivity.ScanResultHandler,
                           private val innerId: Ref.LongRef,
                           private val spaceIdText: Ref.ObjectRef<String>,
                           private val spaceId: Ref.LongRef,
                           private val authorId: Ref.LongRef,
                           private val canAdmire: Ref.BooleanRef,
                           private val action: ScanResultAction) : Consumer<FrontResult<Inner>> {
    override fun accept(result: FrontResult<Inner>) {
        val inner = result.data
        val activity = handler.activity()
        if (result.code != 0 || inner == null) {
            InnerUtils.handleError(activity, result.code, null, null)
            QRScannerActivity.getViewModel(activity).setScanning(true)
            return
        }
        innerId.element = inner.id
        authorId.element = inner.userId
        spaceId.element = spaceIdText.element.toLongOrNull() ?: inner.spaceId
        canAdmire.element = QRScannerActivity.getViewModel(activity).getCurrentUserId() != inner.userId
        action.execute()
    }
}
