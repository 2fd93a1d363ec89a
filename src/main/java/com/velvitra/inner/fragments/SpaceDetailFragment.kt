/*
 * The fragment shows one space's inners in a RecyclerView that is built in code, and it is driven
 * by InnerListViewModel streams. onActivityCreated finds the list, subscribes the observers, adds
 * a red packet panel to the host SpaceDetailActivity, and then asks the repository to load the
 * space whose id comes from the intent. Results come back on the main thread through observer
 * classes that hold this fragment, and showInnerList turns them into a fresh adapter. The optional
 * AliPlayer and the panel follow onPause and onResume, and onDestroy releases them together with
 * both repositories.
 */
package com.velvitra.inner.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.aliyun.player.AliPlayer
import com.velvitra.inner.activities.SpaceDetailActivity
import com.velvitra.inner.components.ActionHolder
import com.velvitra.inner.components.InnerExtraItem
import com.velvitra.inner.components.InnerListAdapter
import com.velvitra.inner.components.RedPacketPanel
import com.velvitra.inner.services.Inner
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import com.trello.rxlifecycle2.components.support.RxFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.recyclerview.v7.recyclerView
import org.jetbrains.anko.support.v4.UI
import org.jetbrains.anko.verticalLayout
import java.util.ArrayList
import java.util.LinkedHashMap

class SpaceDetailFragment : RxFragment() {

    var loadingMore: Boolean = false
    var innerList: RecyclerView? = null
    var player: AliPlayer? = null
    var playing = false

    var dialog: Dialog? = null

    private var innerMenu: ActionHolder? = null
    /**
     * Being lateinit, reading it before any assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectInner: Pair<Int, Inner>

    private var pendingRefresh = false
    var visible = false
    /**
     * Assigned only in onActivityCreated; onPause, onResume and onDestroy all read it, so they
     * rely on that call having run first.
     */
    lateinit var redPacketShow: RedPacketPanel
    val repository = InnerListViewModel()
    val videoLayouts = LinkedHashMap<Int, RelativeLayout>()
    val titles = LinkedHashMap<Int, String>()
    /**
     * -1 stands for no selection, and onPause puts it back to -1.
     */
    var selectedPosition: Int = -1

    /**
     * Stays "en" until onActivityCreated reads the device locale; the adapter and the red packet
     * panel receive this value.
     */
    private var language = "en"

    private val scrollListener = ScrollListener(this)

    private val onRefresh = OnRefreshListener(this)
    private val onDismiss = DismissListener(this)
    private val onDurationSelected = DurationListener(this)
    private val onInnerAction = InnerActionListener(this)
    /**
     * A bound method reference on a SpaceOpenAction created once, when the fragment is
     * constructed.
     */
    private val onLike = SpaceOpenAction(this)::openSpace
    private val onInnerClicked = InnerClickListener(this)
    private val onVideoBind = VideoBindListener(this)
    private val onFileClick = FileClickListener(this);
    private val onVideoClick = VideoClickListener(this);
    private val onFollowChanged = FollowListener(this);
    private val onPacketOpened = RedPacketOpenHandler2(this)::openRedPacket;
    private val onRedPacketSent = RedPacketSendListener(this)
    private val onInnerLongPress = InnerLongPressListener(this)
    private val onRedPacketDismiss = SpaceDetailRobTask(this);
    /**
     * Used as a value by itself rather than built around this fragment like the other listeners.
     */
    private val onRedPacketClose = RedPacketCloseListener
    private val onInnerShare = InnerShareListener(this)

