/*
 * Shows a paged list of inners in a RecyclerView inside a pull-to-refresh layout, with an
 * empty-state refresh layout and a hidden reload layout, all built in code with Anko.
 * onActivityCreated wires everything in order: it finds the views, binds the pull and click
 * streams, subscribes to the view model's streams on the main thread, adds a red packet panel to
 * the host activity, and requests page 1. setupAdapter builds the adapter for a first page and
 * updateInners appends later pages. Paging state is shared between loadNextPage and those two
 * methods: the page number and the list of ids already loaded. Pause, resume and destroy keep the
 * panel and the video player in step with the fragment.
 */
package com.velvitra.inner.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SimpleItemAnimator
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.aliyun.player.AliPlayer
import com.jakewharton.rxbinding2.support.v4.widget.refreshes
import com.jakewharton.rxbinding2.view.clicks
import com.velvitra.inner.activities.MainActivity
import com.velvitra.inner.components.ActionHolder
import com.velvitra.inner.components.InnerExtraItem
import com.velvitra.inner.components.InnerListAdapter
import com.velvitra.inner.components.LoadMoreScrollListener
import com.velvitra.inner.components.RedPacketPanel
import com.velvitra.inner.services.FileData
import com.velvitra.inner.services.Inner
import com.velvitra.inner.services.RedPacketData
import com.velvitra.inner.services.VideoData
import com.velvitra.inner.util.checkAndRun
import com.velvitra.xiner.R
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import com.trello.rxlifecycle2.components.support.RxFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.dimen
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.margin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.recyclerview.v7.recyclerView
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.support.v4.UI
import org.jetbrains.anko.support.v4.swipeRefreshLayout
import org.jetbrains.anko.verticalLayout
import java.util.concurrent.TimeUnit

class HotsFragment : RxFragment() {
    var loadingMore = false
    var recyclerView: RecyclerView? = null
    var aliPlayer: AliPlayer? = null
    var playing = false
    /** Set while an inner's detail is open, so the list doesn't start a video behind it. */
    var isShowDetail = false
    var dialog: Dialog? = null
    var actionHolder: ActionHolder? = null
    /**
     * Declared lateinit, so reading it before it is assigned throws.
     */
    lateinit var selectInner: Pair<Int, Inner>
    var isRedPacketShown = false
    var favourPending = false
    /** Set once a join from this list has gone through, so its toast shows once. */
    var isJoined = false
    /**
     * Assigned only in onActivityCreated, yet onPause, onResume and onDestroyView read it, so they
     * rely on that call having run first.
     */
    lateinit var redPacketShow: RedPacketPanel
    /**
     * Kept so onDestroyView can detach the panel from the activity's container, which outlives
     * this fragment's view.
     */
    private var redPacketView: View? = null

    val viewModel = InnerListViewModel()
    val videoLayouts = mutableMapOf<Int, RelativeLayout>()
    val titles = mutableMapOf<Int, String>()
    /**
     * onPause sets this back to -1.
     */
    var currentPosition = -1
    private var language = "en"
    /**
     * Set to 1 by onActivityCreated and raised before each further request by loadNextPage.
     */
    var page = 1
    /**
     * Holds the id of each inner passed to setupAdapter or updateInners and is sent with every
     * page request; onActivityCreated replaces it with a fresh list.
     */
    var innerIds = mutableListOf<Long>()
    var firstLoad = true

    /**
     * Each of these callbacks is built once, holding this fragment, and is handed to the adapter
     * in setupAdapter or to the red packet panel in onActivityCreated.
     */
    private val scrollListener = InnerScrollListener(this)

    private val loadMoreAction: () -> Unit = LoadMoreAction(this)

    private val favourCountAction: () -> Unit = FavourCountClickAction(this)

    private val refreshAction: () -> Unit = RefreshAction(this)


    private val openUserProfile: (Long) -> Unit = OpenUserProfileAction(this)::openUserProfile

    private val favourInnerAction: (Inner, Boolean, Boolean) -> Unit = FavourInnerAction(this)

