/*
 * Runs the detail screen for one inner inside InnerDetailNewActivity: it fills a comment list,
 * file lists and an HTML body in an AgentWeb view, and handles paging, drag gestures and media
 * playback. onCreateView takes the activity's shared InnerDetailPresenter, seeds it from intent
 * extras and the cached space, and builds the Anko layout. onActivityCreated then subscribes
 * consumer objects to the presenter's event streams; those consumers call back into public members
 * here (updateCommentListOf, bindFileListOf, showInner, loadHtmlContent). innerDetailVM,
 * innerDetailBottom, redPacketShow and audioDetail are lateinit and set during onCreateView, so
 * every other entry point depends on it having run first.
 */
package com.velvitra.inner.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.aliyun.player.AliPlayer
import com.jakewharton.rxbinding2.support.v4.widget.RxSwipeRefreshLayout
import com.jakewharton.rxbinding2.view.RxView
import com.just.agentweb.AgentWeb
import com.velvitra.inner.activities.InnerDetailNewActivity
import com.velvitra.inner.activities.WebActivity
import com.velvitra.inner.components.AudioPlayerController
import com.velvitra.inner.components.CircleShadowView
import com.velvitra.inner.components.CommentAdapter
import com.velvitra.inner.components.FileItemsView
import com.velvitra.inner.components.FileListAdapter
import com.velvitra.inner.components.InnerDetailFragment
import com.velvitra.inner.components.LoadMoreScrollListener
import com.velvitra.inner.components.GalleryPanel
import com.velvitra.inner.components.RedPacketPanel
import com.velvitra.inner.AppConfig
import com.velvitra.inner.services.CollectionIdsDetail
import com.velvitra.inner.services.CommentData
import com.velvitra.inner.services.FileData
import com.velvitra.inner.util.JsBridgeDoubleClick
import com.velvitra.inner.util.JsDocBridge
import com.velvitra.inner.util.JsImageBridge
import com.velvitra.inner.util.JsVideoBridge
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import com.trello.rxlifecycle2.components.support.RxFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.support.v4.UI
import java.util.concurrent.TimeUnit

/**
 * RxFragment supplies bindToLifecycle, which every Rx subscription here uses so that it is
 * disposed at the matching lifecycle event instead of outliving the view.
 */
class InnerDetailNewFragment : RxFragment() {
    /**
     * Only the companion's isAutoPlay and setAutoPlay read or write this, which lets outside
     * helper classes toggle it.
     */
    private var isAutoPlay = false
    private var isFocused = false
    var isEditable = false
    private var isWebLoaded = false
    var isForwardMode = false
    var isAdmired = false
    private var isFocusComment = false
    private var isReadOnly = false
    private var lastInnerId = 0L
    var selectedComment: CommentData? = null
    private var innerId = 0L
    /**
     * Assigned in onCreateView from the host activity's getInnerDetailVM, so the fragment and
     * activity share one presenter. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var innerDetailVM: InnerDetailPresenter

    /**
     * Nothing in this class assigns it, and onPause, onResume and onDestroy all check it for null,
     * so they skip the player while it is unset.
     */
    private var player: AliPlayer? = null
    /**
     * Built in createContentView. It receives every CommentAdapter this fragment creates, as well
     * as forwarded activity results.
     */
    private lateinit var innerDetailBottom: InnerDetailFragment

    lateinit var redPacketShow: RedPacketPanel

    /**
     * Built and set up in onCreateView before createContentView. Every CommentAdapter takes its
     * message, completion and update callbacks, so it must exist before any adapter is made.
     */
    private lateinit var audioDetail: AudioPlayerController
    private var fileListLayout: LinearLayout? = null
    private var commentEmptyLayout: LinearLayout? = null
    private var commentList: RecyclerView? = null
    private var contentView: View? = null
    private var isChooseButtonReduced = false
    /**
     * Read from intent extras in onCreateView and passed to createContentView with the reduced
     * flag to place the floating choose button.
     */
    var chooseButtonX = 0f
    var chooseButtonY = 0f
    var isRefreshable = true
    private var language = "en"
    val state = ProcessDetail()