    /**
     * favourInner runs on the io scheduler and its result comes back on the main thread. The
     * subscription is dropped when the lifecycle ends, and LoadInnerObserver receives play and
     * inner.
     */
    fun loadInner(inner: Inner, play: Boolean) {
        repository.favourInner(inner, play, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(LoadInnerObserver(this, play, inner))
    }

    /**
     * Each call builds a new adapter and replaces the current one, so earlier adapter state is not
     * carried over.
     */
    fun showInnerList(inners: List<Inner>) {
        if (inners.isNotEmpty()) {
            // Skipped for an empty list, which leaves the previous inner type in place.
            repository.setInnerType(inners.size)
        }
        val adapter = InnerListAdapter(
                context!!,
                true,
                activity!!,
                0L,
                language,
                null,
                false,
                onFollowChanged,
                onDurationSelected,
                onInnerAction,
                onInnerShare,
                true,
                3,
                onFileClick,
                onVideoClick,
                onInnerLongPress,
                onLike,
                onVideoBind,
                onInnerClicked)
        // The cast succeeds only if the runtime list is really mutable; a read-only list throws
        // ClassCastException here.
        adapter.addInners(inners as MutableList<Inner>)
        val extraItems = ArrayList<InnerExtraItem>()
        // One extra item of type 2, carrying an empty inner list and the repository's current
        // banners.
        extraItems.add(InnerExtraItem(2, ArrayList<Inner>(), repository.getBanners()))
        adapter.setItems(extraItems)
        innerList!!.adapter = adapter
        // Clearing first means repeated calls do not stack copies of scrollListener.
        innerList!!.clearOnScrollListeners()
        innerList!!.addOnScrollListener(scrollListener)
        adapter.notifyDataSetChanged()
        // DelayedListTask runs 300 ms later on the looper of the calling thread.
        Handler().postDelayed(DelayedListTask(this), 300L)
    }

    /**
     * Every stream is switched to the main thread and disposed with the lifecycle. The disposables
     * are not kept, hence the CheckResult suppression. Pairings are exactly as written, for
     * example observeCommentAdded feeds LikeObserver and observeFavourResult feeds
     * CommentObserver.
     */
    @SuppressLint("CheckResult")
    private fun bindObservers() {
        repository.getInnersToSpaceResult()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(AllDataObserver(this))

        repository.observeAddedInner()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(NotificationObserver(this))

        repository.observeFavourChange()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(FollowObserver(this))

        repository.observeCommentAdded()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(LikeObserver(this))

        repository.observeFavourResult()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(CommentObserver(this))

        repository.observeSpaceSetting()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(RedPacketObserver(this))

        repository.observeBanners()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(BannerObserver(this))

        repository.observeVideoData()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(VideoObserver(this))

        repository.observeFileData()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(FileObserver(this))

        repository.observeRedPointCount()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(SearchObserver(this))

    }

    private fun setupViews() {

    }

    /**
     * Anko builds a vertical layout whose RecyclerView has height 0 and weight 1, so it fills the
     * remaining space.
     */
    private fun createContentView(): View {
        return UI {
            verticalLayout {
                recyclerView {
                    // onActivityCreated finds the list by this id.
                    id = R.id.inner_list
                    layoutManager = LinearLayoutManager(context);
                }.lparams(matchParent, 0) {
                    weight = 1f
                }
            }
        }.view
    }

    /**
     * Observers are bound before loadInnersToSpaceDetail is requested, so they are in place when
     * results are emitted.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        language = resources.configuration.locale.language
        // The safe cast yields null if the view or id is absent, and later innerList!! calls would
        // then throw.
        innerList = view?.findViewById<View>(R.id.inner_list) as? RecyclerView
        setupViews()
        bindObservers()

        // Requires the host activity to be an RxAppCompatActivity; below it must also be a
        // SpaceDetailActivity, or the casts throw.
        redPacketShow = RedPacketPanel(
                activity!! as RxAppCompatActivity,
                language,
                onRedPacketSent,
                onPacketOpened,
                onRedPacketDismiss,
                onRedPacketClose)

        (activity as SpaceDetailActivity)
                .redPacketLayout
                .addView(redPacketShow.createMainView())

        // A missing "spaceId" extra gives 0, which is still passed on to the repository.
        val currentId = activity!!.intent.getLongExtra("spaceId", 0L)
        repository.setSpaceId(currentId)

        repository.loadInnersToSpaceDetail(currentId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return createContentView()
    }

    /**
     * Clears the panel's repository and then this fragment's repository, and stops and releases
     * the player only if one exists.
     */
    override fun onDestroy() {
        super.onDestroy()
        RedPacketPanel.accessRepository(redPacketShow).onCleared()
        repository.onCleared()
        player?.apply {
            stop()
            release()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The panel is enabled while paused and disabled on resume, as written.
     */
    override fun onPause() {
        super.onPause()
        redPacketShow.setEnabled(true)
        selectedPosition = -1

        player?.pause()
    }

    override fun onResume() {
        super.onResume()
        redPacketShow.setEnabled(false)
        redPacketShow.refreshSubscriptions()
        player?.start()
    }

    /**
     * When position is 5 and the inner has a sourceInner, that source is loaded instead. For
     * example, position 5 with sourceInner X loads X, while position 4 loads the inner itself. The
     * choice is wrapped in an ObjectRef and passed to SpaceDetailLoadAction, which runs only
     * through InnerUtils.checkAndRun.
     */
    fun showInner(position: Int, inner: Inner) {
            var s = inner;
            if ( position==5 && position == 5 && inner?.sourceInner != null ) {
                s = inner.sourceInner!!;
            }
            val innerClosure = kotlin.jvm.internal.Ref.ObjectRef<Inner>().also { it.element = s }
            InnerUtils.checkAndRun(context!!, { SpaceDetailLoadAction(this, position, innerClosure).invoke() }, true);
     }

    /**
     * JvmStatic accessors let Java classes reach the repository, the private listener and the
     * visible flag.
     */
    companion object {
        /** Accessors for the Java neighbours (RedPacketOpenHandler2, SpaceOpenAction, SpaceDetailLoadAction). */
        @JvmStatic
        fun getRepository(fragment: SpaceDetailFragment): InnerListViewModel = fragment.repository

        @JvmStatic
        fun getOnRedPacketSent(fragment: SpaceDetailFragment): RedPacketSendListener = fragment.onRedPacketSent

        @JvmStatic
        fun setVisible(fragment: SpaceDetailFragment, visible: Boolean) {
            fragment.visible = visible
        }
    }
}
