/*
 * Shows a space's sticky inners in a pull-to-refresh list, with a red packet panel above it, and
 * leaves the data work to the InnerListViewModel held in spaceFragment. initView reads the space
 * id from the intent, loads the sticky inners, builds the panel and then subscribes to the view
 * model's streams, each given the lifecycle binding. bindInnerList builds a new adapter whenever a
 * list arrives. The callbacks are built once as fields and handed to the adapter and the panel.
 * The optional player is paused, started and released along with the activity's own lifecycle.
 */
package com.velvitra.inner.activities

import android.annotation.SuppressLint
import android.app.Dialog
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.aliyun.player.AliPlayer
import com.jakewharton.rxbinding2.support.v4.widget.RxSwipeRefreshLayout
import com.velvitra.inner.activities.base.RxReturnableActivity
import com.velvitra.inner.components.ActionHolder
import com.velvitra.inner.components.InnerExtraItem
import com.velvitra.inner.components.InnerListAdapter
import com.velvitra.inner.components.LoadMoreScrollListener
import com.velvitra.inner.components.RedPacketPanel
import com.velvitra.inner.fragments.InnerListViewModel
import com.velvitra.inner.services.BannerData
import com.velvitra.inner.services.FileData
import com.velvitra.inner.services.Inner
import com.velvitra.inner.services.RedPacketData
import com.velvitra.inner.services.VideoData
import com.velvitra.xiner.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.setContentView

class StickyInnerActivity : RxReturnableActivity() {

    var recyclerView: RecyclerView? = null

    var player: AliPlayer? = null

    private var dialog: Dialog? = null

    private var innerActionMenu: ActionHolder? = null

    val spaceFragment = InnerListViewModel()

    lateinit var redPacketShow: RedPacketPanel

    val pageLayouts: MutableMap<Int, RelativeLayout> = mutableMapOf()

    val pageTitles: MutableMap<Int, String> = mutableMapOf()

    var selectedPosition: Int = -1

    private var language: String = "en"

    /**
     * Built once, then added back to the recycler view each time bindInnerList installs a new
     * adapter.
     */
    private val scrollListener = StickyScrollListener(this)

    /**
     * Each callback field is built once, so every adapter that bindInnerList creates shares the
     * same instances, and all but linearLayoutCallback hold this activity.
     */
    private val spaceIdCallback: (Long) -> Unit = SpaceIdCallback(this)

    private val scrollStateCallback: () -> Unit = InnerListResetLambda(this)

    private val itemClickCallback: (Int, RelativeLayout, VideoData) -> Unit = ItemClickCallback(this)

    private val innerSelectCallback: (Inner) -> Unit = InnerSelectCallback(this)

    private val innerFileCallback: (FileData, Inner) -> Unit = InnerFileCallback(this)

    private val videoCallback: (VideoData) -> Unit = VideoCallback(this)

    private val spaceCheckCallback: (Long, Boolean) -> Unit = SpaceCheckCallback(this)

    private val redPacketCallback: (RedPacketData, Int, Boolean) -> Unit = RedPacketCallback(this)

    private val innerDeleteCallback: (Inner) -> Unit = InnerDeleteCallback(this)

    private val refreshCallback: () -> Unit = StickyInnerRobAction(this)

    /**
     * Unlike the other callbacks, it is not given this activity.
     */
    private val linearLayoutCallback: (LinearLayout) -> Unit = LinearLayoutCallback

    private val innerOptionCallback: (Boolean, Inner) -> Unit = InnerOptionCallback(this)

    val expandCallback: () -> Unit = ExpandCallback(this)

    val collapseCallback: () -> Unit = CollapseCallback(this)

    private val innerLongCallback: (Long) -> Unit = InnerLongCallback(this)


    private val innerToggleCallback: (Inner, Boolean, Boolean) -> Unit = InnerToggleCallback(this)

    private val innerMoveCallback: (Inner) -> Unit = InnerMoveCallback(this)

    private val redPacketRefreshCallback: () -> Unit = RedPacketRefreshCallback(this)