    /**
     * Each handler captures this fragment when the instance is created. They are passed into
     * comment and file adapters, JavaScript bridges and panels below, and the public ones are also
     * exposed so collaborating classes can reach them.
     */
    private val onCommentClick = CommentClickHandler(this)
    private val onCommentLongClick = CommentLongClickHandler(this)
    val onFileIndexClick = FileIndexClickHandler(this)
    private val onCloseClick = CloseClickHandler(this)
    private val onBackClick = BackClickHandler(this)
    val onFileDeleteClick = FileDeleteHandler(this)
    val onVideoClick = VideoClickHandler(this)
    private val onVideoUrlClick = VideoUrlHandler(this)
    private val onDocClick = InnerDetailDownloader(this)
    val onFavourChanged = FavourChangedHandler(this)
    val onSpaceClick = SpaceClickHandler(this)
    private val onLongPressId = LongPressIdHandler(this)
    private val onLikeChanged = LikeChangedHandler(this)
    private val onScrollEnd = ScrollEndHandler(this)
    val onLayoutClick = LayoutClickHandler(this)
    val onChooseClick = ChooseClickHandler(this)
    private val onRedPacketOpen = RedPacketOpenHandler(this)
    val onInnerAction = InnerSelectionCallback(this)
    private val onCommentAction = CommentActionHandler(this)
    private val onAudioChanged = AudioChangedHandler(this)
    private val onRedPacketAction = RedPacketActionHandler(this)
    val onPlayStateChanged = PlayStateHandler(this)
    private val onForwardClick = ForwardClickHandler(this)
    private val onCommentLike = CommentLikeHandler(this)
    val onDoubleClick = DoubleClickHandler(this)

    /**
     * i is the space status, z the applied flag, z1 the reduced flag, f the X position and f1 the
     * Y position. The layout receives them as (z1, f1, f), so with X=120 and Y=300
     * InnerDetailLayout gets (reduced, 300, 120). innerDetailBottom and redPacketShow are assigned
     * before the layout builder runs, so both lateinit fields are set while it executes.
     */
    private fun createContentView(i: Int, z: Boolean, z1: Boolean, f: Float, f1: Float): View {
        innerDetailBottom = InnerDetailFragment(activity!!, this, i, z, onLayoutClick, onPlayStateChanged)
        // language must already be read from the locale, because onCreateView sets it before this
        // call.
        redPacketShow = RedPacketPanel(activity!! as RxAppCompatActivity, language, onRedPacketOpen, onLikeChanged, onAudioChanged, onRedPacketAction)

        // onActivityCreated sets the same flag again from the same extra, so the result is
        // identical either way.
        innerDetailVM.setFromSticky(activity!!.intent.getBooleanExtra("fromSticky", false))

        // Anko's support UI builder inflates the layout with the fragment's context, and the built
        // root view becomes the fragment's view.
        return UI { InnerDetailLayout(this@InnerDetailNewFragment, z1, f1, f).invoke(this) }.view
    }

    /**
     * Wraps the request in a NavigationAction and lets InnerUtils.checkAndRun decide whether to
     * run it. The third argument is false only for i == 7; for example, i=3 passes true.
     */
    private fun handleNavigation(i: Int, z: Boolean) {
        val action = NavigationAction(this, i, z)
        InnerUtils.checkAndRun(context, action, i != 7)
    }


