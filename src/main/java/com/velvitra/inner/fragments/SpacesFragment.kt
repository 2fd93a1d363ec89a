/*
 * Shows a paged, pull-to-refresh list of spaces and keeps it in step with a SpacesViewModel whose
 * update streams are each handled by a separate consumer object on the main thread. setupSpaces
 * takes the full list, rebuilds two inverse maps between list position and space id, installs a
 * fresh adapter with one page of items and attaches a load-more scroll listener. replaceSpace then
 * edits that same list and the maps when a space is removed or moved, while showSpaces appends
 * further pages. setupSpaces must run before replaceSpace or showSpaces, because both rely on the
 * list and the adapter it sets.
 */
package com.velvitra.inner.fragments

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jakewharton.rxbinding2.support.v4.widget.refreshes
import com.jakewharton.rxbinding2.view.clicks
import com.velvitra.inner.components.LoadMoreScrollListener
import com.velvitra.inner.components.SpaceAdapter
import com.velvitra.inner.components.SpaceViewHolder
import com.velvitra.inner.services.SpaceData
import com.velvitra.xiner.R
import com.trello.rxlifecycle2.components.support.RxFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.support.v4.UI
import java.util.concurrent.TimeUnit

class SpacesFragment : RxFragment() {
    companion object {
        private const val CUSTOM_PAGE_SIZE = 20
    }

    var spacesList: RecyclerView? = null
    /**
     * Created with the fragment, so its streams exist before onActivityCreated subscribes to them.
     */
    val viewModel = SpacesViewModel()
    var spaces: MutableList<SpaceData>? = null
    var currentPage: Int = 0
    var loading: Boolean = false
    var pendingSpaceId: Long? = null
    var selectedItem: SpaceViewHolder? = null
    /**
     * positionToId and idToPosition are kept as exact inverses and are swapped for new maps as a
     * whole rather than edited in place.
     */
    var positionToId = mutableMapOf<Int, Long>()
    var idToPosition = mutableMapOf<Long, Int>()
    var jumpToInner: Boolean? = null
    private val itemClickListener = SpaceItemClickAction(this)
    private val emptyClickListener = NewSpaceClickAction(this)
    private val scrollListener = SpacesPageLoader(this)
    private val spaceIdListener = SpaceIdAction(this)

    /**
     * Returns the items at indices page*pageSize up to (page+1)*pageSize-1 that exist; with 45
     * items and size 20, page 1 gives indices 20 to 39 and page 2 gives only 40 to 44, while page
     * 3 is empty.
     */
    fun paginate(spacesTotal: List<SpaceData>, page: Int, pageSize: Int): List<SpaceData> {
        val spaces = ArrayList<SpaceData>()
        for (i in page * pageSize until (page + 1) * pageSize)
            if (i < spacesTotal.size)
                spaces.add(spacesTotal[i])
        return spaces
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return UI(SpacesLayout(this)).view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // When the intent lacks the flag, it defaults to false rather than null.
        jumpToInner = activity!!.intent.getBooleanExtra("isJumpToInner", false)
        spacesList = view?.findViewById<View>(R.id.spaces_list) as? RecyclerView
        // Listeners and view-model subscriptions are set up before the first refresh is posted, so
        // its results reach a subscriber.
        bindRefreshListeners()
        observeViewModel()

        val refreshLayout = view?.findViewById<View>(R.id.spaces_refresh) as? SwipeRefreshLayout
        // Posting delays the first refresh until the layout has processed its pending work.
        refreshLayout?.post(InitialRefreshRunnable(this, refreshLayout))
    }

    private fun observeViewModel() {
        // Every stream is moved to the main thread before lifecycle binding, because the consumers
        // touch views.
        viewModel.spacesUpdates().observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(SpacesUpdateConsumer(this))

        viewModel.spacesPageUpdates().observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(SpacesPageConsumer(this))

        viewModel.spaceChangeUpdates().observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(SpaceChangeConsumer(this))

        viewModel.spaceStateUpdates().observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(SpaceStateConsumer(this))

        viewModel.spaceOrderUpdates().observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(SpaceOrderConsumer(this))

        viewModel.refreshUpdates().observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(SpaceRefreshConsumer(this))

        viewModel.spaceDataUpdates().observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(SpaceDataUpdateConsumer(this))

        viewModel.spaceItemUpdates().observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(SpaceItemUpdateConsumer(this))

        viewModel.spaceListUpdates().observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(SpaceListConsumer(this))
    }

    private fun bindRefreshListeners() {
        (view?.findViewById<View>(R.id.spaces_refresh) as SwipeRefreshLayout).refreshes()
                .compose(bindToLifecycle())
                .subscribe(SpacesPullRefreshConsumer(this))

        (view?.findViewById<View>(R.id.spaces_empty_refresh) as SwipeRefreshLayout).refreshes()
                .compose(bindToLifecycle())
                .subscribe(SpacesRefreshConsumer<Any>(this))

        (view?.findViewById<View>(R.id.spaces_reload_layout) as View).clicks()
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(SpacesReloadConsumer(this))

        (view?.findViewById<View>(R.id.spaces_empty_create) as View).clicks()
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(SpacesEmptyCreateConsumer(this))
    }

