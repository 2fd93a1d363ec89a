/*
 * Runs the app's main screen: it builds the tabbed layout, starts loading profile, version and
 * space data through StartupViewModel, and wires view clicks and view-model streams to small
 * consumer objects that each get this activity. Incoming intents are handled twice, once from
 * initView and again on every onResume, so deep links (post, space, collection) and shared text or
 * images also work when the activity is brought back. Handled intents have their action set to
 * null so a later resume does not dispatch them again. The popup menu, the late-initialised views
 * and the lifecycle-bound subscriptions all depend on initView having run first.
 */
package com.velvitra.inner.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Parcelable
import android.support.v4.view.ViewPager
import android.support.v7.widget.CardView
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.jakewharton.rxbinding2.support.v4.view.RxViewPager
import com.jakewharton.rxbinding2.view.RxView
import com.tbruyelle.rxpermissions2.RxPermissions
import com.velvitra.inner.activities.base.RxNormalActivity
import com.velvitra.inner.fragments.CollectionsFragment
import com.velvitra.inner.fragments.HotsFragment
import com.velvitra.inner.fragments.SpacesFragment
import com.velvitra.inner.AppSettings
import com.velvitra.inner.util.LruMemoryCache
import com.velvitra.inner.util.colorFromHex
import com.velvitra.inner.util.extractUrl
import com.velvitra.inner.util.loadAvatarImage
import com.velvitra.inner.util.logout
import com.velvitra.inner.util.onNoDoubleClick
import com.velvitra.inner.util.removeWhitespace
import com.velvitra.inner.util.setMargin
import com.velvitra.xiner.R

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.cardview.v7.cardView
import org.jetbrains.anko.dip
import org.jetbrains.anko.find
import org.jetbrains.anko.findOptional
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.setContentView
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

class MainActivity : RxNormalActivity() {

    /**
     * Created only in initPopup; dismissPopup and showPopupWindow dereference it with !!, so they
     * throw if called before initView has built it.
     */
    private var popupWindow: PopupWindow? = null

    /**
     * Starts at 0, so the first back press is always far more than 2000 ms after it and only shows
     * the toast.
     */
    private var lastBackPressTime: Long = 0

    var menuOpened = false
    /**
     * Assigned near the end of initView from the inflated layout; reading either lateinit field
     * before that throws.
     */
    lateinit var redPacketLayout: RelativeLayout
    lateinit var spaceRefreshTag: CardView

    /**
     * Set once in initView to dip(47) for English and dip(33) otherwise, then passed to MainUI and
     * used as the refresh tag's left margin in updateTabLayout.
     */
    var topOffset: Int = 0
        private set

    val viewModel: StartupViewModel = StartupViewModel()

    private var language: String = "en"

    val spacesFragment = SpacesFragment()
    val hotsFragment = HotsFragment()
    val collectionsFragment = CollectionsFragment()

    /**
     * Starts true, so onResume skips resumeAction until outside code sets this to false.
     */
    var pendingRefresh = true
    private val resumeAction = ResumeActionListener(this)

    /** Dispatches a view-intent based on the URI contents. */
    private fun handleViewIntent() {
        // Query-style links pick the target from the "path" parameter, for example
        // path=tweet&tweetId=42 calls loadPost("42"), and only tweet and space are handled. Links
        // without "?" are matched by substring in the order post, space, collection. The id is
        // whatever follows the first "post/", "space/" or "collection/".
        val appLinkIntent: Intent = intent
        val appLinkAction: String? = appLinkIntent.action

        if (Intent.ACTION_VIEW == appLinkAction) {
            appLinkIntent.data?.let { uri ->

                if (uri.toString().contains("?")) {
                    if (uri.getQueryParameters("path").firstOrNull() == "tweet") {
                        val id = uri.getQueryParameters("tweetId").firstOrNull()
                        id?.let { loadPost(it) }
                    } else if (uri.getQueryParameters("path").firstOrNull() == "space") {
                        val id = uri.getQueryParameters("spaceId").firstOrNull()
                        id?.let { loadSpace(it) }
                    }
                } else {
                    // Any URI containing "post" takes this branch even if it has no "post/":
                    // getOrNull(1) is then null, nothing loads, and the space and collection
                    // checks are not reached.
                    if (uri.toString().contains("post")) {
                        val id = uri.toString().split("post/").getOrNull(1)
                        id?.let { loadPost(it) }
                    } else {
                        if (uri.toString().contains("space")) {
                            val id = uri.toString().split("space/").getOrNull(1)
                            id?.let { loadSpace(it) }
                        } else {
                            if (uri.toString().contains("collection")) {
                                val id = uri.toString().split("collection/").getOrNull(1)
                                id?.let { loadCollection(it) }
                            }
                        }
                    }
                }

                // Runs after any matching deep link, whether or not an id was found, and marks the
                // advert as pending so showAdvertIfNeeded can act on it.
                if (AppSettings.isPendingFlag()) {
                    AppSettings.setAdvertPending(true)
                }
            }

            // Clearing the action stops the next onResume from opening the same link again.
            appLinkIntent.action = null
        }

        // Runs on every call, including when the intent is not ACTION_VIEW.
        AppSettings.setIgnoreIntent(false)
    }