    /**
     * s is the HTML body, and list is handed unchanged to the image bridge. The fragment's view
     * must already exist, because the webview container lookup is cast without a null check and
     * throws if the view is missing.
     */
    fun loadHtmlContent(s: String, list: List<String>) {


        // The parent's layout params of -1, -1 are MATCH_PARENT in both directions. closeIndicator
        // turns off AgentWeb's progress bar, and go(null) builds the WebView without loading a
        // URL, since the content is supplied inline next.
        val web = AgentWeb.with(this)
                .setAgentWebParent(view?.findViewById<View>(R.id.webview) as LinearLayout, ViewGroup.LayoutParams(-1, -1)).closeIndicator()
                .setWebViewClient(DetailWebViewClient())
                .createAgentWeb()
                .go(null)

        web.webCreator.webView.setLayerType(View.LAYER_TYPE_NONE, null)
        // The HTML string is loaded inline as UTF-8 text/html rather than fetched, so link taps
        // still pass through DetailWebViewClient.
        web.urlLoader.loadDataWithBaseURL("", s, "text/html", "utf-8", null)


        // The second argument of each call is the global object name that the page's JavaScript
        // must use to reach that bridge.
        web.webCreator.webView.addJavascriptInterface(JsImageBridge(activity!!, list), "imageListener")
        web.webCreator.webView.addJavascriptInterface(JsVideoBridge(activity!!, onVideoUrlClick), "videoListener")
        // Passing a function reference gives the doc bridge only the downloader's startDownload
        // and not the whole handler.
        web.webCreator.webView.addJavascriptInterface(JsDocBridge(activity!!, onDocClick::startDownload), "docListener")
        web.webCreator.webView.addJavascriptInterface(JsBridgeDoubleClick(activity!!, onDoubleClick), "doubleClickListener")

        web.webCreator.webView.isHorizontalScrollBarEnabled = false
        web.webCreator.webView.isVerticalScrollBarEnabled = false
        // Marks that the web view has been set up, as reported by isWebLoaded(); it is not a
        // signal that the page has finished rendering.
        isWebLoaded = true

    }

