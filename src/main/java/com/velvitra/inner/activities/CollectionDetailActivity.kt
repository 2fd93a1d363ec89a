/*
 * Shows one collection: its items, its comments and an owner-dependent menu. initView builds the
 * layout, wires the buttons and subscribes to the store's streams before it asks the store to load
 * the id taken from the intent. Every data or update emission runs bindAdapter on the main thread,
 * which builds a new adapter from the store's current state and swaps the loading view for the
 * list. The callbacks handed to the adapter (delete, remove, collect, follow, comment click, view
 * all) act on the same store. The "more" popup is rebuilt on every click, so popupWindow is set
 * only once the button has been pressed.
 */
package com.velvitra.inner.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import com.jakewharton.rxbinding2.support.v4.widget.RxSwipeRefreshLayout
import com.jakewharton.rxbinding2.view.RxView
import com.velvitra.inner.activities.base.RxNormalActivity
import com.velvitra.inner.components.CollectionArticleItem
import com.velvitra.inner.components.CollectionDetailAdapter
import com.velvitra.inner.components.LoadMoreScrollListener
import com.velvitra.inner.fragments.CollectionCommentsFragment
import com.velvitra.inner.fragments.CollectionScoreFragment
import com.velvitra.inner.fragments.CollectionShareFragment
import com.velvitra.inner.services.CollectionCommentData
import com.velvitra.inner.services.CollectionItemData
import com.velvitra.inner.util.colorFromHex
import com.velvitra.inner.util.onClick
import com.velvitra.inner.util.setAppLocale
import com.velvitra.xiner.R
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.cardview.v7.cardView
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.setContentView
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.toast
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

class CollectionDetailActivity : RxNormalActivity() {
    companion object {
        /**
         * The id goes under the "collectionId" key, which initView reads back with 0 as its
         * default.
         */
        fun start(context: Context, collectionId: Long) {
            val intent = Intent(context, CollectionDetailActivity::class.java)
            intent.putExtra("collectionId", collectionId)
            context.startActivity(intent)
        }
    }

    /**
     * Holds all loaded state; every callback below reads from it or writes to it.
     */
    val store = CollectionStore()
    private var collectionTitle = ""
    /**
     * Stays null until the first "more" click runs buildPopup; showPopup and dismissPopup use !!
     * on it and throw before then.
     */
    private var popupWindow: PopupWindow? = null
    private var articleList: RecyclerView? = null
    private val onLoadMore: () -> Unit = {}
    /**
     * Shows the spinner and reloads; bindAdapter turns the spinner off when the reload produces a
     * data or update emission.
     */
    private val onEdit: () -> Unit = {
        findViewById<SwipeRefreshLayout>(R.id.collection_article_refresh)!!.isRefreshing = true
        store.reloadAll()
    }

    /** "View more" under the comments and the score panel open all the collection's comments. */
    private val onViewAll: () -> Unit = {
        store.collectionData()?.let {
            val sheet = CollectionCommentsFragment()
            sheet.setCollectionData(it)
            sheet.show(supportFragmentManager, "Dialog")
        }
    }

    private var language = "en"

    /**
     * PopupWindow treats the x offset as a distance from the right edge under END gravity, so the
     * left-based x is flipped: for a 1080px screen and x = 1080 - dip(5), the popup sits dip(5)
     * from the right.
     */
    private fun showPopup(view: View, x: Int, y: Int) {
        popupWindow!!.showAtLocation(view, Gravity.TOP or Gravity.END, resources.displayMetrics.widthPixels - x, y)
    }

    private val onFollowChanged : (Boolean, Long) -> Unit = { follow, userId ->
        store.follow(follow, userId)
    }

    /**
     * Does nothing until the collection is loaded; otherwise it shows the tip, asks the store to
     * delete, then closes the screen.
     */
    private val onDelete : () -> Unit = {
        val data = store.collectionData()
        if (data != null) {
            toast(R.string.collection_delete_tip)
            store.deleteCollection(data.id)
            finish()
        }
    }

    /**
     * Builds two parallel lists in item order, so index i in both lists belongs to item i; every
     * item must carry articleData, or the !! throws.
     */
    private fun updateIdLists(items: List<CollectionItemData>){
        val innerIdList = ArrayList<Long>()
        val spaceIdList = ArrayList<Long>()
        items.forEach {
            innerIdList.add(it.articleData!!.innerId)
            spaceIdList.add(it.articleData!!.spaceId)
        }
        // The object returned by collectionIdsDetail is the one bindAdapter hands to the adapter.
        store.collectionIdsDetail().innerIdList = innerIdList
        store.collectionIdsDetail().spaceIdList = spaceIdList
    }

    /**
     * The third argument is true only when the comment's author is the current user.
     */
    private val onCommentClick : (CollectionCommentData) -> Unit = {
        showCommentMenu(this, it, it.userId == store.userId())
    }

