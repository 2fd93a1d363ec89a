/*
 * Builds its views in code, then in onActivityCreated takes the activity's shared view model,
 * subscribes to the model's result streams, wires the refresh gestures and the unread banner,
 * shows any stored inners and only then asks for the first page, the sticky inners and the unread
 * count. Results come back through the consumer classes into setInners, which rebuilds the
 * adapter, or showInners, which extends it. The row callbacks are lambda fields handed to each new
 * InnerListAdapter, so they run with the fragment's current viewModel and stickyInners. Most
 * methods use viewModel, the context and the views with !!, so they only work between
 * onActivityCreated and the view's destruction.
 */
package com.velvitra.inner.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.text.TextUtils
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.CardView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.aliyun.player.AliPlayer
import com.jakewharton.rxbinding2.support.v4.widget.RxSwipeRefreshLayout
import com.jakewharton.rxbinding2.view.RxView
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import com.trello.rxlifecycle2.components.support.RxFragment
import com.velvitra.inner.activities.InnerActivity
import com.velvitra.inner.activities.InnerDetailNewActivity
import com.velvitra.inner.activities.MessageActivity
import com.velvitra.inner.activities.NewForwardInnerActivity
import com.velvitra.inner.activities.UserProfileActivity
import com.velvitra.inner.components.InnerExtraItem
import com.velvitra.inner.components.InnerListAdapter
import com.velvitra.inner.components.LoadMoreScrollListener
import com.velvitra.inner.components.RedPacketPanel
import com.velvitra.inner.services.BannerData
import com.velvitra.inner.services.Inner
import com.velvitra.inner.services.SysMessageService
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.dip
import org.jetbrains.anko.sdk25.coroutines.onClick
import java.util.concurrent.TimeUnit

/**
 * The list of one space's inners inside InnerActivity: pull to refresh, load more at the end, open
 * an inner or its file, favour it, play its video and open its red packet. It shares the activity's
 * InnerListViewModel, whose space id the activity sets.
 */
class InnerFragment : RxFragment() {

    /**
     * Null until onActivityCreated takes it from InnerActivity.getSpaceStore(); every later use
     * goes through !! and throws before that.
     */
    var viewModel: InnerListViewModel? = null

    /**
     * Found by R.id.inner_list in onActivityCreated; setInners replaces its adapter and scroll
     * listener on every first page.
     */
    var recyclerView: RecyclerView? = null

    /** Time of the last tap on the list's title, for the double tap that scrolls to the top. */
    var doubleTapTimestamp = 0L

    /**
     * Written here only through setLoadingState.
     */
    var isLoadingData = false

    val videoLayoutMap = mutableMapOf<Int, RelativeLayout>()
    val videoPathMap = mutableMapOf<Int, String>()
    var isDeleted = false
    /** -1 while no video row is playing. */
    var currentPlayTabPosition = -1
    /**
     * Paused in onPause, started in onResume, stopped and released in onDestroy; while it is null,
     * those steps do nothing.
     */
    var videoPlayer: AliPlayer? = null
    var blendTab = 0

    /**
     * Replaced in onActivityCreated by the configuration locale's language before the adapter and
     * red packet panel receive it.
     */
    private var language = "en"

    /**
     * Assigned in onActivityCreated; the getter and the pause, resume and destroy overrides read
     * it, so they throw if it was never built.
     */
    private lateinit var redPacketPanel: RedPacketPanel

    /** The space's sticky inners: the list's first row shows them and opens StickyInnerActivity. */
    var stickyInners: List<Inner> = listOf()

    /**
     * Returns the same view model as getViewData.
     */
    fun getInnerListViewModel() = viewModel

    fun getViewData() = viewModel

    fun getInnerListView() = recyclerView

    fun getRedPacketPanel() = redPacketPanel

    /**
     * Makes the inner the view model's current one before the detail starts, then passes its id,
     * this space's id and fromInnerList = true.
     */
    private val openInner: (Inner) -> Unit = { inner ->
        viewModel!!.setCurrentInner(inner)
        val intent = Intent(activity, InnerDetailNewActivity::class.java)
        intent.putExtra("innerId", inner.id)
        intent.putExtra("spaceId", viewModel!!.getSpaceId())
        intent.putExtra("fromInnerList", true)
        startActivity(intent)
    }

