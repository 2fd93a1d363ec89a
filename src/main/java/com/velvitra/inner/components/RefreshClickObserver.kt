/*
 * Turns a URLSpan into a click that first calls the adapter's stop callback, then starts
 * WebActivity from the adapter's activity with the span's url and the type "detail".
 */
package com.velvitra.inner.components

import android.content.Intent
import android.text.style.ClickableSpan
import android.text.TextPaint
import android.view.View
import android.text.style.URLSpan
import com.velvitra.inner.activities.WebActivity
import com.velvitra.inner.util.InnerUtils

/** A link in a comment's text: opens in the web screen, with the comment's audio stopped. */
class RefreshClickObserver(private val adapter: CommentAdapter, private val span: URLSpan) : ClickableSpan() {
    override fun onClick(widget: View) {
        adapter.stopAudioCallback.invoke()
        val intent = Intent(adapter.activity, WebActivity::class.java)
        intent.putExtra("url", span.url)
        intent.putExtra("type", "detail")
        adapter.activity.startActivity(intent)
    }

    /**
     * The framework calls this when it draws the span; it replaces the default link colour and
     * underline with flat #66C2B9 text.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.color = InnerUtils.colorFromHex("#66C2B9")
        ds.isUnderlineText = false
    }
}