    private val openUserAction: (Long) -> Unit = OpenUserAction(this, viewModel)

    private val onInnerClick: (Inner) -> Unit = InnerClickAction(this)

    private val videoHandler : (Int, RelativeLayout, VideoData) -> Unit = HotsVideoLayoutHandler(this)

    private val fileOpenAction: (FileData, Inner) -> Unit = FileClickAction(viewModel)
    private val videoClickAction: (VideoData) -> Unit = VideoClickAction(this)

    private val innerStateAction: (Boolean, Inner) -> Unit = InnerStateAction(this)

    private val favourChangeAction: (Long, Boolean) -> Unit = FavourChangeAction(this)

    private val redPacketAction: (RedPacketData, Int, Boolean) -> Unit = ItemClickCallback(this)

    private val onInnerLongClick: (Inner) -> Unit = InnerLongClickAction(this)

    /**
     * Marks the selected inner's red packet as robbed, or its sourceInner's when one exists, then
     * writes the selected inner back at its index and redraws that row. For a repost with a
     * sourceInner, isRob is set on the source's red packet data, while the outer inner is what the
     * adapter receives. Each non-null assertion throws if there is no selected inner, index, red
     * packet data or adapter.
     */
    private val redPacketRobbed: () -> Unit = {

        val adapter = recyclerView!!.adapter as InnerListAdapter

        val target = if (viewModel.getSelectedInner()!!.sourceInner != null) {
            viewModel.getSelectedInner()!!.sourceInner!!.redPacketData!!
        } else {
            viewModel.getSelectedInner()!!.redPacketData!!
        }

        target.isRob = true
        adapter.updateInner(viewModel.getSelectedInner()!!.index!!, viewModel.getSelectedInner()!!)
        adapter.notifyItemChanged(viewModel.getSelectedInner()!!.index!!)

    }

    private val onRedPacketDone: () -> Unit = { }

    private val innerClick2: (Inner) -> Unit = InnerClickAction2(this)


    /**
     * Only position 5 switches to the sourceInner. For example, an inner with a sourceInner opened
     * from position 3 still uses the outer inner. checkAndRun receives the click action, which is
     * built with the long-click action, and context!! throws if the fragment is detached.
     */
    fun openRedPacket(position: Int, inner: Inner) {

        val targetInner = if (position == 5 && inner.sourceInner != null) {
            inner.sourceInner!!
        } else {
            inner
        }

        // 查看红包
        val longClickAction: () -> Unit = RedPacketLongClickAction(this, position, targetInner)

        val clickAction: () -> Unit = RedPacketClickAction(this, targetInner, longClickAction)

        checkAndRun(context!!, clickAction, true)

    }

    /**
     * The request runs on the io scheduler, its result is delivered on the main thread, and the
     * subscription is disposed with the fragment's lifecycle.
     */
    fun favourInner(inner: Inner, newState: Boolean) {

        val source = viewModel.favourInner(inner, newState, false)

        source.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(CardFavourAction(this, newState, inner))

    }

    /**
     * Appends a further page to the existing adapter. setInnerType gets the size of this page
     * only, and only when the page is not empty. setupAdapter must already have set the adapter;
     * otherwise the cast on a missing RecyclerView or adapter throws. notifyDataSetChanged then
     * redraws the whole list.
     */
    fun updateInners(inners: List<Inner>) {

        if (inners.isNotEmpty()) {
            viewModel.setInnerType(inners.size)

            for (inner in inners) {
                innerIds.add(inner.id)
            }

        }

        val adapter = recyclerView?.adapter as InnerListAdapter

        adapter.addInners(inners as MutableList<Inner>)

        adapter.notifyDataSetChanged()

    }