    /**
     * Opens the given user's profile within this fragment's space.
     */
    private val openUser: (Long) -> Unit = { userId ->
        val intent = Intent(activity, UserProfileActivity::class.java)
        intent.putExtra("userId", userId)
        intent.putExtra("spaceId", viewModel!!.getSpaceId())
        startActivity(intent)
    }

    /** Favours the inner (a double tap on its favour button) or, from a tap, toggles its favour. */
    private val favourChecked: (Boolean, Inner) -> Unit = { isFavour, inner ->
        viewModel!!.favourInner(inner, isFavour, false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe { _ -> recyclerView?.adapter?.notifyDataSetChanged() }
    }

    /**
     * Ignores both Boolean arguments: the new state is the inverse of inner.favoured, with null
     * counting as not favoured, so a null or false inner is favoured and a true one is unfavoured.
     */
    private val favourInner: (Inner, Boolean, Boolean) -> Unit = { inner, _, _ -> favourChecked(inner.favoured != true, inner) }

    /** A row's forward: the forward editor with the inner. */
    private val forwardInner: (Inner) -> Unit = { inner ->
        startActivity(Intent(activity, NewForwardInnerActivity::class.java)
            .putExtra("spaceId", inner.spaceId).putExtra("type", "inner").putExtra("inner", inner))
    }

    /** A row's options (its more button or a long press): forward, if it may be; managers pin or unpin it; they and its author delete it. */
    private val innerOptions: (Inner) -> Unit = { inner ->
        val member = viewModel!!.getCurrentMemberData()
        val manager = (member?.role ?: 3) < 3
        val types = if (inner.canForward == true && inner.sourceInnerDeleted != true) mutableListOf(Inner.SETTING_SHARE) else mutableListOf()
        if (manager) types.add(if (stickyInners.any { it.id == inner.id }) Inner.SETTING_CANCEL_STICK else Inner.SETTING_STICK)
        if (manager || inner.userId == member?.userId) types.add(Inner.SETTING_DELETE)
        val labels = types.map { getString(when (it) {
            // Labels follow the order of types, so the dialog's index maps straight back; any type
            // that is not matched here takes the delete label. A member with role below 3 counts
            // as a manager, and a missing member counts as role 3.
            Inner.SETTING_STICK -> R.string.inner_list_stick
            Inner.SETTING_CANCEL_STICK -> R.string.inner_list_stick_cancel
            Inner.SETTING_SHARE -> R.string.inner_list_forward
            else -> R.string.delete
        }) }
        if (types.isNotEmpty()) AlertDialog.Builder(activity!!).setItems(labels.toTypedArray()) { _, which ->
            viewModel!!.setCurrentInner(inner)
            // Example: a manager's own forwardable inner that is not sticky gives [SHARE, STICK,
            // DELETE], so which = 1 pins it. Forward opens the editor, pin or unpin is sent at
            // once, and delete asks again before it is sent.
            if (types[which] == Inner.SETTING_SHARE) forwardInner(inner)
            else if (types[which] != Inner.SETTING_DELETE) viewModel!!.settingInner(inner.id, types[which])
            else AlertDialog.Builder(activity!!).setMessage(R.string.inner_list_confirm_delete_inner_content)
                .setPositiveButton(R.string.delete) { _, _ -> viewModel!!.settingInner(inner.id, Inner.SETTING_DELETE) }
                .setNegativeButton(R.string.cancel, null).show()
        }.show()
    }

    /** The list's sticky row, empty as built: a line for each sticky inner. */
    private val fillStickyRow: (LinearLayout) -> Unit = { layout ->
        layout.removeAllViews()
        for (inner in stickyInners) {
            // One line per sticky inner, rebuilt from nothing on each call because removeAllViews
            // ran first.
            val line = TextView(layout.context)
            // An inner with null or empty content shows the image label in brackets instead.
            line.text = getString(R.string.inner_list_sticky_inner, inner.content?.takeIf { it.isNotEmpty() } ?: "[" + getString(R.string.image) + "]")
            line.setSingleLine()
            line.ellipsize = TextUtils.TruncateAt.END
            line.setTextColor(Color.parseColor("#333333"))
            line.setBackgroundColor(Color.WHITE)
            // dip converts dp to pixels against the layout's display density.
            line.setPadding(layout.dip(12), layout.dip(10), layout.dip(12), layout.dip(10))
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // No bottom margin: each line is set apart from the one above by its own 8dp top
            // margin.
            params.setMargins(layout.dip(10), layout.dip(8), layout.dip(10), 0)
            layout.addView(line, params)
        }
    }

    /**
     * The first page: a new adapter with the given inners. An empty page shows the empty layout
     * instead of the list. The refresh spinner is left as refreshing says.
     */
    fun setInners(inners: List<Inner>, refreshing: Boolean) {
        // Looked up through the fragment's view, so without a view these are null and the
        // visibility steps are skipped; the !! calls below still need the view model, context,
        // activity and recycler.
        val refresh = view?.findViewById<View>(R.id.inner_refresh) as? SwipeRefreshLayout
        val emptyRefresh = view?.findViewById<View>(R.id.inner_empty_refresh) as? SwipeRefreshLayout
        // Exactly one of the two layouts shows: the list for a non-empty page, the empty tip for
        // an empty one.
        refresh?.visibility = if (inners.isEmpty()) View.GONE else View.VISIBLE
        refresh?.isRefreshing = refreshing
        emptyRefresh?.visibility = if (inners.isEmpty()) View.VISIBLE else View.GONE
        // The view model keeps this page as its whole list, which showInners extends and
        // loadMoreData reads.
        viewModel!!.setInners(inners)
        // Given the count of this page alone, as showInners does for each further page.
        viewModel!!.setSortOrder(inners.size)
        val memberData = viewModel!!.getCurrentMemberData()
        // A missing member counts as role 3, as in innerOptions.
        val role = memberData?.role ?: 3
        // A fresh adapter on every call, so earlier rows and footer state are dropped along with
        // the old one.
        val adapter = InnerListAdapter(context!!, false, activity!!, viewModel!!.getSpaceId()!!, language,
            fillStickyRow, false, favourChecked, openUser, favourInner, openInner, true, role,
            FileClickAction(viewModel!!), null, innerOptions, OpenUserAction(this, viewModel!!), InnerVideoLayoutHandler(this), forwardInner)
        adapter.addInners(inners.toMutableList())
        // The extra item gets 1 when there are sticky inners and 0 otherwise, together with those
        // inners and no banners.
        adapter.setItems(listOf(InnerExtraItem(if (stickyInners.isEmpty()) 0 else 1, stickyInners.toMutableList(), mutableListOf<BannerData>())))
        recyclerView!!.adapter = adapter
        // Clearing first keeps a single load-more listener, since every call to setInners adds
        // one.
        recyclerView!!.clearOnScrollListeners()
        recyclerView!!.addOnScrollListener(LoadMoreScrollListener(InnerLoadMoreAction(this)))
        adapter.notifyDataSetChanged()
    }

    /** A further page, appended to the list. */
    fun showInners(inners: List<Inner>) {
        viewModel!!.setSortOrder(inners.size)
        // Appends to the view model's list, which must already hold a first page or the !! throws.
        viewModel!!.setInners(viewModel!!.getInners()!! + inners)
        // The cast assumes setInners has already installed an InnerListAdapter.
        val adapter = recyclerView!!.adapter as InnerListAdapter
        adapter.addInners(inners.toMutableList())
        adapter.notifyDataSetChanged()
    }

    fun setLoadingState(loading: Boolean) {
        isLoadingData = loading
    }

    fun loadMoreData() {
        (recyclerView!!.adapter as InnerListAdapter).loadMoreState?.setFooterState(1)
        // last() needs at least one inner; the last one and the whole list go to
        // InnerListRefreshAction after the footer is moved to state 1.
        val innerList = viewModel!!.getInners()!!
        InnerListRefreshAction.create(innerList.last(), AnkoContext.create(context!!), this, innerList)
    }

    @SuppressLint("CheckResult")
    private fun observeViewModel() {
        // Each subscription is bound to the fragment's lifecycle and delivered on the main thread,
        // because every handler touches views or starts activities.
        val model = viewModel!!
        model.getLatestInnersResult().observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle()).subscribe(InnerListResultConsumer(this))
        model.getMoreInnersResult().observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle()).subscribe(InnerListStateConsumer(this))
        model.observeFileData().observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle()).subscribe(FileOpenConsumer<Any>(this))
        model.observeStickyInners().observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle()).subscribe { result ->
                // Every list's view model hears the sticky inners of any space: only this space's count.
                if (result.code == 0 && result.data!!.first == model.getSpaceId()) {
                    // Stored before setInners, which builds the sticky row from it; the current
                    // list is redrawn, and with no list loaded yet the empty layout shows.
                    stickyInners = result.data!!.second
                    setInners(model.getInners() ?: listOf(), false)
                }
            }
        model.observeViewCountResult().observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle()).subscribe(InnerOperationResultConsumer(this))
        model.observeSpaceSetting().observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle()).subscribe(JoinSpaceConsumer(this))
        model.observeSpaceDataResult().observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle()).subscribe(SpaceDataConsumer(this))
        model.getUnreadMessageResult().observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle()).subscribe { result ->
                val count = result.data ?: 0
                // Example: code 0 with data 3 shows the card with "3"; code 0 with null data gives
                // 0 and hides it, as does any nonzero code.
                val unread = view?.findViewById<View>(R.id.inner_list_unread_layout) as? CardView
                unread?.visibility = if (result.code == 0 && count > 0) View.VISIBLE else View.GONE
                (unread?.getChildAt(0) as? TextView)?.text = count.toString()
            }
        // A pushed message of this space: the banner shows the server's count again.
        model.getUnreadMsgCount().observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle()).subscribe { spaceId -> if (spaceId == model.getSpaceId()) model.loadUnreadMessageCount(spaceId) }
        // The banner was tapped (UnreadLayoutConsumer): its messages, now read, are listed.
        SysMessageService.INSTANCE.getUnreadMessagesObservable().observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle()).subscribe { result ->
                if (!isResumed) return@subscribe
                // Results that arrive while the fragment is not resumed are dropped, so only the
                // visible list opens MessageActivity; a failure goes to handleError.
                if (result.code != 0) InnerUtils.handleError(activity!!, result.code, null, null)
                else startActivity(Intent(activity, MessageActivity::class.java).putExtra("messages", ArrayList(result.data!!)))
            }
    }

    @SuppressLint("CheckResult")
    private fun bindRefreshViews() {
        // Needs the views from onCreateView; the !! lookups throw without them.
        val refresh = view!!.findViewById<SwipeRefreshLayout>(R.id.inner_refresh)!!
        RxSwipeRefreshLayout.refreshes(refresh).compose(bindToLifecycle())
            .subscribe { viewModel!!.loadInners(true) }
        val emptyRefresh = view!!.findViewById<SwipeRefreshLayout>(R.id.inner_empty_refresh)!!
        RxSwipeRefreshLayout.refreshes(emptyRefresh).compose(bindToLifecycle())
            .subscribe(ActivityRefreshConsumer(this))
        // throttleFirst passes the first tap and drops the rest for one second, so a quick double
        // tap acts once.
        RxView.clicks(view!!.findViewById<View>(R.id.inner_list_unread_layout)!!).compose(bindToLifecycle())
            .throttleFirst(1, TimeUnit.SECONDS).subscribe(UnreadLayoutConsumer<Any>(this))
    }

    /**
     * Built in code with ids from R so that findViewById elsewhere reaches each part: a
     * FrameLayout that stacks the list's refresh layout, the empty tip's refresh layout and the
     * unread card, the last two hidden at first.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val ctx = inflater.context
        val root = FrameLayout(ctx)
        val refresh = SwipeRefreshLayout(ctx)
        refresh.id = R.id.inner_refresh
        val list = RecyclerView(ctx)
        list.id = R.id.inner_list
        list.layoutManager = LinearLayoutManager(ctx)
        refresh.addView(list, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        root.addView(refresh, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))

        val emptyRefresh = SwipeRefreshLayout(ctx)
        emptyRefresh.id = R.id.inner_empty_refresh
        emptyRefresh.visibility = View.GONE
        val emptyTip = TextView(ctx)
        emptyTip.id = R.id.inner_empty_tweet_tip
        emptyTip.gravity = Gravity.CENTER
        emptyRefresh.addView(emptyTip, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        root.addView(emptyRefresh, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))

        // The card's only child is the TextView that the unread subscription fills through
        // getChildAt(0).
        val unread = CardView(ctx)
        unread.id = R.id.inner_list_unread_layout
        unread.visibility = View.GONE
        val unreadText = TextView(ctx)
        unreadText.setTextColor(Color.WHITE)
        unreadText.setPadding(ctx.dip(12), ctx.dip(6), ctx.dip(12), ctx.dip(6))
        unread.setCardBackgroundColor(Color.parseColor("#5E6EC3"))
        unread.addView(unreadText)
        val unreadParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Floats at the top centre over the list, 8dp down.
        unreadParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        unreadParams.topMargin = ctx.dip(8)
        root.addView(unread, unreadParams)
        return root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        language = resources.configuration.locale.language
        // The cast throws unless the host activity is InnerActivity.
        val innerActivity = activity as InnerActivity
        // Must come first: every step below uses the view model through !!.
        viewModel = innerActivity.getSpaceStore()
        viewModel!!.setInnerType(PAGE_SIZE)
        recyclerView = view?.findViewById<View>(R.id.inner_list) as? RecyclerView
        // A tap on the activity's toolbar runs InnerDoubleTapScrollContinuation for this fragment.
        innerActivity.getToolbar()?.onClick { InnerDoubleTapScrollContinuation(this@InnerFragment)() }

        // The first callback hands data and status back to this same panel's showRedPacket, the
        // second ignores its arguments, and the last reloads the first page.
        redPacketPanel = RedPacketPanel(innerActivity as RxAppCompatActivity, language,
            { data, status, _ -> redPacketPanel.showRedPacket(data, status) },
            { _, _ -> }, RobRedPacketAction(this), { viewModel!!.loadInners(true) })
        redPacketPanel.subscribeData()
        innerActivity.redPacketLayout.addView(redPacketPanel.createMainView())

        // Subscribing before the loads below lets their results reach these handlers.
        observeViewModel()
        bindRefreshViews()

        // The stored page shows at once; the first page from the API replaces it.
        val stored = viewModel!!.getInnersFromDb()
        if (stored.isNotEmpty()) updateInnerList(this, stored)
        val refresh = view?.findViewById<View>(R.id.inner_refresh) as? SwipeRefreshLayout
        // The spinner stays on while the first page loads; the stored-page path and the sticky
        // path both call setInners with refreshing false.
        refresh?.isRefreshing = true
        viewModel!!.loadInners(true)
        viewModel!!.loadStickyInners()
        // Sticky inners and the unread count are requested alongside the first page; this call
        // needs a non-null space id.
        viewModel!!.loadUnreadMessageCount(viewModel!!.getSpaceId()!!)
    }

    override fun onPause() {
        super.onPause()
        // The panel is enabled while the fragment is paused and disabled while it is resumed; the
        // video pauses and resumes with the fragment.
        redPacketPanel.setEnabled(true)
        videoPlayer?.pause()
    }

    override fun onResume() {
        super.onResume()
        redPacketPanel.setEnabled(false)
        videoPlayer?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The panel's repository is cleared, then the player is stopped before it is released.
        RedPacketPanel.accessRepository(redPacketPanel).onCleared()
        videoPlayer?.apply {
            stop()
            release()
        }
    }

    companion object {
        /** Inners asked for per page; a shorter page is the last. */
        const val PAGE_SIZE = 15

        @JvmStatic
        fun getViewModel(fragment: InnerFragment) = fragment.viewModel

        /**
         * Shows a list as a first page with the spinner off; onActivityCreated uses it for the
         * stored inners.
         */
        @JvmStatic
        fun updateInnerList(fragment: InnerFragment, inners: List<Inner>) {
            fragment.setInners(inners, false)
        }
    }
}
