/*
 * Handles the web screen's popup menu. It reloads the page, copies the WebView's current URL to
 * the clipboard with a toast, or opens that URL in another app through an ACTION_VIEW intent.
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
import com.velvitra.xiner.R

class WebMenuClickListener(private val activity:WebActivity) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when(item?.itemId) {
            R.id.web_refresh -> {
                activity.refresh()
            }
            R.id.copy_url -> {
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The URL is copied as plain text under the clip label "Label".
                val clip = ClipData.newPlainText("Label", activity.agentWeb.webCreator.webView.url)
                clipboard.setPrimaryClip(clip)
                val toast = Toast.makeText(activity, activity.getString(R.string.inner_detail_copy_tips), Toast.LENGTH_SHORT)
                toast.show()
            }
            R.id.open_browser -> {
                val uri = Uri.parse(activity.agentWeb.webCreator.webView.url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                activity.startActivity(intent)
            }
        }

        // Every click is reported as handled, including a null item or an unknown id.
        return true
    }

}