    private val onCollect: () -> Unit = {
        val sheet = CollectionScoreFragment()
        sheet.collectionData = store.collectionData()
        sheet.show(supportFragmentManager, "Dialog")
    }

    /**
     * Drops the item whose article id equals store.removeId: article ids 3, 7, 9 with removeId 7
     * leave 3, 9. If the collection is not loaded or has no items, nothing changes and removeId is
     * not reset.
     */
    private val onRemove : () -> Unit = {
        val data = store.collectionData()
        val items = if (data != null) store.collectionItems() else null
        val list : MutableList<CollectionItemData> = ArrayList()
        if (items != null && !items.isEmpty()) {
            items.forEach {
                if(it.articleData?.id != store.removeId) {
                    list.add(it)
                }
            }
            // Resetting removeId to 0 stops a later call from filtering by the old id again.
            store.removeId = 0
            store.updateItems(list)
            updateIdLists(list)
        }
    }

    // Builds the popup menu opened from the "more" button; the report entry only exists for the owner
    private fun buildPopup(isOwner: Boolean) {
        // Runs on every "more" click and replaces the previous popupWindow, so the menu follows
        // the current ownership.
        val popupLayout = AnkoContext.create(this).verticalLayout {
            cardView {
                setCardBackgroundColor(Color.WHITE)
                radius = 15f
                cardElevation = 20f

                verticalLayout {
                    linearLayout {
                        // Both branches open the share sheet for the loaded collection; nothing
                        // opens while it is not loaded.
                        onClick {
                            if (isOwner) {
                                val collectionData = store.collectionData()
                                collectionData?.let { it ->
                                    val sheet = CollectionShareFragment()
                                    sheet.collection = it
                                    sheet.show(supportFragmentManager, "Dialog")
                                }
                            } else {
                                val collectionData = store.collectionData()
                                collectionData?.let { it ->
                                    val sheet = CollectionShareFragment()
                                    sheet.collection = it
                                    sheet.show(supportFragmentManager, "Dialog")
                                }
                            }
                        }

                        imageView {
                            imageResource = R.drawable.ic_share_grey
                        }.lparams {
                            width = dip(14)
                            height = dip(14)
                            leftMargin = dip(18)
                            gravity = Gravity.CENTER
                        }

                        textView {
                            text = getString(R.string.share)
                            textSize = 14f
                            textColor = colorFromHex("#555555")
                        }.lparams {
                            leftMargin = dip(9)
                            rightMargin = dip(16)
                            gravity = Gravity.CENTER
                        }
                    }.lparams {
                        width = wrapContent
                        height = dip(45)
                    }

                    // Owners get a 0.5dp divider and a second 45dp row, which is why the card and
                    // root heights below double.
                    if (isOwner) {
                        view {
                            backgroundColor = Color.parseColor("#E0E2E7")
                        }.lparams {
                            width = matchParent
                            height = dip(0.5f)
                        }

                        linearLayout {
                            onClick {
                                dismissPopup()
                            }

                            imageView {
                                imageResource = R.drawable.ic_report
                            }.lparams {
                                width = dip(15)
                                height = dip(15)
                                leftMargin = dip(18)
                                gravity = Gravity.CENTER
                            }

                            textView {
                                text = getString(R.string.collection_report)
                                textSize = 14f
                                textColor = colorFromHex("#555555")
                            }.lparams {
                                leftMargin = dip(8)
                                rightMargin = dip(16)
                                gravity = Gravity.CENTER
                            }
                        }.lparams {
                            width = wrapContent
                            height = dip(45)
                        }
                    }
                }
            }.lparams {
                width = wrapContent
                // The card holds one or two 45dp rows; with the 5dp top margin it fits the root
                // height of 50 or 100.
                if(isOwner) {
                    height = dip(90)
                } else {
                    height = dip(45)
                }
                leftMargin = dip(5)
                topMargin = dip(5)
            }

            // root
            lparams {
                width = wrapContent
                if (isOwner) {
                    height = dip(100)
                } else {
                    height = dip(50)
                }
            }
        }

        // Width is 105dp for English and 100dp for other languages; the height matches the root
        // height chosen above.
        val w: Int = if (language == "en") dip(105) else dip(100)
        val h: Int = if (isOwner) dip(100) else dip(50)
        popupWindow = PopupWindow(popupLayout, w, h)
        // A focusable popup takes key focus, so the back key dismisses it.
        popupWindow!!.isFocusable = true
        popupWindow!!.animationStyle = R.style.collection_popup_window_anim_style
    }

    /**
     * Throws if called before buildPopup has created the window.
     */
    fun dismissPopup() {
        popupWindow!!.dismiss()
    }


