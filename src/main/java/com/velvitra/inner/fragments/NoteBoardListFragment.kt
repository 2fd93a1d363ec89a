/*
 * Builds a pull-to-refresh list in code. In onActivityCreated it subscribes, on the main thread,
 * to the view model's note board stream for as long as the fragment lives. Each result stops the
 * spinner and either fills the adapter or goes to the shared error handler. User pulls and one
 * direct call at start both go through the same NoteBoardRefreshConsumer, which reaches this
 * fragment's view model through the companion accessor.
 */
package com.velvitra.inner.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jakewharton.rxbinding2.support.v4.widget.RxSwipeRefreshLayout
import com.trello.rxlifecycle2.components.support.RxFragment
import com.velvitra.inner.components.NoteBoardAdapter
import com.velvitra.inner.util.InnerUtils
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The note boards of the space in the activity's extra spaceId (NoteBoardListActivity). Pulling
 * the list down loads the boards, the space and the user's membership again (NoteBoardRefreshConsumer).
 */
class NoteBoardListFragment : RxFragment() {

    private val viewModel = NoteBoardListViewModel()

    private lateinit var refresh: SwipeRefreshLayout

    private lateinit var adapter: NoteBoardAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val ctx = inflater.context
        refresh = SwipeRefreshLayout(ctx)
        adapter = NoteBoardAdapter(ctx)
        val list = RecyclerView(ctx)
        list.layoutManager = LinearLayoutManager(ctx)
        list.adapter = adapter
        refresh.addView(list, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return refresh
    }

    @SuppressLint("CheckResult")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Subscribed before the first load is started below; bindToLifecycle ends the subscription
        // at the lifecycle step that matches this one.
        viewModel.observeNoteBoards().observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
            .subscribe { result ->
                refresh.isRefreshing = false
                // Code 0 is success, and its data list goes to the adapter; any other code is
                // handed to InnerUtils.handleError with the hosting activity, and the spinner is
                // already off either way.
                if (result.code == 0) adapter.setItems(result.data!!) else InnerUtils.handleError(activity, result.code, null, null)
            }
        val refreshConsumer = NoteBoardRefreshConsumer<Any>(this)
        RxSwipeRefreshLayout.refreshes(refresh).compose(bindToLifecycle()).subscribe(refreshConsumer)
        // RxSwipeRefreshLayout emits only when the user pulls, so the first load is started by
        // calling the consumer directly.
        refreshConsumer.accept(Unit)
    }

    companion object {
        /** For NoteBoardRefreshConsumer (Java). */
        @JvmStatic
        fun `getViewModel$p`(fragment: NoteBoardListFragment): NoteBoardListViewModel = fragment.viewModel
    }
}
