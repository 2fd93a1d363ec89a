package com.velvitra.inner.activities

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.util.AuthPayLauncher
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import io.reactivex.functions.Consumer
import java.util.Date

/*
 * The red packet detail screen's listeners (RedPacketActivity): linking the Alipay account that a
 * share waiting for transfer needs, the link overlay with its countdown, and leaving the screen.
 */

/** The bind result: the packet is fetched again so that its records show the transfer. */
class RecordsUpdateObserver(private val activity: RedPacketActivity) : Consumer<FrontResult<String>> {
    override fun accept(result: FrontResult<String>) {
        if (result.code == 0) {
            activity.findViewById<View>(R.id.red_packet_bind_layout)?.visibility = View.GONE
            val viewModel = RedPacketActivity.getViewModel(activity)
            viewModel.loadRedPacket(viewModel.getPayInfo())
        } else {
            InnerUtils.handleError(activity, result.code, null, null)
        }
    }
}

/** The authorisation sign: Alipay's authorisation starts; its answer goes to the pay handler. */
class SummaryObserver(private val activity: RedPacketActivity) : Consumer<FrontResult<String>> {
    override fun accept(result: FrontResult<String>) {
        if (result.code == 0) {
            AuthPayLauncher.startAuth(activity, result.data!!, RedPacketActivity.getHandler(activity))
        } else {
            InnerUtils.handleError(activity, result.code, null, null)
        }
    }
}

class RedPacketQuitClick(private val activity: RedPacketActivity) : Consumer<Any> {
    override fun accept(t: Any) {
        activity.finish()
    }
}

/** The link overlay's close button. */
class SearchBarClick(private val activity: RedPacketActivity) : Consumer<Any> {
    override fun accept(t: Any) {
        activity.findViewById<View>(R.id.red_packet_bind_layout)?.visibility = View.GONE
    }
}

/** The link overlay's "link an Alipay account" button. */
class SearchBadgeClick(private val activity: RedPacketActivity) : Consumer<Any> {
    override fun accept(t: Any) {
        RedPacketActivity.getViewModel(activity).openRedPacket()
    }
}

/** Counts down, on the link overlay, the day that a share waits for an account to be linked. */
internal class RedPacketCountdownTimer(
    private val consumer: RedPacketDetailConsumer<*>,
    private val deadline: Date,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        show(InnerUtils.formatDuration(deadline.time, Date().time))
    }

    override fun onFinish() {
        show("00:00:00")
    }

    private fun show(left: String) {
        val view = consumer.activity.findViewById<View>(com.horcrux.svg.R.id.search_button) as? TextView ?: return
        view.text = String.format("%s %s", consumer.activity.getString(R.string.red_packet_link_countdown_tips), left)
    }
}