    /**
     * As an inner class, it resolves context to the fragment's context, which the link handlers
     * use to start WebActivity.
     */
    inner class DetailWebViewClient : WebViewClient() {
        /**
         * Exposed as a plain Java field so that objects given this client, such as the runnable
         * posted in onPageFinished, can reach the fragment.
         */
        @JvmField val fragment = this@InnerDetailNewFragment
        /**
         * On every resource load, the whole user-agent string is replaced with the configured
         * channel value, not appended to the WebView default.
         */
        override fun onLoadResource(view: WebView?, url: String?) {
            val webSettings = view!!.settings
            webSettings.userAgentString = AppConfig.INSTANCE.channel
            super.onLoadResource(view, url)
        }

        /**
         * Handler() with no arguments binds to the calling thread's looper, here the main thread.
         * WebViewHeightRunnable therefore runs there 300 ms after the page finishes, and each
         * finished page posts another one.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            Handler().postDelayed(WebViewHeightRunnable(this, view), 300)
        }

        /**
         * Every link the page navigates to opens in WebActivity with type "detail", and returning
         * true keeps this WebView on the article. This overload serves newer API levels, and the
         * String overload below serves older ones.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("url", request!!.url.toString())
            intent.putExtra("type", "detail")
            context!!.startActivity(intent)
            return true
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("url", url.toString())
            intent.putExtra("type", "detail")
            context!!.startActivity(intent)
            return true
        }
    }


    /**
     * Handles later pages of comments, reached from updateCommentListOf once an adapter exists and
     * comments have been counted. For a page of 10 after 20 loaded comments, the page size becomes
     * 10, the loaded count becomes 30, and the last comment id becomes the 10th item's id, which
     * serves as the paging cursor.
     */
    private fun updateCommentList(list: List<CommentData>) {
        var commentEmpty: LinearLayout?
        if (list.isNotEmpty()) {
            innerDetailVM.setCommentPageSize(list.size)

            innerDetailVM.setLastCommentId(list[list.size - 1].id)
            innerDetailVM.setLoadedCommentCount(innerDetailVM.getLoadedCommentCount() + list.size)
            commentEmpty = view?.findViewById<View>(R.id.inner_detail_empty_comment) as? LinearLayout
            commentEmpty?.visibility = View.GONE

        } else {
            commentEmpty = view?.findViewById<View>(R.id.inner_detail_empty_comment) as? LinearLayout
            commentEmpty?.visibility = View.VISIBLE
        }

        (commentList!!.adapter as CommentAdapter).addComments(list)
        // notifyDataSetChanged rebinds every row and not only the appended ones.
        commentList!!.adapter!!.notifyDataSetChanged()


    }

    /**
     * Handles the first page. It records the same page-size, cursor and count bookkeeping as
     * updateCommentList, then either builds a fresh adapter or, if one is already attached, hands
     * the list to removeComments.
     */
    private fun bindCommentAdapter(list: List<CommentData>) {
        if (list.isNotEmpty()) {
            innerDetailVM.setCommentPageSize(list.size)
            innerDetailVM.setLastCommentId(list[list.size - 1].id)
            innerDetailVM.setLoadedCommentCount(innerDetailVM.getLoadedCommentCount() + list.size)
        }

        if (commentList!!.adapter == null) {

            // Removes decorations from index 0 until none remain, so building a new adapter does
            // not stack duplicate dividers.
            while (commentList!!.itemDecorationCount > 0) {
                commentList!!.removeItemDecorationAt(0)
            }
            var commentAdapter = CommentAdapter(this.context!!, activity!!, innerDetailVM.getInner()!!.spaceId, list.size,
                    audioDetail.messageCallback, onCommentLongClick, onCommentClick, onCommentLike, onLongPressId, audioDetail.completionCallback, onCommentAction, audioDetail.updateCallback)

            // True only when the space status is nonzero and the user has applied. For status 0 it
            // is false and the page goes into the adapter; for status 1 with applied true the page
            // is not added here.
            val canShowLike = if (innerDetailVM.getSpaceStatus() != 0) {
                innerDetailVM.isApplied()
            } else {
                false
            }
            if (!canShowLike) {
                commentAdapter.addComments(list)
            }
            commentList!!.adapter = commentAdapter
            innerDetailBottom.innerDetailAdapter = commentAdapter
            // The presenter's comment count is narrowed to Int and shown on the bottom bar; it
            // throws if the count is null.
            innerDetailBottom.setCommentCount(innerDetailVM.getInner()!!.commentsCount!!.toInt())
            // The load-more listener is attached only when a new adapter is built, and it calls
            // onScrollEnd when the list scrolls to its end.
            commentList!!.addOnScrollListener(LoadMoreScrollListener(onScrollEnd))
            //禁止别人评论的逻辑
            if (!innerDetailVM.getInner()!!.canComment) {
                (view?.findViewById<View>(R.id.inner_detail_edit) as? EditText)?.visibility = View.GONE
                (view?.findViewById<View>(R.id.inner_detail_can_not_comment) as? TextView)?.visibility = View.VISIBLE
                (view?.findViewById<View>(R.id.inner_detail_empty_comment_image) as? ImageView)?.let { it.imageResource = R.drawable.close_comment }
                (view?.findViewById<View>(R.id.inner_detail_empty_comment_text) as? TextView)?.setText(getString(R.string.inner_detail_can_not_comment))
            }

            // This runs after the can't-comment block, so for an expired article the expiry text
            // replaces that empty-state text.
            if (innerDetailVM.getInner()!!.articleData != null) {
                // status 2: the article has expired
                if (innerDetailVM.getInner()!!.articleData!!.status == 2) {
                    (view?.findViewById<View>(R.id.inner_detail_empty_comment_text) as? TextView)?.setText(getString(R.string.inner_detail_empty_comment_expire_tips))
                }
            }

        } else {
            (commentList!!.adapter as CommentAdapter).removeComments(list)
            commentList!!.adapter!!.notifyDataSetChanged()
        }
        // Runs on both branches, so each bind posts one delayed DetailLoadTask.
        scheduleUpdate()
    }

    /**
     * Each presenter stream is moved to the main thread before its consumer runs and is tied to
     * the fragment lifecycle. The returned Disposables are not kept, which is why CheckResult is
     * suppressed. This is called once from onActivityCreated, and a second call would deliver each
     * event twice.
     */
    @SuppressLint("CheckResult")
    private fun observeViewModel() {

        innerDetailVM.adEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(AdEventConsumer(this))

        innerDetailVM.adClosedEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(AdClosedConsumer(this))

        innerDetailVM.userInfoEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(UserInfoConsumer(this))

        innerDetailVM.admireEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(InnerDetailResultConsumer<Any>(this))

        innerDetailVM.likeForwardEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(CommentListConsumer(this))

        innerDetailVM.admireStateEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(CommentsLoadConsumer(this))

        innerDetailVM.likeLayoutEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(LikeLayoutConsumer(this))

        innerDetailVM.collectEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(CollectConsumer(this))

        innerDetailVM.forwardEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(ForwardConsumer(this))

        innerDetailVM.commentDeletedEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(DeleteResultConsumer<Any>(this))

        innerDetailVM.collectedEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(CollectedConsumer(this))

        innerDetailVM.commentAddedEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(CommentAddedConsumer(this))

        innerDetailVM.forwardLayoutEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(ForwardLayoutConsumer(this))

        innerDetailVM.admireCountEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(AdmireCountConsumer(this))

        innerDetailVM.bodyShadeEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(BodyShadeConsumer(this))

        innerDetailVM.fileListEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(FileListConsumer(this))

        innerDetailVM.likeAndForwardEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(LikeAndForwardConsumer(this))
    }

    /**
     * The five Ref holders start at 0f and false. They are shared by the drag listener and all
     * three touch listeners, so a drag started on one button is visible to the others through the
     * same coordinates and isDrag flag.
     */
    private fun bindTouchListeners() {

        val dragX = kotlin.jvm.internal.Ref.FloatRef()
        val dragY = kotlin.jvm.internal.Ref.FloatRef()
        val nextDX = kotlin.jvm.internal.Ref.FloatRef()
        val nextDY = kotlin.jvm.internal.Ref.FloatRef()
        val isDrag = kotlin.jvm.internal.Ref.BooleanRef()

        (view?.findViewById<View>(R.id.inner_detail_main_layout) as? RelativeLayout)?.setOnDragListener(ChooseButtonDragListener(this, isDrag))


        (view?.findViewById<View>(R.id.inner_detail_choose_button_layout) as? LinearLayout)?.setOnTouchListener(ChooseTouchListener(this, dragX, dragY, isDrag, nextDX, nextDY))
        (view?.findViewById<View>(R.id.inner_detail_next_button_layout) as? CircleShadowView)?.setOnTouchListener(NextArticleTouchListener(this, dragX, dragY, isDrag, nextDX, nextDY))
        (view?.findViewById<View>(R.id.inner_detail_last_button_layout) as? CircleShadowView)?.setOnTouchListener(PreviousArticleTouchListener(this, dragX, dragY, isDrag, nextDX, nextDY))

        // throttleFirst passes the first tap and drops the rest for one second. For taps at 0 s,
        // 0.4 s and 1.2 s, only the taps at 0 s and 1.2 s arrive. The view lookups are cast
        // without null checks, so these views must be present in the layout.
        RxView.clicks(view?.findViewById<View>(R.id.inner_detail_body_shade) as View).compose(bindToLifecycle()).throttleFirst(1, TimeUnit.SECONDS).subscribe(InnerDetailCommentCloseConsumer(this))

        RxView.clicks(view?.findViewById<View>(R.id.inner_detail_view_comment) as View).compose(bindToLifecycle()).throttleFirst(1, TimeUnit.SECONDS).subscribe(ViewCommentClickHandler(this))

        // Pull-to-refresh gestures are not throttled; every refresh reaches DetailRefreshListener.
        RxSwipeRefreshLayout.refreshes(view?.findViewById<View>(R.id.inner_detail_refresh) as SwipeRefreshLayout).compose(bindToLifecycle()).subscribe(DetailRefreshListener(this))
    }

    /**
     * Reached through showInner. It first attaches an empty adapter with a space id of 0 and a
     * count of 0 so the list always has an adapter and the bottom bar has the same instance. It
     * then marks the presenter as reloading and resolves the space name from the cached space,
     * falling back to the presenter's title.
     */
    private fun initCommentList() {
        var commentAdapter = CommentAdapter(context!!, activity!!, 0, 0,
                audioDetail.messageCallback, onCommentLongClick, onCommentClick, onCommentLike, onLongPressId, audioDetail.completionCallback, onCommentAction, audioDetail.updateCallback)
        commentList!!.adapter = commentAdapter
        innerDetailBottom.innerDetailAdapter = commentAdapter
        commentList!!.adapter?.notifyDataSetChanged()


        //展示数据源和文章布局内容
        val innerDetailActivity = (activity as InnerDetailNewActivity)
        val fromArticleList = activity!!.intent.getBooleanExtra("isArticle", false)
        innerDetailVM.setReloading(true)
        // A missing extra yields spaceId 0, which is looked up like any other id.
        val spaceId = activity!!.intent.getLongExtra("spaceId", 0)
        val space = innerDetailVM.getSpace(spaceId)
        val spaceName = if (space != null) space.title else innerDetailVM.getSpaceTitle()


        if (fromArticleList) {
            innerDetailActivity.titleLayout!!.visibility = View.VISIBLE
            innerDetailActivity.titleText!!.text = getString(R.string.article_detail)
        }

        // Opening is delayed 100 ms on the main looper and receives the already-resolved name and
        // the article-list flag.
        Handler().postDelayed(DelayedOpenAction(this, fromArticleList, spaceName, innerDetailActivity), 100)

    }

    /**
     * Status -1 always hides the bottom bar. Otherwise it is shown if any condition holds. For
     * example, status 1 with isInSameSpace true and no search or forward flags gives false, while
     * status -2, set when the space was not cached, gives true.
     */
    fun getShouldShowBottom(): Boolean {
        val isFromSearch = activity!!.intent.getBooleanExtra("isFromSearch", false)
        val isInSameSpace = activity!!.intent.getBooleanExtra("isInSameSpace", false)
        val isForwardArticle = activity!!.intent.getBooleanExtra("isForwardArticle", false)

        if (innerDetailVM.getSpaceStatus() == -1) {
            return false
        }
        return isFromSearch || innerDetailVM.getSpaceStatus() == -2 || (!isInSameSpace) || isForwardArticle
    }

    /**
     * Each call posts a new DetailLoadTask 100 ms later; earlier pending tasks are not cancelled.
     */
    private fun scheduleUpdate() {
        Handler().postDelayed(DetailLoadTask(this), 100)
    }

    /**
     * Forward mode shows the source inner's files in the forward layout; otherwise the inner's own
     * files go to the regular layout. Both paths use the same adapter arguments, and refresh()
     * rebuilds the item views after the adapter is set.
     */
    private fun bindFileList() {
        if (isForwardMode) {
            (view?.findViewById<View>(R.id.inner_detail_forward_file_list_layout) as? FileItemsView)?.let { layout ->
                val files = innerDetailVM.getInner()!!.sourceInner!!.files as MutableList<FileData>
                layout.setAdapter(FileListAdapter(1, files, onFileIndexClick, onFileDeleteClick, null,onDoubleClick))
                layout.refresh()
            }
        } else {
            (view?.findViewById<View>(R.id.inner_detail_file_list_layout) as? FileItemsView)?.let { layout ->
                val files = innerDetailVM.getInner()!!.files as MutableList<FileData>
                layout.setAdapter(FileListAdapter(1, files, onFileIndexClick, onFileDeleteClick, null,onDoubleClick))
                layout.refresh()
            }
        }
    }

    /**
     * Inside this member extension, this refers to the View, so the fragment must be named
     * explicitly for the click listener.
     */
    fun View.setDoubleClickFavour() {
        setOnClickListener(c.l.a.b_2(InnerDetailClickListener(this@InnerDetailNewFragment)))
    }

    /**
     * commentList is looked up before observeViewModel, because consumers may call
     * updateCommentListOf, which dereferences it without a null check. bindTouchListeners needs
     * the created view for its lookups.
     */
    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)


