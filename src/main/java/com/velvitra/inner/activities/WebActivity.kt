package com.velvitra.inner.activities

import android.graphics.Bitmap
import android.view.Gravity
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.support.v7.widget.Toolbar
import android.widget.TextView
import com.just.agentweb.AgentWeb
import com.velvitra.inner.activities.base.RxReturnableActivity
import com.velvitra.xiner.R
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.H
import kotlinx.coroutines.launch
import org.jetbrains.anko.find
import org.jetbrains.anko.setContentView

/**
 * Shows a web page (WebViewLayout): the "url" extra loads below the title bar, whose back arrow
 * closes the screen and whose title takes the page's title, with a menu (refresh, copy the
 * address, open it in the browser, share it to a space) that opens from the bar's button, or by
 * itself when the "isAutoShowMenu" extra is true.
 */
open class WebActivity : RxReturnableActivity() {
    lateinit var agentWeb: AgentWeb
    private lateinit var titleView: TextView
    private lateinit var menuButton: TextView
    /** The address the page ended at once it finished loading. */
    var currentUrl: String? = null
    var progressView: View? = null
    var currentProgress = 0

    override fun initView() {
        WebViewLayout().setContentView(this)
        titleView = find(R.id.appbar_title)
        val density = resources.displayMetrics.density
        menuButton = TextView(this)
        menuButton.text = "···"
        menuButton.textSize = 20f
        menuButton.gravity = Gravity.CENTER
        menuButton.setPadding((16 * density).toInt(), 0, (16 * density).toInt(), 0)
        menuButton.setOnClickListener { showMenu() }
        find<Toolbar>(R.id.appbar).addView(menuButton, Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END))

        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(find<LinearLayout>(R.id.webview), LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            .closeIndicator()
            .setWebViewClient(WebClient(this, titleView))
            .createAgentWeb()
            .go(pageUrl())
        if (intent.getBooleanExtra("isAutoShowMenu", false)) {
            menuButton.post { showMenu() }
        }
    }

    /** The address the screen loads. */
    open fun pageUrl(): String? = intent.getStringExtra("url")

    /** The page menu, under the title line's button. */
    fun showMenu(): PopupMenu {
        val popup = PopupMenu(this, menuButton)
        popup.menu.add(Menu.NONE, R.id.web_refresh, 0, R.string.web_refresh)
        popup.menu.add(Menu.NONE, R.id.copy_url, 1, R.string.inner_detail_copy_url)
        popup.menu.add(Menu.NONE, R.id.open_browser, 2, R.string.web_open_browser)
        popup.menu.add(Menu.NONE, R.id.share_to_space, 3, R.string.share_to_space)
        popup.setOnMenuItemClickListener(WebMenuItemListener(this))
        popup.show()
        return popup
    }

    fun refresh() {
        agentWeb.webCreator.webView.reload()
    }

    fun refreshWeb() = refresh()

    /** Follows the page: its title goes to the title line, its address to currentUrl. */
    class WebClient(val activity: WebActivity, private val titleView: TextView) : WebViewClient() {
        var pageUrl: String? = null
        var loaded = false
        var lastProgress = 0

        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            pageUrl = url
            loaded = false
        }

        override fun onPageFinished(view: WebView, url: String?) {
            view.post(SetWebTitleRunnable(this, view))
            val client = this
            GlobalScope.launch(H.b()) { PageFinishedCoroutine2(client, url ?: "") }
        }

        companion object {
            @JvmStatic
            fun getTitleView(client: WebClient): TextView = client.titleView
        }
    }
}
