package com.velvitra.inner.activities

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.velvitra.inner.services.SysMessageData
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

/**
 * Layout of an application to join a space, as an admin sees it: the space, the applicant and
 * the message, and the accept and reject buttons, or the answer once it is given.
 */
class SpaceApplyDetailUi(private val data: SysMessageData) : AnkoComponent<SpaceApplyDetailActivity> {

    companion object {
        /** An open application shows both buttons; an answered or expired one shows its status. */
        fun showStatus(root: View, status: Int?) {
            val accept = root.findViewById<TextView>(R.id.space_apply_accept) ?: return
            val reject = root.findViewById<TextView>(R.id.space_apply_reject) ?: return
            val open = status == null || status == SysMessageData.APPLY_STATUS_NORMAL
            reject.visibility = if (open) View.VISIBLE else View.GONE
            accept.isEnabled = open
            accept.setText(when (status) {
                SysMessageData.APPLY_STATUS_ACCEPT -> R.string.space_apply_accepted
                SysMessageData.APPLY_STATUS_REJECT -> R.string.space_apply_reject
                SysMessageData.APPLY_STATUS_EXPIRE -> R.string.space_apply_expired
                else -> R.string.space_apply_accept
            })
            accept.backgroundColor = InnerUtils.colorFromHex(if (open) "#FF2FC5B7" else "#FFCCCCCC")
        }
    }

    override fun createView(ui: AnkoContext<SpaceApplyDetailActivity>): View {
        val root = ui.verticalLayout {
            backgroundColor = InnerUtils.colorFromHex("#F6F6F6")
            linearLayout {
                gravity = Gravity.CENTER_VERTICAL
                backgroundColor = InnerUtils.colorFromHex("#FF2FC5B7")
                imageView {
                    id = R.id.space_apply_quit
                    imageResource = R.drawable.ic_back_arrow_white
                }.layoutParams = LinearLayout.LayoutParams(dip(48), dip(48))
                textView(R.string.space_apply_detail_title) {
                    textColor = InnerUtils.colorFromHex("#FFFFFFFF")
                    textSize = 17f
                }
            }.layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent).apply { topMargin = dip(24) }
            linearLayout {
                gravity = Gravity.CENTER_VERTICAL
                imageView {
                    id = R.id.space_apply_cover
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    imageResource = R.drawable.space_default_cover
                }.layoutParams = LinearLayout.LayoutParams(dip(48), dip(48))
                textView(data.spaceName ?: "") {
                    id = R.id.space_apply_title
                    textSize = 16f
                    setPadding(dip(12), 0, 0, 0)
                }
            }.layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent).apply { setMargins(dip(16), dip(16), dip(16), 0) }
            textView("${data.userName ?: ""}  ${data.date}") {
                textColor = InnerUtils.colorFromHex("#FF999999")
            }.layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent).apply { setMargins(dip(16), dip(12), dip(16), 0) }
            textView(R.string.space_apply_detail_message).layoutParams =
                    LinearLayout.LayoutParams(matchParent, wrapContent).apply { setMargins(dip(16), dip(16), dip(16), 0) }
            textView(data.content ?: "") {
                textSize = 15f
            }.layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent).apply { setMargins(dip(16), dip(8), dip(16), 0) }
            textView {
                id = R.id.space_apply_content_count
                gravity = Gravity.END
                textColor = InnerUtils.colorFromHex("#FF999999")
            }.layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent).apply { setMargins(dip(16), dip(4), dip(16), 0) }
            textView(R.string.space_apply_accept) {
                id = R.id.space_apply_accept
                gravity = Gravity.CENTER
                textColor = InnerUtils.colorFromHex("#FFFFFFFF")
            }.layoutParams = LinearLayout.LayoutParams(matchParent, dip(44)).apply { setMargins(dip(16), dip(32), dip(16), 0) }
            textView(R.string.reject) {
                id = R.id.space_apply_reject
                gravity = Gravity.CENTER
                backgroundColor = InnerUtils.colorFromHex("#FFFFFFFF")
            }.layoutParams = LinearLayout.LayoutParams(matchParent, dip(44)).apply { setMargins(dip(16), dip(12), dip(16), 0) }
        }
        showStatus(root, data.applyStatus)
        return root
    }
}