        isFocusComment = activity!!.intent.getBooleanExtra("focusComment", false)

        commentList = view?.findViewById<View>(R.id.inner_detail_list) as? RecyclerView

        innerDetailVM.setViewCount(activity!!.intent.getIntExtra("viewCount", -1))
        innerDetailVM.setFromSticky(activity!!.intent.getBooleanExtra("fromSticky", false))
        observeViewModel()
        bindTouchListeners()

        // This local shadows the fragment's activity property, so the intent reads below go
        // through the cast InnerDetailNewActivity, while the back handler names the fragment's
        // activity explicitly.
        val activity = (activity as InnerDetailNewActivity)
        activity.backLayout!!.onClick {
            this@InnerDetailNewFragment.activity!!.onBackPressed()
        }
        // Shows the previous and next buttons for collection browsing. With 5 ids, index 0 shows
        // only next, index 4 shows only previous, and index 2 shows both; with 1 id, neither is
        // shown.
        if (activity!!.intent.getSerializableExtra("collectionIdsDetail") != null) {
            var articleIndex = activity!!.intent.getIntExtra("articleIndex",0)
            var articleList = activity!!.intent.getSerializableExtra("collectionIdsDetail") as CollectionIdsDetail
            if (articleIndex!=0){
                (view?.findViewById<View>(R.id.inner_detail_last_button_layout) as? CircleShadowView)?.visibility = View.VISIBLE
            }
            if (articleIndex!=articleList.innerIdList.size-1){
                (view?.findViewById<View>(R.id.inner_detail_next_button_layout) as? CircleShadowView)?.visibility = View.VISIBLE
            }
        }