    /**
     * Sets the view model's page to 1 for inners without article data and to 2 otherwise. Then
     * type 1 moves the inner, type 2 asks for delete confirmation, and any other type goes to
     * settingInner with the inner id.
     */
    internal fun showInnerOptions(inner: Inner, type: Int) {
        if (inner.articleData == null) {
            spaceFragment.setCurrentPage(1)
        } else {
            spaceFragment.setCurrentPage(2)
        }
        when (type) {
            1 -> {
                innerMoveCallback(inner)
            }
            2 -> {
                // The !! calls throw if the space id, its stored space data or the current member
                // is null. The check item is shown to the inner's author or to any member whose
                // role is 3 or above, so a role-2 non-author sees none.
                val tlt = AlertDialog.Builder(this)
                tlt.setMessage(R.string.inner_list_confirm_delete_inner_content)
                // "edit again" is offered unless the space is deleted (status -1)
                val item = if (spaceFragment.getSpaceDataFromDb(spaceFragment.getSpaceId()!!)!!.status != -1 &&
                    (inner.userId == spaceFragment.getCurrentMemberData()!!.userId ||
                            spaceFragment.getCurrentMemberData()!!.role >= 3)
                ) {
                    // With an empty array the dialog shows only the message and the buttons. The
                    // positive button passes both the inner and the type to InnerDeleteConfirm.
                    arrayOf(getString(R.string.inner_list_delete_inner_edit_again))
                } else arrayOf<String>()
                tlt.setMultiChoiceItems(
                    item,
                    null, InnerActionListener(this, inner)
                )
                tlt.setPositiveButton(getString(R.string.delete), InnerDeleteConfirm(this, inner, type))
                tlt.setNegativeButton(getString(R.string.catalyst_copy_button), DismissListener)
                tlt.show()
            }
            else -> {
                spaceFragment.settingInner(inner.id, type)
            }
        }

    }

    /**
     * Sends the sticky change through favourInner with the third argument true. The chain is given
     * the io and main-thread schedulers and the lifecycle binding, and InnerTopConsumer receives
     * the same isSticky flag and inner.
     */
    internal fun toggleInnerTop(inner: Inner, isSticky: Boolean) {
        spaceFragment.favourInner(inner, isSticky, true)
            .b(Schedulers.io())
            .a(AndroidSchedulers.mainThread())
            .a(bindToLifecycle())
            .a(InnerTopConsumer(this, isSticky, inner))
    }

