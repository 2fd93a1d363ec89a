package com.velvitra.inner.components

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.velvitra.inner.activities.NewForwardInnerActivity
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import io.reactivex.functions.Consumer

// The comment bar's (InnerDetailFragment's) handlers for favour and forward.

/** The favour button: favours the inner (once). */
internal class FavourLayoutClick(private val bar: InnerDetailFragment) : Consumer<Any> {
    override fun accept(t: Any) {
        bar.onFavourClick()
    }
}

/** The forward button: the forward editor with the inner. */
internal class ForwardLayoutClick(private val bar: InnerDetailFragment) : Consumer<Any> {
    override fun accept(t: Any) {
        val inner = bar.getPresenter().innerData ?: return
        val context = bar.mainView.context
        context.startActivity(Intent(context, NewForwardInnerActivity::class.java)
                .putExtra("spaceId", inner.spaceId).putExtra("type", "inner").putExtra("inner", inner))
    }
}

/** The inner favoured: the bar shows the new count and the full heart. */
internal class CommentCountObserver(private val bar: InnerDetailFragment) : Consumer<Boolean> {
    override fun accept(favoured: Boolean) {
        val inner = bar.getPresenter().innerData ?: return
        (bar.mainView.findViewById<android.view.View>(R.id.inner_detail_favour_count) as? TextView)?.text =
                InnerUtils.formatCount(inner.favoursCount ?: 0)
        if (favoured) (bar.mainView.findViewById<android.view.View>(R.id.inner_detail_favour_icon) as? ImageView)?.setImageResource(R.drawable.ic_favour)
    }
}

/** Kept by the bar for its own use: the reply mark cleared. */
internal class DetailCallback(private val bar: InnerDetailFragment) : () -> Unit {
    override fun invoke() {
        bar.setReplying(false)
    }
}

/** Counts the recording's seconds into the bar (60 s at most). */
internal class RecordCountdown(private val bar: InnerDetailFragment, private val seconds: kotlin.jvm.internal.Ref.IntRef,
                               total: Long, interval: Long) : android.os.CountDownTimer(total, interval) {
    override fun onTick(millisUntilFinished: Long) {
        seconds.element++
        (bar.mainView.findViewById<android.view.View>(R.id.inner_detail_audio_time_count) as? TextView)?.text = "${seconds.element}''"
    }

    override fun onFinish() {
        (bar.mainView.findViewById<android.view.View>(R.id.inner_detail_audio_done_button))?.performClick()
    }
}

/** A red packet made ready for the comment: shown in the bar's attachments. */
internal class PayResultObserver(private val bar: InnerDetailFragment) : Consumer<com.velvitra.inner.services.RedPacketInfo> {
    override fun accept(info: com.velvitra.inner.services.RedPacketInfo) {
        bar.mainView.findViewById<android.view.View>(R.id.inner_detail_comment_red_packet_layout)?.visibility = android.view.View.VISIBLE
    }
}