    private fun showAdvertIfNeeded() {
        val advert = viewModel.getAdvertFromDb()
        // Clears the pending flag before starting AdvertActivity, so one pending mark opens the
        // advert at most once.
        if (AppSettings.isAdvertPending() && advert != null) {
            AppSettings.setAdvertPending(false)
            AdvertActivity.start(this, this, false, false)
        }
    }

    private fun requestPermissions() {
        val rxPermissions = RxPermissions(this)
        // RxPermissions emits a single Boolean that is true only if both permissions are granted,
        // and PermissionResultConsumer receives that result.
        rxPermissions.request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE
        ).subscribe(PermissionResultConsumer(this))
    }

    fun dismissPopup() {
        popupWindow!!.dismiss()
    }

    fun showPopupWindow(view: View?, left: Int, top: Int) {
        popupWindow!!.showAtLocation(view, Gravity.TOP or Gravity.END, left, top)
    }

    /**
     * If the shared text contains no URL that extractUrl can find, nothing is opened.
     */
    private fun handleSharedText(intent: Intent) {
        intent.getStringExtra(Intent.EXTRA_TEXT)?.let {
            val url = it.extractUrl()
            url?.let {
                val urlIntent = Intent(this, WebActivity::class.java)
                urlIntent.putExtra("isAutoShowMenu", true)
                urlIntent.putExtra("url", url)
                urlIntent.putExtra("type", "detail")
                startActivity(urlIntent)
            }
        }
    }

    private fun handleSharedImages(intent: Intent) {
    }

    private fun handleSharedImage(intent: Intent) {
        // The image URI is forwarded as a string extra, but WebActivity is only started when the
        // accompanying text contains a URL.
        val imageUri = intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as Uri
        val url = intent.getStringExtra(Intent.EXTRA_TEXT)?.extractUrl()
        url?.let {
            val urlIntent = Intent(this, WebActivity::class.java)
            urlIntent.putExtra("isAutoShowMenu", true)
            urlIntent.putExtra("imageUri", imageUri.toString())
            urlIntent.putExtra("url", url)
            urlIntent.putExtra("type", "detail")
            startActivity(urlIntent)
        }
    }

    // 打开Space内部页面
    private fun loadSpace(id: String) {
        // The fetch runs on the io scheduler, the result is delivered on the main thread, and
        // bindToLifecycle ties the subscription to this activity's lifecycle.
        viewModel.fetchGlobalSpace(id)
            .compose(bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SpaceSubscriber(this))
    }

    private fun loadCollection(id: String) {
        // Empty collection ids are skipped, unlike loadSpace and loadPost, which fetch whatever id
        // they get.
        if (id != "") {
            viewModel.fetchGlobalCollection(id)
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(CollectionSubscriber(this))
        }
    }

    // 打开Tweet（Post）内部页面
    private fun loadPost(id: String) {
        viewModel.fetchGlobalTweet(id)
            .compose(bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PostSubscriber(this))
    }

    @SuppressLint("CheckResult")
    private fun subscribeViewModel() {
        // Each stream is moved to the main thread before its consumer runs, because every consumer
        // gets this activity and may touch views.
        viewModel.observeNewMsgTip()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(HasUnreadConsumer(this))

        viewModel.observeSpaceRefreshId()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(SettingsHost(this))

        viewModel.observeCancelDetail()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(TabConsumer(this))

        viewModel.observeVersion()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(ProfileConsumer(this))

        viewModel.observeRedPointCount()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(RedPointConsumer(this))

        viewModel.observeNewMsgTipState()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(AvatarConsumer(this))

        viewModel.observeOneClickCancel()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(BadgeConsumer(this))

        viewModel.observeSpaceRefresh()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(SpaceRefreshConsumer(this))
    }

    // 处理各种UI上的点击事件
    @SuppressLint("CheckResult")
    private fun bindClickListeners() {
        // These views exist only after MainUI has set the content view, so this must run after
        // that point in initView; find throws if an id is missing.
        RxViewPager.pageSelections(find<ViewPager>(R.id.submenuarrow))
                .compose(bindToLifecycle())
                .subscribe(ViewPagerPageConsumer(this))

        RxViewPager.pageScrollEvents(find<ViewPager>(R.id.submenuarrow))
                .compose(bindToLifecycle())
                .subscribe(ViewPagerScrollConsumer(this))

        // throttleFirst passes the first click and drops any others inside the window, so two taps
        // 300 ms apart on this view give one event.
        RxView.clicks(find<View>(R.id.uniform))
                .compose(bindToLifecycle())
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(UniformClickConsumer(this))

        RxView.clicks(find<View>(R.id.src_in))
                .compose(bindToLifecycle())
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(SrcInClickConsumer(this))

        RxView.clicks(find<View>(R.id.spaces_list_collections_tab))
                .compose(bindToLifecycle())
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(CollectionsTabClickConsumer(this))

        // The banner and update buttons use a one-second window instead of the 500 ms used for the
        // tabs.
        RxView.clicks(find<View>(R.id.spaces_list_invited_code_close))
                .compose(bindToLifecycle())
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(InvitedCodeCloseConsumer(this))

        RxView.clicks(find<View>(R.id.spaces_list_not_update_button))
                .compose(bindToLifecycle())
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(StatusBarEventHider(this))

        RxView.clicks(find<View>(R.id.spaces_list_ignore_update_button))
                .compose(bindToLifecycle())
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(IgnoreUpdateClickConsumer(this))

        RxView.clicks(find<View>(R.id.spaces_list_update_right_now_button))
                .compose(bindToLifecycle())
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(UpdateNowClickConsumer(this))

        RxView.clicks(find<View>(R.id.split_action_bar))
                .compose(bindToLifecycle())
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(SplitActionBarClickConsumer(this))

        // Here throttling comes before compose, the reverse of the other bindings.
        RxView.clicks(find<View>(R.id.main_personal_avatar))
                .throttleFirst(1L, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(MainActivityConsumer(this))
    }

    // Reads an invite code from the clipboard and shows the invite banner for it
    private fun checkClipboardInvite() {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = clipboard.primaryClip
        if (clipData != null) {
            // Only the first clip item is read.
            val item = clipData.getItemAt(0)

            val text = item.text

            if (text != null) {
                val str = text.toString()
                // Clipboard text equal to the value cached under "CopyInvitedCode" is ignored.
                if (LruMemoryCache.INSTANCE.get("CopyInvitedCode") != str) {
                    if (str.contains("xncode://")) {
                        val invitedCode = str.split("xncode://")[1].trim().split("\n")[0].removeWhitespace()
                        viewModel.setPendingCode(invitedCode)

                        val invitedCodeLayout: RelativeLayout? = findOptional(R.id.spaces_list_invited_code_layout)
                        invitedCodeLayout?.visibility = View.VISIBLE

                        // For "x【Name】y", begin[0] is "x" and the last part of end is "y", so
                        // spaceName is "【Name】" with the brackets kept. Without both brackets the
                        // prefix and suffix are the whole text, and spaceName ends up empty.
                        val begin = str.split("【")
                        val end = str.split("】")
                        val endTrim: String = end[end.size - 1]
                        val spaceName = str.removePrefix(begin[0]).removeSuffix(endTrim)

                        val invitedCodeSpaceName: TextView? = findOptional(R.id.spaces_list_invited_code_space_name)
                        invitedCodeSpaceName?.text = spaceName

                        // Replacing the clip with empty text stops the same invite from being
                        // shown again the next time the clipboard is read.
                        clipboard.setPrimaryClip(ClipData.newPlainText("", ""))
                    }
                }
            }
        }
    }

    private fun updateTabLayout() {
        // performClick fires the click stream bound to src_in in bindClickListeners, so this goes
        // through the same throttled handler as a real tap.
        findOptional<RelativeLayout>(R.id.src_in)?.performClick()

        val upTabText: TextView? = findOptional(R.id.up)
        upTabText?.setTextSize(17.09f)

        val spacesTabText: TextView? = findOptional(R.id.spaces_list_spaces_tab_text)
        spacesTabText?.setTextSize(25.91f)

        val cardView: CardView? = findOptional(R.id.spaces_list_spaces_tab_refresh)
        // At density 1, the top margin is 3 + 10 × 0.01 = 3.1, which truncates to 3.
        cardView?.setMargin(topOffset, (dip(3) + dip(10) * (1 - 0.99f)).toInt(), 0, 0)

        if (language == "en") {
            val collectionsTabLayout: RelativeLayout? = findOptional(R.id.uniform)
            // At density 1 this is 24 − 9.9 = 14.1, giving a right margin of 14.
            collectionsTabLayout?.setMargin(0, 0, (dip(24) - dip(10.0f) * 0.99f).toInt(), 0)

            val collectionsTabLine: CardView? = findOptional(R.id.src_over)
            // At density 1, 32 − 0.065 truncates to 31; the non-English branch gives 19 − 0.065,
            // which truncates to 18.
            collectionsTabLine?.setMargin((dip(32) - dip(6.5f) * (1 - 0.99f)).toInt(), 0, 0, 0)
        } else {
            val collectionsTabLine: CardView? = findOptional(R.id.src_over)
            collectionsTabLine?.setMargin((dip(19) - dip(6.5f) * (1 - 0.99f)).toInt(), 0, 0, 0)
        }

        val collectionsTabLine: CardView? = findOptional(R.id.src_over)
        collectionsTabLine?.visibility = View.VISIBLE

        val hotsTabItem: CardView? = findOptional(R.id.spaces_list_hots_tab_item)
        hotsTabItem?.visibility = View.GONE
    }

    private fun initPopup() {
        val ui = AnkoContext.create(this)

        // The outer layout is 100 dp tall, holding a 90 dp card with a 5 dp top margin, and the
        // PopupWindow below is sized to match at 140 × 100 dp.
        val content = ui.verticalLayout {
            cardView {
                setCardBackgroundColor(Color.WHITE)
                radius = 15f
                cardElevation = 20f

                verticalLayout {
                    linearLayout {
                        // The add-space row hands its clicks to NewSpaceLambda, which gets this
                        // row, the Anko context and the activity.
                        onNoDoubleClick(null, NewSpaceLambda(this, ui, this@MainActivity))

                        imageView {
                            imageResource = R.drawable.ic_add_space
                        }.lparams{
                            width = dip(15)
                            height = dip(15)
                            leftMargin = dip(18)
                            gravity = Gravity.CENTER
                        }

                        textView {
                            text = getString(R.string.main_add_space)
                            textSize = 14f
                            textColor = "#555555".colorFromHex()
                        }.lparams{
                            leftMargin = dip(8)
                            rightMargin = dip(16)
                            gravity = Gravity.CENTER
                        }
                    }.lparams{
                        width = wrapContent
                        height = dip(45)
                    }

                    view {
                        backgroundColor = Color.parseColor("#E0E2E7")
                    }.lparams {
                        height = dip(0.5f)
                        width = matchParent
                    }

                    linearLayout {
                        onNoDoubleClick {
                            // The scan row passes the clicked view to storagePermissionRequest.
                            storagePermissionRequest(ui, this@MainActivity, it)
                        }

                        imageView {
                            imageResource = R.drawable.ic_scan
                        }.lparams{
                            width = dip(14)
                            height = dip(14)
                            leftMargin = dip(18)
                            gravity = Gravity.CENTER
                        }

                        textView {
                            text = getString(R.string.qrscan_title)
                            textSize = 14f
                            textColor = "#555555".colorFromHex()
                        }.lparams{
                            leftMargin = dip(9)
                            rightMargin = dip(16)
                            gravity = Gravity.CENTER
                        }
                    }.lparams{
                        width = wrapContent
                        height = dip(45)
                    }
                }
            }.lparams {
                width = wrapContent
                height = dip(90)
                topMargin = dip(5)
                leftMargin = dip(5)
            }

            lparams {
                width = wrapContent
                height = dip(100)
            }
        }

        val popup = PopupWindow(content, dip(140), dip(100))
        // A focusable popup takes input focus while it is shown.
        popup.isFocusable = true
        popup.animationStyle = R.style.popup_window_anim_style
        popupWindow = popup
    }

    override fun initView() {
        // The locale's language code decides the English and non-English layout values here and in
        // updateTabLayout.
        language = resources.configuration.locale.language

        c.f.a.b.a(this, 0)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.navigationBarColor = Color.BLACK

        c.f.a.b.b(this)

        // For "en" this is dip(47); for every other language it is dip(33).
        topOffset = dip(if (language == "en") {
            47
        } else {
            33
        })

        val uiConfigModel = viewModel.getUIConfigFromDb()
        // The content view must be set before any find, findOptional, bindClickListeners or
        // initPopup-dependent call below.
        MainUI(supportFragmentManager, this, topOffset, uiConfigModel).setContentView(this)

        handleViewIntent()

        val self = viewModel.getSelfFromDb()
        // With no stored user, the user info is fetched and goes to MainUserInfoConsumer. A stored
        // user is refreshed instead: status 2 shows the avatar red point and status 1 logs out.
        if (self == null) {
            loadBadgeCount()
        } else {
            viewModel.fetchSelf()

            if (self.status == 2) {
                val redPoint = findOptional<CardView>(R.id.main_personal_avatar_red_point)
                redPoint?.visibility = View.VISIBLE
            }

            if (self.status == 1) {
                logout(this)
            }
        }

        viewModel.getAlipayInfo()
        viewModel.getSpaceCovers()

        // The installed versionName is sent to fetchVersion; its outcome arrives through
        // observeVersion to ProfileConsumer.
        val pInfo = packageManager.getPackageInfo(packageName, 0)
        val version = pInfo.versionName
        viewModel.fetchVersion(version)

        initPopup()

        val personalAvatar: CircleImageView? = findOptional(R.id.main_personal_avatar)
        // Falls back to the default avatar drawable when there is no stored user.
        personalAvatar?.loadAvatarImage(self?.avatar ?: R.drawable.default_avatar)

        val mainAdd: LinearLayout? = findOptional(R.id.main_add)
        mainAdd?.setOnClickListener(MainAddClickListener(this))

        bindClickListeners()
        subscribeViewModel()

        // Shared-content intents are handled only after the view and bindings exist.
        handleIncomingIntent()

        redPacketLayout = find(R.id.inner_red_packet_layout)
        spaceRefreshTag = find(R.id.spaces_list_spaces_tab_refresh)

        if (viewModel.hasRedPoint()) {
            spaceRefreshTag.visibility = View.VISIBLE
        }

        if (intent.getBooleanExtra("fromPush", false)) {
            // Push launches run MainStartupRunnable after a 500 ms delay on the main looper.
            Handler().postDelayed(MainStartupRunnable(this), 500)
        }

        if (intent.getBooleanExtra("fromSpaceDetail", false)) {
            updateTabLayout()
        }

        // Permissions are requested only when launched with fromLaunch or fromLogin set.
        if (intent.getBooleanExtra("fromLaunch", false) || intent.getBooleanExtra("fromLogin", false)) {
            requestPermissions()
        }
    }

    private fun loadBadgeCount() {
        viewModel.fetchSelfResult()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(MainUserInfoConsumer(this))
    }

    fun loadSpaces() {
        // Uses the pending code saved by checkClipboardInvite as the space id.
        viewModel.fetchGlobalSpace(viewModel.getPendingCode())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SpacesLoadSubscriber(this))
    }

    private fun handleIncomingIntent() {
        val incomingIntent: Intent = intent
        val incomingAction: String? = incomingIntent.action
        val incomingType: String? = incomingIntent.type

        // Only single sends clear the action afterwards; the ACTION_SEND_MULTIPLE branch leaves it
        // set.
        if (Intent.ACTION_SEND == incomingAction && incomingType != null) {
            if (incomingType.startsWith("text/")) {
                handleSharedText(incomingIntent)
            } else if (incomingType.startsWith("image/")) {
                handleSharedImage(incomingIntent)
            }
            incomingIntent.action = null
        } else if (Intent.ACTION_SEND_MULTIPLE == incomingAction && incomingType != null) {
            if (incomingType.startsWith("image/")) {
                handleSharedImages(incomingIntent)
            }
        }
    }

    companion object {
        /** How MainStartupRunnable reaches the tab layout update. */
        @JvmStatic
        fun updateTabLayoutFor(activity: MainActivity) = activity.updateTabLayout()
    }

    override fun onBackPressed() {
        // A second press within 2000 ms of the last one exits. Otherwise the press shows the quit
        // tip and restarts the window.
        if ((System.currentTimeMillis() - lastBackPressTime) < 2000) {
            super.onBackPressed()
        } else {
            Toast.makeText(this, getString(R.string.quit_app_tips), Toast.LENGTH_SHORT).show()
            lastBackPressTime = System.currentTimeMillis()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent lets the handlers called from onResume see the new one.
        setIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // resumeAction runs on resume only after pendingRefresh has been set to false.
        if (!pendingRefresh) {
            resumeAction.invoke()
        }

        // Both handlers also run from initView; the intents they handle have their action cleared,
        // so a handled intent is not dispatched twice.
        handleIncomingIntent()
        handleViewIntent()
    }
}
