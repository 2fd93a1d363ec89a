package com.velvitra.inner.components

import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import com.velvitra.inner.util.InnerUtils

/** A web link found in a note's text (NoteBoardDetailAdapter): a tap opens it in the browser. */
class LinkSpan(private val adapter: NoteBoardDetailAdapter, private val urlSpan: URLSpan) : ClickableSpan() {

    override fun onClick(view: View) {
        adapter.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlSpan.url)))
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = InnerUtils.colorFromHex("#2F85FC")
        ds.isUnderlineText = false
    }
}