    /**
     * Builds a new adapter on every call, replacing the previous one and its rows. An empty list
     * hides the list's refresh layout but still installs an empty adapter.
     */
    fun setupAdapter(inners: List<Inner>) {

        val refreshView = view?.findViewById<View>(R.id.inner_refresh) as? SwipeRefreshLayout

        if (inners.isEmpty()) {

            refreshView?.visibility = View.GONE

        } else {

            refreshView?.visibility = View.VISIBLE

            viewModel.setInnerType(inners.size)

            for (inner in inners) {
                innerIds.add(inner.id)
            }

        }

        val adapter = InnerListAdapter(
                context!!, true, activity!!, 0L,
                language, null, false, innerStateAction, openUserProfile, favourInnerAction,
                innerClick2, true, 3, fileOpenAction, videoClickAction,
                onInnerLongClick, openUserAction, videoHandler, onInnerClick)

        adapter.addInners(inners as MutableList<Inner>)

        val extras = mutableListOf<InnerExtraItem>()

        val stickyInners = mutableListOf<Inner>()

        val banners = viewModel.getBanners()

        // A single extra item carries an empty sticky list and the view model's current banners.
        extras.add(InnerExtraItem(0x0002, stickyInners, banners))

        adapter.setItems(extras)

        recyclerView!!.adapter = adapter

        // Clearing first means repeated calls do not stack duplicate load-more and scroll
        // listeners.
        recyclerView!!.clearOnScrollListeners()

        recyclerView!!.addOnScrollListener(LoadMoreScrollListener(loadMoreAction))

        recyclerView!!.addOnScrollListener(scrollListener)

        adapter.notifyDataSetChanged()

    }

    /**
     * Each stream is observed on the main thread and disposed by bindToLifecycle, so the
     * Disposables returned by subscribe are not kept.
     */
    @SuppressLint("CheckResult")
    private fun observeViewModel() {

        viewModel.observeSpaceDataResult()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(SpaceResultConsumer(this))

        viewModel.observeFavourChange()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(ItemUpdateConsumer(this))

        viewModel.observeSpaceSetting()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(SpaceJoinConsumer(this))

        viewModel.observeHotInners()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(HotsResultConsumer<Any>(this))

        viewModel.observeBanners()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(BannersConsumer(this))

        viewModel.observeFileData()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(FileOpenConsumer<Any>(this))

        viewModel.observeVideoData()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(VideoDataConsumer(this))

        viewModel.observeRedPointCount()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(RedPointConsumer(this))

    }

    /**
     * Uses hard casts, so the view must already exist. It is called from onActivityCreated, after
     * onCreateView. Taps on the reload layout are throttled to the first one in each second.
     */
    private fun bindRefreshViews() {

        val refreshLayout = view?.findViewById<View>(R.id.inner_refresh) as SwipeRefreshLayout

        refreshLayout.refreshes().compose(bindToLifecycle()).subscribe(CommentRefreshObserver(this))

        val emptyLayout = view?.findViewById<View>(R.id.inner_empty_refresh) as SwipeRefreshLayout

        emptyLayout.refreshes().compose(bindToLifecycle()).subscribe(AvatarClickAction(this))

        val reloadLayout = view?.findViewById<View>(R.id.inner_list_reload_layout) as View

        reloadLayout.clicks()
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(DocClickCallback(this))

    }

