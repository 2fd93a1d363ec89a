package com.velvitra.inner.activities

import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import org.jetbrains.anko.toast

/** The push-again button of the notice read list: sends the notice again and says how that went. */
class PushAgainClickListener(private val activity: NoticeReadActivity, private val innerId: Long) : Consumer<Any> {
    override fun accept(click: Any) {
        NoticeReadActivity.getRepository(activity).pushAgain(innerId).observeOn(AndroidSchedulers.mainThread())
            .compose(activity.bindToLifecycle()).subscribe { result ->
                if (result.code == 0) activity.toast(R.string.notice_read_pushed)
                else InnerUtils.handleError(activity, result.code, if (result.msg != 0) activity.getString(result.msg) else null, null)
            }
    }
}