        val activity1 = (activity as InnerDetailNewActivity)
        activity1.setBodyShade(view?.findViewById<View>(R.id.inner_detail_body_shade) as? LinearLayout)
        // Posts the focus handling one second later on the main looper, after the comment setup
        // triggered above has had time to run.
        Handler().postDelayed(DelayedFocusAction(this), 1000)
    }

    override fun onActivityResult(i: Int, i1: Int, intent: Intent?) {
        innerDetailBottom.onActivityResult(i, i1, intent)
    }

    /**
     * The order matters: the audio controller comes first for the adapters' callbacks, the
     * presenter must be set before any use, and language is set before createContentView builds
     * the red packet panel.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        audioDetail = AudioPlayerController(activity!! as RxAppCompatActivity)
        audioDetail.setUp()

        innerDetailVM = (activity as InnerDetailNewActivity).getInnerDetailVM()

        // Only the language code is kept, for example "en" or "zh", and it replaces the "en"
        // default.
        val locale = resources.configuration.locale
        language = locale.language

        val spaceId = activity!!.intent.getLongExtra("spaceId", 0L)
        val innerId = activity!!.intent.getLongExtra("innerId", 0L)
        val response = innerDetailVM.getSpace(spaceId)
        // With a cached space, status, applied and admired come from it, and the nullable flags
        // throw if they are absent. Cached inners are installed and the item is selected by id and
        // index, with the index defaulting to -1; otherwise the inners are loaded for the space.
        if (response != null) {
            innerDetailVM.setSpaceStatus(response.status)
            innerDetailVM.setApplied(response.apply!!)
            isAdmired = response.admirationFlag!!
            if (innerDetailVM.getCachedInners(spaceId) != null) {
                innerDetailVM.setInners(innerDetailVM.getCachedInners(spaceId))
                innerDetailVM.selectInner(innerId, activity!!.intent.getIntExtra("index", -1))
            } else {
                innerDetailVM.loadInners(spaceId)
            }
        } else {
            // Without a cached space, the status is set to -2 before loading, so createContentView
            // and getShouldShowBottom both see -2 until the presenter updates it.
            innerDetailVM.setSpaceStatus(-2)
            innerDetailVM.loadSpace(spaceId)
        }

        isChooseButtonReduced = activity!!.intent.getBooleanExtra("chooseButtonIsReduce", false)
        chooseButtonX = activity!!.intent.getFloatExtra("chooseButtonX", 0F)
        chooseButtonY = activity!!.intent.getFloatExtra("chooseButtonY", 0F)
        // The status and applied flag passed here are the values at this moment, before any
        // asynchronous loading completes.
        return createContentView(innerDetailVM.getSpaceStatus(), innerDetailVM.isApplied(), isChooseButtonReduced, chooseButtonX, chooseButtonY)
    }

    /**
     * Clears the presenters held by the bottom bar, its emoticon gallery and the red packet panel,
     * releases audio, and stops and releases the player if one was set. All three lateinit
     * components must exist by now.
     */
    override fun onDestroy() {
        super.onDestroy()
        innerDetailBottom.getPresenter().onCleared()
        GalleryPanel.getDataSource(innerDetailBottom.emoticonShow).onCleared()
        RedPacketPanel.accessRepository(redPacketShow).onCleared()
        audioDetail.release()
        if (player != null) {
            player!!.stop()
            player!!.release()
        }
    }

    /**
     * The audio controller and the player follow the fragment's visibility, and the player is
     * skipped while it is null.
     */
    override fun onPause() {
        super.onPause()
        audioDetail.pause()
        player?.pause()
    }

    override fun onResume() {
        super.onResume()
        audioDetail.resume()
        player?.start()
    }

    // What the fragment's handlers, consumers and layout reach it by.
    val viewModel: InnerDetailPresenter get() = innerDetailVM
    /**
     * Exposes the lateinit bottom bar to collaborators, and it throws if read before
     * createContentView.
     */
    val bottomBar: InnerDetailFragment get() = innerDetailBottom
    var favorCommentId = 0L
    var favorStatus = false
    var hasRequestedFavor = false
    fun getContentView() = contentView
    fun setContentView(v: View?) { contentView = v }
    fun getCommentList() = commentList
    fun getCommentEmptyLayout() = commentEmptyLayout
    fun getLanguage() = language
    fun isWebLoaded() = isWebLoaded
    fun isFocusComment() = isFocusComment
    fun setFocusComment(focus: Boolean) { isFocusComment = focus }
    fun setFocused(focused: Boolean) { isFocused = focused }
    /**
     * Appends through updateCommentList only when a CommentAdapter is attached and some comments
     * were already counted; otherwise bindCommentAdapter handles the list. The first page arrives
     * with a count of 0 and goes to bindCommentAdapter, which raises the count, so the next page
     * is appended.
     */
    fun updateCommentListOf(list: List<CommentData>) = if (commentList?.adapter is CommentAdapter && innerDetailVM.getLoadedCommentCount() > 0) updateCommentList(list) else bindCommentAdapter(list)
    fun bindFileListOf() = bindFileList()
    fun showInner() = initCommentList()
    fun bindDoubleClickFavour(view: View) = view.setDoubleClickFavour()

    /**
     * Static accessors, callable from Java, that give outside classes access to private members,
     * including the private handleNavigation.
     */
    companion object {
        @JvmStatic fun getViewModel(f: InnerDetailNewFragment) = f.innerDetailVM
        @JvmStatic fun handleNavigationFor(f: InnerDetailNewFragment, i: Int, z: Boolean) = f.handleNavigation(i, z)
        @JvmStatic fun isAutoPlay(f: InnerDetailNewFragment) = f.isAutoPlay
        @JvmStatic fun setAutoPlay(f: InnerDetailNewFragment, autoPlay: Boolean) { f.isAutoPlay = autoPlay }
        @JvmStatic fun getOnDoubleClick(f: InnerDetailNewFragment) = f.onDoubleClick
    }
}
