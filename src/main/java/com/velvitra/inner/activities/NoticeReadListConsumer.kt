package com.velvitra.inner.activities

import com.velvitra.inner.services.NoticeReadMemberList
import com.velvitra.xiner.R
import io.reactivex.functions.Consumer
import org.jetbrains.anko.find

/** Shows the read list again once its members came from the server. */
class NoticeReadListConsumer(private val activity: NoticeReadActivity) : Consumer<NoticeReadMemberList> {
    override fun accept(items: NoticeReadMemberList) {
        NoticeReadUiUpdater.showMembers(activity.find(R.id.notice_read_lists), items)
    }
}