    fun setRefreshing(isRefreshing: Boolean) {
        val refreshLayout = view?.findViewById<View>(R.id.spaces_refresh) as? SwipeRefreshLayout
        refreshLayout?.post(RefreshStateRunnable(this, refreshLayout, isRefreshing))
    }

    fun setupSpaces(data: List<SpaceData>) {
        // The cast keeps the caller's list object, so the changes that replaceSpace makes later
        // happen in that list too.
        spaces = data as MutableList<SpaceData>

        positionToId = mutableMapOf<Int, Long>()
        idToPosition = mutableMapOf<Long, Int>()

        for (i in 0 until spaces!!.size) {
            positionToId[i] = data[i].spaceId
            idToPosition[data[i].spaceId] = i
        }

        // A new adapter is created each time, which drops any footer or rows from an earlier
        // setup.
        spacesList!!.adapter = SpaceAdapter(
            this.context!!,
            spaceIdListener,
            itemClickListener,
            emptyClickListener,
            viewModel.currentUserId()
        )

        (spacesList!!.adapter as SpaceAdapter).clearSpaces()

        (spacesList!!.adapter as SpaceAdapter)
                .setSpaces(paginate(spaces!!, currentPage, CUSTOM_PAGE_SIZE))

        // Clearing first keeps repeated setups from stacking scroll listeners.
        spacesList!!.clearOnScrollListeners()
        spacesList!!.addOnScrollListener(LoadMoreScrollListener(scrollListener))
        (spacesList!!.adapter as SpaceAdapter).notifyDataSetChanged()
        // The footer goes to state 1 only when there are more items than fit on the first page,
        // such as 21 or more items with a page size of 20.
        if ((spacesList!!.adapter as SpaceAdapter).footerHolder != null && data.size > CUSTOM_PAGE_SIZE)
            (spacesList!!.adapter as SpaceAdapter).footerHolder!!.setFooterState(1)
    }

    // Keeps the position/id maps in step with the list after a space is removed or moved.
    fun replaceSpace(spaceId: Long, item: SpaceData?, remove: Boolean) {
        // Worked removal with positions 0 to 3 holding ids A, B, C and D, removing B at 1: A stays
        // at 0, C moves from 2 to 1, D moves from 3 to 2, and B leaves both maps.
        if (remove) {
            val newPositionToId = mutableMapOf<Int, Long>()
            val newIdToPosition = mutableMapOf<Long, Int>()

            // The old maps are still unchanged here, so the removed item's index can be read both
            // before and after this line.
            spaces!!.removeAt(idToPosition[spaceId]!!)

            val currentIndex = idToPosition[spaceId]!!

            for (e in positionToId) {
                var position = e.key
                val currentId = e.value
                if (currentId == spaceId) continue
                if (position > currentIndex) position--
                newPositionToId[position] = currentId
                newIdToPosition[currentId] = position
            }
            idToPosition = newIdToPosition
            positionToId = newPositionToId
        } else {
            val newPositionToId = mutableMapOf<Int, Long>()
            val newIdToPosition = mutableMapOf<Long, Int>()

            // Moving a space takes it out of its old slot and inserts item at the index the view
            // model gives, then remaps positions.
            val newIndex = viewModel.insertIndex()
            spaces!!.removeAt(idToPosition[spaceId]!!)
            spaces!!.add(newIndex, item!!)

            newPositionToId[newIndex] = spaceId
            newIdToPosition[spaceId] = newIndex

            val currentIndex = idToPosition[spaceId]!!
            for (e in positionToId) {
                var position = e.key
                val currentId = e.value
                // Worked move of C from 2 to index 0 with A, B, C and D at 0 to 3: C goes to 0, A
                // at 0 is not below 0 and is below 2 so it moves to 1, B goes from 1 to 2, and D
                // at 3 stays at 3.
                if (position < newIndex) {
                    newPositionToId[position] = currentId
                    newIdToPosition[currentId] = position
                } else {
                    if (currentId == spaceId) continue
                    if (position < currentIndex) position += 1
                    newPositionToId[position] = currentId
                    newIdToPosition[currentId] = position
                }
            }
            idToPosition = newIdToPosition
            positionToId = newPositionToId
        }
    }

    fun showSpaces(spaces: List<SpaceData>) {
        var adapter = (spacesList!!.adapter as SpaceAdapter)
        // An empty page sets the footer to state 2 and leaves the rows unchanged; !! requires the
        // adapter to have a footer then.
        if (spaces.isEmpty()) {
            adapter.footerHolder!!.setFooterState(2)
        } else {
            // Non-empty pages are passed to setSpaces and the whole adapter is redrawn.
            adapter.setSpaces(spaces)
            adapter.notifyDataSetChanged()
        }
    }
}