    /**
     * The refresh layout is hidden only for an empty, non-sticky list, so an empty sticky list
     * still gets an adapter. Each call builds a fresh InnerListAdapter rather than updating the
     * old one.
     */
    internal fun bindInnerList(inners: List<Inner>, isSticky: Boolean) {
        if (inners.isEmpty() && !isSticky) {
            (findViewById<View>(R.id.inner_refresh) as? SwipeRefreshLayout)?.visibility = View.GONE
        } else {
            (findViewById<View>(R.id.inner_refresh) as? SwipeRefreshLayout)?.visibility = View.VISIBLE
            val memberData = spaceFragment.getCurrentMemberData()
            // A missing member record defaults to role 3, which is not a manager because only
            // roles below 3 are: role 2 gives isManager true, role 3 gives false.
            val role = memberData?.role ?: 3
            val isManager = role < 3
            // Throws if the space id or its stored space data is null.
            val spaceData = spaceFragment.getSpaceDataFromDb(spaceFragment.getSpaceId()!!)!!
            val listAdapter = InnerListAdapter(
                this,
                false,
                this,
                spaceData.spaceId,
                language,
                linearLayoutCallback,
                true,
                innerOptionCallback,
                innerLongCallback,
                innerToggleCallback,
                innerSelectCallback,
                isManager,
                role,
                innerFileCallback,
                videoCallback,
                innerDeleteCallback,
                spaceIdCallback,
                itemClickCallback,
                innerMoveCallback
            )
            listAdapter.addInners(inners as MutableList<Inner>)
            val items = mutableListOf<InnerExtraItem>()
            val activities = mutableListOf<Inner>()
            val banners = mutableListOf<BannerData>()
            // One extra item, with empty activity and banner lists, is set next to the inners.
            items.add(InnerExtraItem(0, activities, banners))
            listAdapter.setItems(items)
            recyclerView!!.adapter = listAdapter
            // Clearing first keeps repeated calls from stacking duplicate load-more and sticky
            // scroll listeners on the same view.
            recyclerView!!.clearOnScrollListeners()
            recyclerView!!.addOnScrollListener(LoadMoreScrollListener(scrollStateCallback))
            recyclerView!!.addOnScrollListener(scrollListener)
            listAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Subscribes to nine view model streams. Each gets the main-thread scheduler and the lifecycle
     * binding, and hands its results to a consumer built with this activity. It is called once,
     * from initView, after the space id is set.
     */
    @SuppressLint("CheckResult")
    private fun bindSpaceObservables() {
        spaceFragment.observeFileData()
            .a(AndroidSchedulers.mainThread())
            .a(bindToLifecycle())
            .b(FileDataConsumer(this))

        spaceFragment.observeStickyInners()
            .a(AndroidSchedulers.mainThread())// update ui on main thread
            .a(bindToLifecycle())
            .b(StickyInnersConsumer(this))

        spaceFragment.observeViewCountResult()
            .a(AndroidSchedulers.mainThread())
            .a(bindToLifecycle())
            .b(ViewCountConsumer(this))

        spaceFragment.observeRedPointCount()
            .a(AndroidSchedulers.mainThread())
            .a(bindToLifecycle())
            .b(StickyRedPointConsumer(this))

        spaceFragment.observeVideoData()
            .a(AndroidSchedulers.mainThread())
            .a(bindToLifecycle())
            .b(OpenVideoConsumer<Any>(this))


        spaceFragment.observeCommentAdded()
            .a(AndroidSchedulers.mainThread())
            .a(bindToLifecycle())
            .b(StickyInnerUpdateConsumer<Any>(this))

        spaceFragment.observeFavourResult()
            .a(AndroidSchedulers.mainThread())
            .a(bindToLifecycle())
            .b(ForwardResultConsumer(this))

        spaceFragment.observeFavourChange()
            .a(AndroidSchedulers.mainThread())
            .a(bindToLifecycle())
            .b(StickyListUpdater(this))

        spaceFragment.observeAddedInner()
            .a(AndroidSchedulers.mainThread())
            .a(bindToLifecycle())
            .b(StickyInnerConsumer(this))
    }

    /**
     * Turns pull-to-refresh gestures into a stream and passes each one to StickyInnerRefresher
     * until the lifecycle binding ends it. The !! throws if the content view has no inner_refresh
     * layout.
     */
    private fun bindRefreshLayout() {
        val refreshLayout = findViewById<SwipeRefreshLayout>(R.id.inner_refresh)!!
        RxSwipeRefreshLayout.refreshes(refreshLayout)
            .compose(bindToLifecycle())
            .subscribe(StickyInnerRefresher<Any>(this))
    }

    /**
     * The order matters: findViewById needs the content view first, and loading and subscribing
     * need the space id. redPacketShow is lateinit and must be assigned here before onPause,
     * onResume or onDestroy read it.
     */
    override fun initView() {
        c.f.a.b.a(this, 0)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        StickyInnerActivityUI().setContentView(this)
        // A missing extra gives space id 0.
        spaceFragment.setSpaceId(intent.getLongExtra("spaceId", 0))
        language = resources.configuration.locale.language
        recyclerView = findViewById<View>(R.id.inner_list) as? RecyclerView
        (findViewById<View>(R.id.inner_refresh) as? SwipeRefreshLayout)?.post(RefreshPostAction(this))
        spaceFragment.loadStickyInners()
        redPacketShow = RedPacketPanel(
            this,
            language,
            redPacketCallback,
            spaceCheckCallback,
            refreshCallback,
            redPacketRefreshCallback
        )
        (findViewById<View>(R.id.inner_red_packet_layout) as? RelativeLayout)?.addView(redPacketShow.createMainView())
        redPacketShow.refreshSubscriptions()
        bindSpaceObservables()
        bindRefreshLayout()
    }


    /**
     * After super.onDestroy, clears the panel's repository and the view model, then stops and
     * releases the player if one was set.
     */
    override fun onDestroy() {
        super.onDestroy()
        RedPacketPanel.accessRepository(redPacketShow).onCleared()
        spaceFragment.onCleared()
        if (player != null) {
            player!!.stop()
            player!!.release()
        }
    }

    /**
     * Both the pause here and the start in onResume are skipped while no player has been assigned.
     */
    override fun onPause() {
        super.onPause()
        redPacketShow.setEnabled(true)
        if (player != null) {
            player!!.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        redPacketShow.setEnabled(false)
        if (player != null) {
            player!!.start()
        }
    }
}
