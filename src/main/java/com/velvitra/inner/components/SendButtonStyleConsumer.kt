/*
 * Reacts to each text change in the comment box. It switches the send button and its label between
 * an idle and an active colour pair. It then stores the text as the draft content and passes it to
 * the hosting detail activity.
 */
package com.velvitra.inner.components

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.velvitra.inner.activities.InnerDetailNewActivity
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import io.reactivex.functions.Consumer
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.textColor

class SendButtonStyleConsumer(private val presenter:InnerDetailFragment): Consumer<CharSequence> {
    override fun accept(it: CharSequence) {
        val viewModel = presenter.viewModel
        // The idle colours apply only when the trimmed text is blank and both title and
        // commentBody are null, so a pending title keeps the button active with no text.
        if (it.toString().trim() == "" && viewModel.title == null && viewModel.commentBody == null) {
            (presenter.getView().findViewById<View>(R.id.inner_detail_send_button) as? RelativeLayout)?.backgroundColor = InnerUtils.colorFromHex("#F0F1F2")
            (presenter.getView().findViewById<View>(R.id.inner_detail_send_button_text) as? TextView)?.textColor = InnerUtils.colorFromHex("#AAAAAA")
        } else {
            (presenter.getView().findViewById<View>(R.id.inner_detail_send_button) as? RelativeLayout)?.backgroundColor = InnerUtils.colorFromHex("#66C2B9")
            (presenter.getView().findViewById<View>(R.id.inner_detail_send_button_text) as? TextView)?.textColor = InnerUtils.colorFromHex("#FFFFFF")
        }
        // The untrimmed text is stored here, and the click consumer trims it again before its
        // emptiness check.
        viewModel.content = it.toString()
        (presenter.activity as InnerDetailNewActivity).updateRelatedInnerContent(it.toString())
    }
}
