/*
 * Reacts to a report reason being picked, as an RxJava `Consumer`. It marks the matching reason as
 * chosen, pushes the updated list to the reason list's adapter and stores the index. It then
 * recolours the send label and shows the content layout.
 */
package com.velvitra.inner.activities

import android.view.View
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import com.velvitra.inner.services.AccuseReasonData
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import io.reactivex.functions.Consumer
import org.jetbrains.anko.textColor

internal class ReasonSelectedConsumer<T>(private val activity: ReportActivity) : Consumer<AccuseReasonData> {

    override fun accept(data: AccuseReasonData) {
        activity.getViewModel().reasons.forEach {
            // Every reason whose index equals the picked one is marked chosen and all others are
            // cleared, so an index matching none leaves nothing chosen.
            it.isChoose = it.index == data.index
        }

        ((activity.findViewById(R.id.report_reason_list) as? ListView)?.adapter as AccuseReasonListAdapter).setReasons(activity.getViewModel().reasons)

        // A null `data.index` throws here, after the list has already been redrawn.
        activity.getViewModel().selectedIndex = data.index!!

        (activity.findViewById(R.id.accuse_send) as? TextView)?.apply{
            textColor = InnerUtils.colorFromHex("#FF66C2B9")
        }

        (activity.findViewById(R.id.report_reason_content_layout) as? RelativeLayout)?.apply {
            visibility = View.VISIBLE
        }
    }
}
