/*
 * Subscribers for the report screen's streams and clicks. Loaded reasons fill the list adapter, a
 * sent report opens the success screen, quit goes back, send asks the view model to report, and
 * typed text becomes the report content. Any result whose code is not 0 goes to
 * InnerUtils.handleError.
 */
package com.velvitra.inner.activities

import android.content.Intent
import android.widget.ListView
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.services.AccuseReasonData
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import io.reactivex.functions.Consumer

/** Fills the reason list once the reasons are loaded. */
internal class ReportStateConsumer(private val activity: ReportActivity) : Consumer<FrontResult<List<AccuseReasonData>>> {
    override fun accept(result: FrontResult<List<AccuseReasonData>>) {
        // The reasons reach the screen only when the view is a ListView whose adapter is an
        // AccuseReasonListAdapter. Otherwise they are dropped without any message.
        if (result.code == 0) {
            ((activity.findViewById(R.id.report_reason_list) as? ListView)?.adapter as? AccuseReasonListAdapter)
                ?.setReasons(result.data!!)
        } else {
            InnerUtils.handleError(activity, result.code, null, null)
        }
    }
}

/** A sent report opens the success screen. */
internal class ReportResultConsumer(private val activity: ReportActivity) : Consumer<FrontResult<Boolean>> {
    override fun accept(result: FrontResult<Boolean>) {
        if (result.code == 0) {
            activity.startActivity(Intent(activity, SubmitSuccessActivity::class.java))
        } else {
            InnerUtils.handleError(activity, result.code, null, null)
        }
    }
}

internal class QuitReportClickConsumer(private val activity: ReportActivity) : Consumer<Any> {
    override fun accept(t: Any) {
        activity.onBackPressed()
    }
}

/** Send does nothing until a reason is chosen. */
internal class SendReportClickConsumer(private val activity: ReportActivity) : Consumer<Any> {
    override fun accept(t: Any) {
        // selectedIndex stays -1 until a reason is picked, so an earlier tap does nothing. report
        // also returns early when no loaded reason has that index.
        if (activity.getViewModel().selectedIndex != -1) activity.getViewModel().report()
    }
}

/** Each change of the text field is the report's text. */
internal class ReportReasonTextConsumer(private val activity: ReportActivity) : Consumer<CharSequence> {
    override fun accept(text: CharSequence) {
        activity.getViewModel().content = text.toString()
    }
}
