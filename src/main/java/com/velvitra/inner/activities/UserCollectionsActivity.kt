/*
 * Shows a user's collections in a refreshable RecyclerView. initView builds the layout, reads the
 * user id, subscribes to the paging stream and both refresh layouts, then starts the first load.
 * Both result methods advance the paging state. Reset also installs a fresh adapter and load-more
 * listener.
 */
package com.velvitra.inner.activities

import android.annotation.SuppressLint
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.WindowManager
import com.velvitra.inner.activities.base.RxReturnableActivity
import com.velvitra.inner.components.CollectionAdapter
import com.velvitra.inner.components.LoadMoreScrollListener
import com.velvitra.inner.fragments.CollectionViewModel
import com.velvitra.inner.services.CollectionData
import com.velvitra.xiner.R
import io.reactivex.android.schedulers.AndroidSchedulers

class UserCollectionsActivity : RxReturnableActivity() {
    var recyclerView: RecyclerView? = null
    val paging = CollectionViewModel()
    /**
     * Created once and shared by every LoadMoreScrollListener that resetCollections installs.
     */
    private val loadMoreAction = LoadCollectionsAction(this)

    /**
     * A non-empty page advances paging. For example, an offset of 20 and 10 results give offset
     * 30, loadedCount 10, and the tenth item's id as the last id. An empty page leaves paging
     * unchanged and hides the list's refresh layout.
     */
    fun appendCollections(result:List<CollectionData>) {
        if(result.isNotEmpty()) {
            paging.loadedCount = result.size

            paging.setLastId(result[result.size - 1].id)
            paging.setOffset(paging.getOffset() + result.size)
            (findViewById<View>(R.id.collection_refresh) as? SwipeRefreshLayout)?.apply {
                visibility = View.VISIBLE
            }
        } else {
            (findViewById<View>(R.id.collection_refresh) as? SwipeRefreshLayout)?.apply {
                visibility = View.GONE
            }
        }

        // The RecyclerView must already hold a CollectionAdapter, or the cast throws.
        val adapter = recyclerView!!.adapter as CollectionAdapter
        adapter.setItems(result as MutableList<CollectionData>)
        adapter.notifyDataSetChanged()
    }

    fun resetCollections(result:List<CollectionData>) {
        if(result.isNotEmpty()) {
            paging.loadedCount = result.size

            paging.setLastId(result[result.size - 1].id)
            paging.setOffset(paging.getOffset() + result.size)
            (findViewById<View>(R.id.collection_refresh) as? SwipeRefreshLayout)?.apply {
                visibility = View.VISIBLE
            }
        } else {
            (findViewById<View>(R.id.collection_refresh) as? SwipeRefreshLayout)?.apply {
                visibility = View.GONE
            }
        }

        // Each call replaces the old adapter with a new one.
        val adapter = CollectionAdapter(this)
        adapter.setItems(result as MutableList<CollectionData>)

        recyclerView!!.adapter = adapter
        // Clearing first keeps a single load-more listener, however often the list is reset.
        recyclerView!!.clearOnScrollListeners()
        recyclerView!!.addOnScrollListener(LoadMoreScrollListener(loadMoreAction))
        adapter.notifyDataSetChanged()
    }

    @SuppressLint("CheckResult")
    private fun loadCollections() {
        paging.collections().a(AndroidSchedulers.mainThread()).a(bindToLifecycle()).b(CollectionsResultConsumer(this))
    }

    private fun bindRefreshListeners() {
        c.g.a.b.b.b.c_2.a(findViewById<View>(R.id.collection_refresh) as SwipeRefreshLayout)
            .a(bindToLifecycle()).b(CollectionRefreshConsumer(this))

        // The empty-state layout has its own refresh consumer, separate from the list's.
        c.g.a.b.b.b.c_2.a(findViewById<View>(R.id.collection_empty_refresh) as SwipeRefreshLayout)
            .a(bindToLifecycle()).b(EmptyCollectionRefreshConsumer(this))
    }

    override fun initView() {
        c.f.a.b_2.a(this, 0)

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        val decorView = window.decorView
        // Lets content draw under the status bar and asks for dark status-bar icons.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        // The UI must be installed before the RecyclerView lookup below, or that lookup returns
        // null.
        org.jetbrains.anko.Ka.a(CollectionActivityUi(), this)
        recyclerView = findViewById<View>(R.id.content) as? RecyclerView

        // A missing userId extra reads as 0.
        paging.setUserId(intent.getLongExtra("userId", 0L))
        // Subscriptions are made before paging.load starts the first request.
        loadCollections()
        bindRefreshListeners()
        paging.load(paging.loadParams())
    }
}
