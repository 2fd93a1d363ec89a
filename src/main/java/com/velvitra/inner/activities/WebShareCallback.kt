package com.velvitra.inner.activities

import android.content.Intent
import com.velvitra.inner.util.InnerUtils

/**
 * The page menu's "share to a space": a new inner opens with the page shown as its link (its
 * title, address and icon), to be published in a space.
 */
internal class WebShareCallback(private val listener: WebMenuItemListener) : () -> Unit {
    override fun invoke() {
        val activity = listener.activity
        val webView = activity.agentWeb.webCreator.webView
        val url = webView.url ?: activity.pageUrl() ?: return
        val intent = Intent(activity, NewInnerActivity::class.java)
        intent.putExtra("isForward", true)
        intent.putExtra("url", url)
        intent.putExtra("title", webView.title ?: url)
        intent.putExtra("favicon", InnerUtils.extractIconUrl(url))
        activity.startActivity(intent)
    }
}
