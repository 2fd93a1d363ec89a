/*
 * Lists which members have read a notice and lets the user push it again. initView reads the
 * NoticeReadMsg and spaceId extras, builds the member list and the current role through
 * NoticeReadManager, and sets the content with NoticeReadUiUpdater. It then subscribes to read
 * status and binds the push-again button.
 */
package com.velvitra.inner.activities

import android.annotation.SuppressLint
import android.view.View
import com.jakewharton.rxbinding2.view.RxView
import com.velvitra.inner.activities.base.RxReturnableActivity
import com.velvitra.inner.services.NoticeReadMsg
import com.velvitra.xiner.R
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.find
import org.jetbrains.anko.setContentView
import java.util.concurrent.TimeUnit

class NoticeReadActivity: RxReturnableActivity() {

    private val noticeReadManager = NoticeReadManager()

    @SuppressLint("CheckResult")
    private fun loadReadStatus() {
        // Results come on the main thread and stop with the activity's lifecycle.
        noticeReadManager.getReadStatus().observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle()).subscribe(NoticeReadListConsumer(this))
    }

    private fun bindPushAgainButton() {
        val innerId = intent.getLongExtra("innerId", 0L)

        val pushAgainLayout = find<View>(R.id.notice_read_push_again)
        RxView.clicks(pushAgainLayout).compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS).subscribe(PushAgainClickListener(this, innerId))
    }

    override fun initView() {
        // This cast throws if the extra is missing or has another type.
        val noticeReadMsg = intent.getSerializableExtra("noticeReadMsg") as NoticeReadMsg
        val spaceId = intent.getLongExtra("spaceId", 0L)
        val items = noticeReadManager.getReadMemberList(noticeReadMsg, spaceId)

        val similarInfo = noticeReadManager.getSpaceMember(spaceId)
        // With no member record for the space, the role falls back to 3.
        val role = similarInfo?.role ?: 3

        NoticeReadUiUpdater(items, role).setContentView(this)

        loadReadStatus()
        bindPushAgainButton()
    }

    companion object {

        /**
         * This gives outside code the activity's private manager.
         */
        fun getRepository(activity: NoticeReadActivity): NoticeReadManager {
            return activity.noticeReadManager
        }
    }
}