    /**
     * Each subscription is tied to the activity lifecycle through bindToLifecycle, so the returned
     * Disposables are not kept.
     */
    @SuppressLint("CheckResult")
    private fun subscribeData() {
        // Only the title is kept from the header.
        store.observeHeader()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe {
                    collectionTitle = it.title
                }

        store.observeData()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe {
                    // An EMPTY_DATA emission leaves the current views as they are and builds no
                    // adapter.
                    if (it.state != StateType.EMPTY_DATA) {
                        bindAdapter()
                    }
                }

        store.observeError()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe {
                    // Any error closes the screen.
                    finish()
                }

        store.observeUpdate()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe {
                    bindAdapter()
                }

        store.observeCount()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe {
                }

        store.observeState()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe {
                }
    }

    @SuppressLint("CheckResult")
    private fun bindClickListeners() {
        // throttleFirst passes the first click and drops others for one second, so a double tap
        // closes the screen only once.
        RxView.clicks(findViewById<View>(R.id.collection_detail_quit)!!)
                .compose(bindToLifecycle<Any>())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    finish()
                }

        RxView.clicks(findViewById<View>(R.id.collection_detail_more)!!)
                .compose(bindToLifecycle<Any>())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // x = width - dip(5), which showPopup turns back into a dip(5) offset from the
                    // right; y places the menu 255dp from the top.
                    val x = resources.displayMetrics.widthPixels - dip(5)
                    val y = dip(255)
                    // While the collection is not loaded, this compares the user id with null.
                    val isOwner = (store.userId() == store.collectionData()?.userId)
                    buildPopup(isOwner)
                    showPopup(findViewById<View>(R.id.collection_detail_more)!!, x, y)
                }

        findViewById<SwipeRefreshLayout>(R.id.collection_article_refresh)!!.let {
            RxSwipeRefreshLayout.refreshes(it)
                    .compose(bindToLifecycle<Any>())
                    .subscribe {
                        // The pull spinner is turned off in bindAdapter once the reload emits.
                        store.reloadAll()
                    }
        }
    }

    /**
     * Requires loaded collection data, since both !! calls throw otherwise; it rebuilds the whole
     * adapter on each call instead of updating the old one.
     */
    private fun bindAdapter() {
        val isOwner = store.userId() == store.collectionData()!!.userId
        // True when the store has no comments; the adapter receives it as its article flag.
        val article = store.comments().isEmpty()
        val adapter =
                CollectionDetailAdapter(
                        this,
                        this,
                        true,
                        isOwner,
                        article,
                        store.collectionData()!!,
                        onViewAll, onDelete, onCollect, onRemove, onCommentClick, onFollowChanged, store.collectionIdsDetail()
                )
        // An empty item list becomes one placeholder with no article data, so the adapter still
        // has a row; the cast requires the store to return a mutable list.
        val items :  MutableList<CollectionItemData> = if (store.collectionItems().isEmpty()) mutableListOf(CollectionItemData(0, 0, null)) else store.collectionItems() as MutableList<CollectionItemData>
        adapter.setItems(items)
        val articleItems  : MutableList<CollectionArticleItem> = ArrayList()
        // The article section always gets exactly one item built with 0.
        articleItems.add(CollectionArticleItem(0))
        adapter.setArticles(articleItems)

        adapter.setComments(store.comments())

        articleList!!.adapter = adapter
        // bindAdapter runs on every emission, so old listeners are cleared first; without this,
        // listeners would pile up and each would trigger load-more or fade again.
        articleList!!.clearOnScrollListeners()
        articleList!!.addOnScrollListener(LoadMoreScrollListener(onLoadMore))
        // The headers cross-fade with the scroll offset the listener adds up.
        articleList!!.addOnScrollListener(CollectionDetailScrollListener(this, kotlin.jvm.internal.Ref.IntRef()))

        // With a new adapter just set, this also refreshes any views built before the setItems,
        // setArticles and setComments calls.
        adapter.notifyDataSetChanged()
        // The collection came: the list shows in place of the loading placeholder.
        findViewById<SwipeRefreshLayout>(R.id.collection_article_refresh)!!.let {
            it.visibility = View.VISIBLE
            it.isRefreshing = false
        }
        findViewById<View>(R.id.collection_article_loading)!!.visibility = View.GONE
    }

    override fun initView() {
        // Stored for buildPopup, which widens the popup for English.
        language = resources.configuration.locale.language
        c.f.a.b_2.a(this, 0)
        // With these flags the content lays out behind the status bar while the navigation bar
        // stays opaque.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)

        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        CollectionDetailLayout().setContentView(this)
        // The safe cast leaves articleList null if the view is not a RecyclerView, and bindAdapter
        // would then throw on its !!.
        articleList = findViewById<View>(R.id.collection_article_list) as? RecyclerView

        val configuration = this.resources.configuration
        setAppLocale(this, configuration.locale)

        // Listeners and subscriptions are in place before load, so the first emissions find the
        // views and subscribers ready.
        bindClickListeners()
        subscribeData()

        // A start without the extra loads id 0.
        val collectionId = intent.getLongExtra("collectionId", 0)
        store.load(collectionId)
    }
}