    /**
     * A FrameLayout stacks three layers: the list's refresh layout pushed down by top_bar_height,
     * the empty-state refresh layout with a 15dp margin, and the reload layout, which starts
     * hidden.
     */
    private fun createMainView(): View {

        return UI() {

            verticalLayout {

                backgroundColor = Color.WHITE

                frameLayout {

                    swipeRefreshLayout {

                        id = R.id.inner_refresh

                        recyclerView {

                            id = R.id.inner_list
                            layoutManager = LinearLayoutManager(context)

                            // The density converts dp to pixels by hand: at density 3.0, the 50dp
                            // bottom padding becomes 150px.
                            val dp1px = context.resources.displayMetrics.density
                            val padding = (dp1px * 50).toInt()

                            setPadding(0, 0, 0, padding)
                            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

                        }.lparams(matchParent, matchParent)

                    }.lparams(matchParent, matchParent) {

                        topMargin = context.dimen(R.dimen.top_bar_height)

                    }

                    swipeRefreshLayout {

                        id = R.id.inner_empty_refresh

                        linearLayout {

                            gravity = Gravity.CENTER

                            val dp1px = context.resources.displayMetrics.density

                            // At density 2.0, this gives 80px on the left and right and 40px on
                            // the top and bottom.
                            setPadding((dp1px * 40).toInt(), (dp1px * 20).toInt(), (dp1px * 40).toInt(),
                                    (dp1px * 20).toInt())

                            imageView {

                                backgroundResource = R.drawable.empty_icon

                            }.lparams(width = dip(160), height = dip(32))

                        }.lparams { }

                    }.lparams(matchParent, matchParent) {

                        margin = dip(15)

                    }

                    relativeLayout {

                        id = R.id.inner_list_reload_layout
                        visibility = View.GONE

                        backgroundColor = Color.WHITE

                        imageView {

                            backgroundResource = R.drawable.reload_grey_btn

                        }.lparams(dip(200), dip(32)) {

                            topMargin = dip(20)
                            bottomMargin = dip(350)

                            addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)

                        }

                    }.lparams { }

                }.lparams(matchParent, matchParent)

            }

        }.view

    }

    /**
     * The page number rises before the request, so the first call asks for page 2. The number is
     * not rolled back here if the load fails.
     */
    fun loadNextPage() {

        page++

        viewModel.loadHotInners(page, innerIds)

    }

    /**
     * Posting runs RefreshAction on the UI thread after the layout's pending work. If the view is
     * gone, nothing is posted.
     */
    fun refreshInners() {

        val refreshLayout = view?.findViewById<View>(R.id.inner_refresh) as? SwipeRefreshLayout

        refreshLayout?.post(RefreshAction(this))

    }


    /**
     * Subscriptions are set up before loadHotInners is called, so the consumers are already
     * listening when page 1 is requested. The language is read before the panel is built, and the
     * panel receives it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {

        super.onActivityCreated(savedInstanceState)

        language = resources.configuration.locale.language

        val refreshView = view?.findViewById<View>(R.id.inner_refresh) as? SwipeRefreshLayout

        // Runs ObserveCountListener once the refresh layout has been laid out.
        refreshView?.post(ObserveCountListener(this))

        recyclerView = view?.findViewById<View>(R.id.inner_list) as? RecyclerView

        bindRefreshViews()

        observeViewModel()

        redPacketShow = RedPacketPanel(

                activity!! as RxAppCompatActivity, language, redPacketAction,

                favourChangeAction, redPacketRobbed, onRedPacketDone)

        // The cast throws unless the host activity is MainActivity.
        val mainActivity = activity as MainActivity

        val container = mainActivity.redPacketLayout

        redPacketView = redPacketShow.createMainView()

        container.addView(redPacketView)

        // Resets paging so page 1 is requested with an empty id list after the view model is
        // reset.
        page = 1

        innerIds = mutableListOf()

        viewModel.reset()

        viewModel.loadHotInners(page, innerIds)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return createMainView()

    }

    /**
     * Stops and releases the video player only if one was created.
     */
    override fun onDestroy() {

        super.onDestroy()

        viewModel.onCleared()

        aliPlayer?.apply {

            stop()
            release()
        }

    }

    override fun onDestroyView() {

        super.onDestroyView()

        (redPacketView?.parent as? ViewGroup)?.removeView(redPacketView)

        redPacketView = null

        RedPacketPanel.accessRepository(redPacketShow).onCleared()

    }

    /**
     * Disables the panel, clears the current position and pauses any player.
     */
    override fun onPause() {

        super.onPause()

        redPacketShow.setEnabled(false)

        currentPosition = -1

        aliPlayer?.pause()

    }

    /**
     * Starts the player whenever one exists, whatever its state was before the pause.
     */
    override fun onResume() {

        super.onResume()

        redPacketShow.setEnabled(true)

        redPacketShow.refreshSubscriptions()

        aliPlayer?.start()

    }


}
