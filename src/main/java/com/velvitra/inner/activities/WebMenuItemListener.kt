/*
 * Handles the web screen's popup menu: it opens the current page in another app, shares it through
 * WebShareCallback run by InnerUtils.checkAndRun, reloads the page, or copies its URL with a
 * toast. Every selection, including a null or unknown item, returns true, so the click counts as
 * handled.
 */
package com.velvitra.inner.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.MenuItem
import android.widget.PopupMenu
import android.widget.Toast
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R

internal class WebMenuItemListener(val activity: WebActivity) :
    PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.open_browser -> {
                val browserUrl: String? = activity.agentWeb.webCreator.webView.url
                // Hands the page URL to whichever app handles ACTION_VIEW for it.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(browserUrl))
                activity.startActivity(intent)
            }
            R.id.share_to_space -> {
                val r = WebShareCallback(this)
                InnerUtils.checkAndRun(activity, r, false)
            }
            R.id.web_refresh -> {
                activity.refreshWeb()
            }
            R.id.copy_url -> {
                val clipboard =
                    activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies the WebView's current URL as plain text under the clip label Label.
                val clip: ClipData = ClipData.newPlainText("Label", activity.agentWeb.webCreator.webView.url)
                clipboard.setPrimaryClip(clip)

                Toast.makeText(
                    activity, activity.getString(R.string.inner_detail_copy_tips),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        return true
    }

}
