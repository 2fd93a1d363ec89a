/*
 * Renders the red packet detail screen from a server response delivered through an RxJava
 * Consumer. On code 0 it fills in the sender, the cover and a status tip. For logged-in users it
 * may add an extra refund, expiry or deletion tip, and then shows either the viewer's own record
 * panel or a join-space prompt, depending on an intent flag. On code 403 it builds a reduced view
 * from the Inner passed in the intent, and any other code goes to InnerUtils.handleError. Several
 * blocks write to the same tip views in sequence, so the last matching write wins, and click
 * handlers and the countdown timer receive this consumer to reach the activity.
 */
package com.velvitra.inner.activities

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.velvitra.inner.bean.base.FrontResult
import com.velvitra.inner.services.Inner
import com.velvitra.inner.services.RedPacketDetailData
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import io.reactivex.functions.Consumer
import java.util.Calendar
import java.util.Date

/**
 * Every view is looked up with findViewById followed by a safe cast, so a missing view or one of
 * an unexpected type is skipped without error. The type parameter T is not used by any code here.
 */
internal class RedPacketDetailConsumer<T>(val activity: RedPacketActivity) : Consumer<FrontResult<RedPacketDetailData>> {
    /**
     * Branches on result.code: 0 renders the full detail, 403 renders a limited preview from
     * intent data, and anything else is delegated to error handling.
     */
    override fun accept(result: FrontResult<RedPacketDetailData>) {
        // This branch assumes result.data is non-null; every access uses !!, so a code 0 response
        // without data throws NullPointerException.
        if (result.code == 0) {
            val userId = result.data!!.redPacket.userId
            val currentUserId = RedPacketActivity.getViewModel(activity).currentUserId
            // isSelf is only ever set to true here, never reset to false. It is set before
            // bindRecordsFor runs, so that call sees the updated flag.
            if (currentUserId != null && userId == currentUserId) {
                RedPacketActivity.getViewModel(activity).isSelf = true
            }
            // Passes the record list and the packet to the activity's own binding helper before
            // any of the header views below are filled.
            RedPacketActivity.bindRecordsFor(activity,
                result.data!!.recordList,
                result.data!!.redPacket!!
            )

            (activity.findViewById<View>(R.id.red_packet_from_username) as? TextView)?.apply {
                text = result.data!!.redPacket.userName
            }
            (activity.findViewById<View>(R.id.red_packet_remark) as? TextView)?.apply {
                // The remark goes into both the default-cover text and the customized-cover text,
                // so it shows whichever cover layout ends up visible.
                text = result.data!!.redPacket.remark
            }
            (activity.findViewById<View>(R.id.red_packet_customize_cover_remark) as? TextView)?.apply {
                text = result.data!!.redPacket.remark
            }
            (activity.findViewById<View>(R.id.red_packet_from_avatar) as? ImageView)?.apply {
                InnerUtils.loadAvatarImage(this, result.data!!.redPacket.avatar)
            }
            // With a non-null cover, the default cover layout is hidden and the custom image
            // container is shown and loaded. With a null cover, neither view's visibility is
            // touched, so both keep their layout defaults.
            if (result.data!!.redPacket.cover != null) {
                (activity.findViewById<View>(R.id.red_packet_default_cover_layout) as? RelativeLayout)?.visibility =
                    View.GONE
                (activity.findViewById<View>(R.id.search_plate) as? RelativeLayout)?.visibility = View.VISIBLE
                (activity.findViewById<View>(R.id.search_mag_icon) as? ImageView)?.apply {
                    InnerUtils.loadNormalImage(this, result.data!!.redPacket.cover)
                }
            }
            // Status 1, or every share taken (robCount equal to size), selects the finished
            // wording with an elapsed time. For example, robCount 10 and size 10 take this branch
            // even if status is 0.
            if (
                result.data!!.redPacket.status == 1
                || result.data!!.redPacket.robCount == result.data!!.redPacket.size
            ) {
                // The elapsed time runs from the packet's creation to the creation of the last
                // record. recordList must therefore be non-empty, because last() throws
                // NoSuchElementException on an empty list.
                val createAtRP = result.data!!.redPacket.createAt
                val createAtOpe = result.data!!.recordList.last().createAt
                (activity.findViewById<View>(R.id.red_packet_rob_detail_tips) as? TextView)?.apply {
                    // The format arguments are the grabbed count, the total count and the
                    // localized time-difference text. For 3 of 3 grabbed, the first two arguments
                    // are "3" and "3".
                    text = String.format(
                        activity.getString(R.string.red_packet_robbed_details),
                        result.data!!.redPacket.robCount.toString(),
                        result.data!!.redPacket.size.toString(),
                        InnerUtils.getTimeDiffText(
                            createAtRP,
                            createAtOpe,
                            RedPacketActivity.getLanguage(activity)
                        )
                    )
                }
            } else {
                // Only reached when the packet is not finished: status 2 selects the expired
                // wording, and any other status selects the plain progress wording.
                when {
                    result.data!!.redPacket.status == 2 -> {
                        (activity.findViewById<View>(R.id.red_packet_rob_detail_tips) as? TextView)?.apply {
                            text = String.format(
                                activity.getString(R.string.red_packet_rob_expired_details),
                                result.data!!.redPacket.robCount.toString(),
                                result.data!!.redPacket.size.toString()
                            )
                        }
                    }
                    else -> {
                        (activity.findViewById<View>(R.id.red_packet_rob_detail_tips) as? TextView)?.apply {
                            text = String.format(
                                activity.getString(R.string.red_packet_rob_details),
                                result.data!!.redPacket.robCount.toString(),
                                result.data!!.redPacket.size.toString()
                            )
                        }
                    }
                }
            }

            // Runs after the status tip is set and writes the same view, so for a deleted packet
            // the deleted wording replaces whatever was chosen above.
            if (result.data!!.redPacket.deleted) {
                (activity.findViewById<View>(R.id.red_packet_rob_detail_tips) as? TextView)?.apply {
                    text = String.format(
                        activity.getString(R.string.red_packet_deleted_details),
                        result.data!!.redPacket.robCount.toString(),
                        result.data!!.redPacket.size.toString()
                    )
                }
            }

            // Extra tips are computed and shown only for logged-in users; otherwise
            // red_packet_rob_detail_extra_tips keeps its layout visibility.
            if (RedPacketActivity.getViewModel(activity).isLoggedIn()) {
                //取得中转信息
                val summary = RedPacketActivity.buildSummaryFor(activity, result.data!!.redPacket, result.data!!.recordList)
                //红包已退款
                if (summary.isRefunded) {
                    // Each branch makes the extra tip visible and fills a format string with
                    // counts and summary.refundAmount. If both unRobCount and unTransferCount are
                    // 0, no branch matches and the extra tip is left unchanged.
                    when {
                        // Both counts positive: for example, 2 unopened and 1 untransferred gives
                        // the "both" wording with arguments "2", "1" and the refund amount.
                        summary.unRobCount > 0 && summary.unTransferCount > 0 -> {
                            (activity.findViewById<View>(R.id.red_packet_rob_detail_extra_tips) as? TextView)?.visibility =
                                View.VISIBLE
                            (activity.findViewById<View>(R.id.red_packet_rob_detail_extra_tips) as? TextView)
                                ?.apply {
                                    text = String.format(
                                        activity.getString(R.string.red_packet_rob_details_extra_refund_both),
                                        summary.unRobCount.toString(),
                                        summary.unTransferCount.toString(),
                                        summary.refundAmount
                                    )
                                }
                        }
                        // Everything was opened, but some grabbed shares were not transferred, so
                        // only the untransferred count is shown.
                        summary.unRobCount == 0 && summary.unTransferCount > 0 -> {
                            (activity.findViewById<View>(R.id.red_packet_rob_detail_extra_tips) as? TextView)?.visibility =
                                View.VISIBLE
                            (activity.findViewById<View>(R.id.red_packet_rob_detail_extra_tips) as? TextView)
                                ?.apply {
                                    text = String.format(
                                        activity.getString(R.string.red_packet_rob_details_extra_refund_not_transfer),
                                        summary.unTransferCount.toString(),
                                        summary.refundAmount
                                    )
                                }
                        }
                        // Some shares were never opened and every grabbed share was transferred,
                        // so only the unopened count is shown.
                        summary.unRobCount > 0 && summary.unTransferCount == 0 -> {
                            (activity.findViewById<View>(R.id.red_packet_rob_detail_extra_tips) as? TextView)?.visibility =
                                View.VISIBLE
                            (activity.findViewById<View>(R.id.red_packet_rob_detail_extra_tips) as? TextView)
                                ?.apply {
                                    text = String.format(
                                        activity.getString(R.string.red_packet_rob_details_extra_refund_not_open),
                                        summary.unRobCount.toString(),
                                        summary.refundAmount
                                    )
                                }
                        }
                    }
                } else if (result.data!!.redPacket.status == 2) {
                    // Because of the else-if, the expired wording is used only when the summary is
                    // not marked refunded. A refunded packet with status 2 shows the refund
                    // wording instead.
                    when {
                        // Uses the same count combinations as the refunded block, with the expired
                        // string resources in place of the refund ones.
                        summary.unRobCount > 0 && summary.unTransferCount > 0 -> {
                            (activity.findViewById<View>(R.id.red_packet_rob_detail_extra_tips) as? TextView)?.visibility =
                                View.VISIBLE
                            (activity.findViewById<View>(R.id.red_packet_rob_detail_extra_tips) as? TextView)
                                ?.apply {
                                    text = String.format(
                                        activity.getString(R.string.red_packet_rob_details_extra_expired_both),
                                        summary.unRobCount.toString(),
                                        summary.unTransferCount.toString(),
                                        summary.refundAmount
                                    )
                                }
                        }
                        summary.unRobCount == 0 && summary.unTransferCount > 0 -> {
                            (activity.findViewById<View>(R.id.red_packet_rob_detail_extra_tips) as? TextView)?.visibility =
                                View.VISIBLE
                            (activity.findViewById<View>(R.id.red_packet_rob_detail_extra_tips) as? TextView)
                                ?.apply {
                                    text = String.format(
                                        activity.getString(R.string.red_packet_rob_details_extra_expired_not_transfer),
                                        summary.unTransferCount.toString(),
                                        summary.refundAmount
                                    )
                                }
                        }
                        summary.unRobCount > 0 && summary.unTransferCount == 0 -> {
                            (activity.findViewById<View>(R.id.red_packet_rob_detail_extra_tips) as? TextView)?.visibility =
                                View.VISIBLE
                            (activity.findViewById<View>(R.id.red_packet_rob_detail_extra_tips) as? TextView)
                                ?.apply {
                                    text = String.format(
                                        activity.getString(R.string.red_packet_rob_details_extra_expired_not_open),
                                        summary.unRobCount.toString(),
                                        summary.refundAmount
                                    )
                                }
                        }
                    }
                }

                //红包已删除，且非过期
                if (result.data!!.redPacket.deleted && result.data!!.redPacket.status != 2
                ) {
                    // Runs after the refund/expiry block and overwrites the extra tip for deleted
                    // packets that are not expired. It acts only when unopened shares exist; a
                    // deleted packet with only untransferred shares keeps the text set above.
                    if (summary.unRobCount > 0) {
                        (activity.findViewById<View>(R.id.red_packet_rob_detail_extra_tips) as? TextView)?.visibility =
                            View.VISIBLE
                        (activity.findViewById<View>(R.id.red_packet_rob_detail_extra_tips) as? TextView)
                            ?.apply {
                                text = String.format(
                                    activity.getString(R.string.red_packet_rob_details_extra_deleted),
                                    summary.unRobCount.toString(),
                                    summary.refundAmount
                                )
                            }
                    }
                }
            }

            // The default of true means that an intent without this extra is treated as being in
            // the same space and shows the viewer's own record panel.
            if (activity.intent.getBooleanExtra("isInSameSpace", true)) {
                // A null selfRecord means the viewer holds no share, so the whole right-side panel
                // is hidden.
                if (result.data!!.selfRecord == null) {
                    (activity.findViewById<View>(R.id.right_side) as? LinearLayout)?.apply {
                        visibility = View.GONE
                    }
                } else {
                    (activity.findViewById<View>(R.id.right_side) as? LinearLayout)?.apply {
                        visibility = View.VISIBLE
                    }
                    (activity.findViewById<View>(R.id.red_packet_self_amount) as? TextView)?.apply {
                        // Shows the viewer's share amount as formatted by InnerUtils.formatAmount.
                        text = InnerUtils.formatAmount(result.data!!.selfRecord!!.transAmount)
                    }
                    // Status 1, 4, 2 and 3 each configure the top and bottom tips. Any other value
                    // leaves both tips as the layout defines them, with only the amount filled in.
                    when (result.data!!.selfRecord!!.status) {
                        1 -> { // 未关联支付宝
                            (activity.findViewById<View>(R.id.red_packet_self_detail_top_tips) as? TextView)
                                ?.apply {
                                    // The second part is wrapped in a font tag so it renders in
                                    // the highlight colour. Html.fromHtml converts the tag into
                                    // spans, and BufferType.SPANNABLE keeps them on the TextView.
                                    val tips = String.format(
                                        "%s<font color='#3F7EEC'>%s</font>",
                                        activity.getString(R.string.transaction_unlink_alipay_tips_front),
                                        activity.getString(R.string.transaction_unlink_alipay_tips_back)
                                    )
                                    this.setText(Html.fromHtml(tips), TextView.BufferType.SPANNABLE)
                                }
                            (activity.findViewById<View>(R.id.red_packet_self_detail_top_tips) as? TextView)
                                ?.apply {
                                    // The highlighted tip becomes the tap target for binding; the
                                    // click object receives this consumer to reach the activity.
                                    InnerUtils.onNoDoubleClick(
                                        this,
                                        onClick = RedPacketBindClick(this@RedPacketDetailConsumer)
                                    )
                                }
                            (activity.findViewById<View>(R.id.red_packet_bind_layout) as? RelativeLayout)
                                ?.apply {
                                    visibility = View.VISIBLE
                                }
                            (activity.findViewById<View>(R.id.red_packet_bind_amount) as? TextView)?.apply {
                                // The bind layout shows the same transAmount as the header amount.
                                text = InnerUtils.formatAmount(result.data!!.selfRecord!!.transAmount)
                            }
                            // get date after add 1 day
                            val calendar = Calendar.getInstance()
                            // The deadline is the record's createAt plus one calendar day.
                            // Calendar.add rolls over month and year ends correctly.
                            calendar.time = result.data!!.selfRecord!!.createAt
                            calendar.add(Calendar.DATE, 1)
                            val redPacketDate = calendar.time

                            // Milliseconds from now until the deadline. For example, createAt at
                            // 10:00 on one day gives a deadline of 10:00 on the next; at 15:30 on
                            // the first day, diff is 18.5 h = 66,600,000 ms. Once the deadline has
                            // passed, diff is negative and is passed as is.
                            val diff = redPacketDate.time - Date().time
                            // The timer ticks once per second.
                            val interval: Long = 1000
                            // Here this refers to the consumer, because the apply blocks above
                            // have closed. The timer also receives the absolute deadline along
                            // with the remaining milliseconds.
                            val countDownTimer = RedPacketCountdownTimer(
                                this,
                                redPacketDate,
                                diff,
                                interval
                            )

                            // A new timer is created and started on every pass through this
                            // branch; no reference to it is kept by this code.
                            countDownTimer.start()
                        }
                        4 -> {
                            //失败
                            (activity.findViewById<View>(R.id.red_packet_self_detail_top_tips) as? TextView)?.apply {
                                // Colours the top tip red for the failed transfer state.
                                setTextColor(InnerUtils.colorFromHex("#F43530"))
                            }
                            (activity.findViewById<View>(R.id.red_packet_self_detail_top_tips) as? TextView)?.apply {
                                text = activity.getString(R.string.red_packet_transfer_failed)
                            }
                            (activity.findViewById<View>(R.id.red_packet_self_detail_bottom_tips) as? TextView)?.apply {
                                // The bottom tip shows the server-provided transferMessage for the
                                // failure.
                                text = result.data!!.selfRecord!!.transferMessage
                            }
                        }
                        2 -> { //成功
                            (activity.findViewById<View>(R.id.red_packet_self_detail_top_tips) as? TextView)
                                ?.apply {
                                    // Uses the same front/back highlight pattern as the unbound
                                    // case, with the success strings.
                                    val tips = String.format(
                                        "%s<font color='#3F7EEC'>%s</font>",
                                        activity.getString(R.string.transaction_transfer_success_tips_front),
                                        activity.getString(R.string.transaction_transfer_success_tips_back)
                                    )
                                    this.setText(Html.fromHtml(tips), TextView.BufferType.SPANNABLE)
                                }
                            (activity.findViewById<View>(R.id.red_packet_self_detail_bottom_tips) as? TextView)
                                ?.apply {
                                    // The bottom tip is hidden, so only the highlighted success
                                    // line remains.
                                    visibility = View.GONE
                                }
                            (activity.findViewById<View>(R.id.red_packet_self_detail_top_tips) as? TextView)
                                ?.apply {
                                    // Tapping the success tip runs OpenTransactionLambda with this
                                    // consumer.
                                    InnerUtils.onNoDoubleClick(
                                        this,
                                        onClick = OpenTransactionLambda(this@RedPacketDetailConsumer)
                                    )
                                }
                        }
                        3 -> { //已退款
                            (activity.findViewById<View>(R.id.red_packet_self_detail_top_tips) as? TextView)
                                ?.apply {
                                    // In the refunded state the top tip is hidden and only the
                                    // bottom refund text is shown.
                                    visibility = View.GONE
                                }
                            (activity.findViewById<View>(R.id.red_packet_self_detail_bottom_tips) as? TextView)
                                ?.apply {
                                    text = activity.getString(R.string.transaction_refund_tips)
                                }
                        }
                    }
                }
            } else {
                (activity.findViewById<View>(R.id.right_side) as? LinearLayout)?.apply {
                    // Outside the viewer's space, the right-side panel is always shown, but its
                    // icon is hidden and the tip becomes a join prompt.
                    visibility = View.VISIBLE
                }
                (activity.findViewById<View>(R.id.right_icon) as? LinearLayout)?.apply {
                    visibility = View.GONE
                }
                // Requires a Serializable Inner under "sourceInner"; a missing extra or one of
                // another type makes this cast throw.
                val inner = activity.intent.getSerializableExtra("sourceInner") as Inner
                // The space name is wrapped in brackets inside a coloured font tag, then inserted
                // into the join_space string before HTML parsing.
                val tip = String.format(
                    "<font color='#3F7EEC'>【%s】</font>",
                    inner.spaceName
                )
                (activity.findViewById<View>(R.id.red_packet_self_detail_top_tips) as? TextView)?.apply {
                    this.setText(
                        Html.fromHtml(
                            String.format(
                                activity.getString(R.string.red_packet_join_space),
                                tip
                            )
                        ), TextView.BufferType.SPANNABLE
                    )
                }
                (activity.findViewById<View>(R.id.red_packet_self_detail_top_tips) as? TextView)?.apply {
                    // Tapping the join prompt runs JumpToSpaceLambda with this consumer and the
                    // space taken from the intent.
                    InnerUtils.onNoDoubleClick(
                        this,
                        onClick = JumpToSpaceLambda(
                            this@RedPacketDetailConsumer,
                            inner
                        )
                    )
                }
            }
        } else if (result.code == 403) {
            // On 403 the server detail is not used; the sender name, remark and avatar come from
            // the intent's Inner, whose redPacketData must be non-null.
            val inner = activity.intent.getSerializableExtra("sourceInner") as Inner
            (activity.findViewById<View>(R.id.red_packet_from_username) as? TextView)?.apply {
                text = inner.userName
            }
            (activity.findViewById<View>(R.id.red_packet_remark) as? TextView)?.apply {
                // The remark goes into both remark views, mirroring the code 0 path.
                text = inner.redPacketData!!.remark
            }
            (activity.findViewById<View>(R.id.red_packet_customize_cover_remark) as? TextView)?.apply {
                text = inner.redPacketData!!.remark
            }
            (activity.findViewById<View>(R.id.red_packet_from_avatar) as? ImageView)?.apply {
                InnerUtils.loadAvatarImage(
                    this,
                    inner.redPacketData!!.avatar
                )
            }
            (activity.findViewById<View>(R.id.right_side) as? LinearLayout)?.apply {
                // Shows the right-side panel without its icon, in the same way as the
                // not-in-same-space case.
                visibility = View.VISIBLE
            }
            (activity.findViewById<View>(R.id.right_icon) as? LinearLayout)?.apply {
                visibility = View.GONE
            }
            // These lookups skip the cast because only visibility is changed, which every View
            // supports.
            activity.findViewById<View>(R.id.red_packet_top_line)?.apply {
                visibility = View.GONE
            }
            activity.findViewById<View>(R.id.search_close_btn)?.apply {
                visibility = View.GONE
            }
            // Builds the same bracketed, coloured space name as above, used here in the view-only
            // join string.
            val tip = String.format(
                "<font color='#3F7EEC'>【%s】</font>",
                inner.spaceName
            )

            (activity.findViewById<View>(R.id.red_packet_self_detail_top_tips) as? TextView)?.apply {
                this.setText(
                    Html.fromHtml(
                        String.format(
                            activity.getString(R.string.red_packet_join_space_view),
                            tip
                        )
                    ), TextView.BufferType.SPANNABLE
                )
            }
            (activity.findViewById<View>(R.id.red_packet_self_detail_top_tips) as? TextView)?.apply {
                // Tapping the tip runs RedPacketOpenCoroutine with this consumer and the intent's
                // Inner.
                InnerUtils.onNoDoubleClick(
                    this,
                    onClick = RedPacketOpenCoroutine(
                        this@RedPacketDetailConsumer,
                        inner
                    )
                )
            }
        } else {
            // Any code other than 0 or 403 is passed to the shared error handler with no extra
            // arguments.
            InnerUtils.handleError(activity, result.code, null, null)
        }
    }
}
