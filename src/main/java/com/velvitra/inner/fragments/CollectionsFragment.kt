/*
 * Lists collections page by page in a RecyclerView, with pull-to-refresh, an empty-state refresh
 * and a reload button. pageState holds the page number, a running count and a loading flag.
 * loadCollections asks pageState for a page and passes the result, on the main thread, to
 * CollectionsResultConsumer. showCollections and setupAdapter both advance paging only for a
 * non-empty list and hide the refresh layout for an empty one. setupAdapter also installs a new
 * adapter and a single load-more scroll listener.
 */
package com.velvitra.inner.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvitra.inner.components.CollectionAdapter
import com.velvitra.inner.components.LoadMoreScrollListener
import com.velvitra.inner.services.CollectionData
import com.velvitra.xiner.R
import com.trello.rxlifecycle2.components.support.RxFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.support.v4.UI
import org.jetbrains.anko.support.v4.find
import org.jetbrains.anko.support.v4.findOptional
import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.support.v4.widget.RxSwipeRefreshLayout

class CollectionsFragment : RxFragment() {
    /**
     * Looked up in onActivityCreated. showCollections and setupAdapter force-unwrap it and throw
     * if they run before then.
     */
    var recyclerView: RecyclerView? = null
    val pageState = CollectionViewModel()
    /**
     * While loading is true, further scroll callbacks do nothing, so at most one fetch starts from
     * scrolling at a time. The trailing Unit makes the lambda return Unit.
     */
    private val loadMoreAction = {
        if (!pageState.loading) {
            pageState.loading = true
            loadCollections()
        }
        Unit
    }

    fun refresh() {
        // The reset and load are posted to the refresh layout's queue; if that layout is absent,
        // nothing happens.
        findOptional<SwipeRefreshLayout>(R.id.collection_refresh)?.post {
            pageState.reset()
            loadCollections()
        }
    }

    /**
     * Replaces the current adapter's items instead of appending. Example: page 2 and count 20 with
     * 10 new items become page 3 and count 30. The adapter must already be a CollectionAdapter, so
     * setupAdapter has to run first.
     */
    fun showCollections(collections: List<CollectionData>) {
        if (collections.isNotEmpty()) {
            pageState.recordLoaded(collections.size)
            pageState.page = pageState.page + 1
            pageState.count = pageState.count + collections.size

            findOptional<SwipeRefreshLayout>(R.id.collection_refresh)?.visibility = View.VISIBLE
        } else {
            findOptional<SwipeRefreshLayout>(R.id.collection_refresh)?.visibility = View.GONE
        }
        val adapter = recyclerView!!.adapter as CollectionAdapter
        adapter.setItems(collections as MutableList<CollectionData>)
        adapter.notifyDataSetChanged()
    }

    /**
     * Same paging update as showCollections, but it creates a new adapter instead of reusing the
     * current one.
     */
    fun setupAdapter(collections: List<CollectionData>) {
        if (collections.isNotEmpty()) {
            pageState.recordLoaded(collections.size)
            pageState.page = pageState.page + 1
            pageState.count = pageState.count + collections.size

            findOptional<SwipeRefreshLayout>(R.id.collection_refresh)?.visibility = View.VISIBLE
        } else {
            findOptional<SwipeRefreshLayout>(R.id.collection_refresh)?.visibility = View.GONE
        }
        val adapter = CollectionAdapter(context!!)
        adapter.setItems(collections as MutableList<CollectionData>)
        recyclerView!!.adapter = adapter
        // Clearing first means repeated setup leaves exactly one load-more listener attached.
        recyclerView!!.clearOnScrollListeners()
        recyclerView!!.addOnScrollListener(LoadMoreScrollListener(loadMoreAction))
        adapter.notifyDataSetChanged()
    }

    @SuppressLint("CheckResult")
    private fun loadCollections() {
        pageState.fetchCollections()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(CollectionsResultConsumer(this))
    }

    /**
     * find throws if any of the three views is missing; reload taps are throttled to one per
     * second.
     */
    private fun bindRefreshListeners() {
        RxSwipeRefreshLayout.refreshes(find<SwipeRefreshLayout>(R.id.collection_refresh))
                .compose(bindToLifecycle())
                .subscribe(RefreshListener(this))

        RxSwipeRefreshLayout.refreshes(find<SwipeRefreshLayout>(R.id.collection_empty_refresh))
                .compose(bindToLifecycle())
                .subscribe(EmptyRefreshListener(this))

        RxView.clicks(find<View>(R.id.collection_list_reload_layout))
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ReloadClick(this))
    }

    private fun createMainView(): View {
        return UI(FragmentViewFactory(this)).view
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return createMainView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        recyclerView = findOptional<RecyclerView>(com.horcrux.svg.R.id.content)
        bindRefreshListeners()
        // pageState.reset runs after the first fetch has been requested, not before it.
        loadCollections()
        pageState.reset()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
