/*
 * Shows a collection's comments in a bottom sheet: a RecyclerView list filling the sheet and a
 * 50dp star-rating strip pinned to its bottom, all built in code. onCreateDialog must run first
 * because it builds mainView, which onActivityCreated then uses to subscribe to the presenter,
 * find the list, start loading and draw the stars. setCollectionData must be called before
 * onActivityCreated, because the data is dereferenced with !!. The presenter pushes the first
 * page, later pages, star values, close, favour and delete events on the main thread. Like toggles
 * and end-of-list scrolls are forwarded to the presenter, while star taps only redraw the strip.
 */
package com.velvitra.inner.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.support.design.widget.BottomSheetBehavior
import android.support.design.widget.BottomSheetDialog
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.velvitra.inner.activities.showCommentMenu
import com.velvitra.inner.components.CollectionDetailAdapter
import com.velvitra.inner.components.LoadMoreScrollListener
import com.velvitra.inner.services.CollectionCommentData
import com.velvitra.inner.services.CollectionData
import com.velvitra.inner.services.CollectionItemData
import com.velvitra.inner.util.colorFromHex
import com.velvitra.inner.util.onNoDoubleClick
import com.velvitra.inner.util.scaleHeight
import com.velvitra.inner.util.setMargin
import com.velvitra.xiner.R
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.alignParentBottom
import org.jetbrains.anko.centerInParent
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.support.v4.UI
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import java.util.ArrayList

class CollectionCommentsFragment : RxBottomSheetDialogFragment() {

    private val presenter = CollectionCommentsPresenter()

    private var collectionData: CollectionData? = null
    var commentList: RecyclerView? = null

    /**
     * Passed to a fresh LoadMoreScrollListener in setupAdapter, so reaching the end of the list
     * asks the presenter for the next page.
     */
    private val onReachEnd: () -> Unit = { presenter.loadMoreComments() }

    private val onLikeChanged: (Boolean, Long) -> Unit = { liked, commentId -> presenter.likeComment(liked, commentId) }
    /**
     * The third argument tells showCommentMenu whether the tapped comment was written by the
     * current user.
     */
    private val onCommentClick: (CollectionCommentData) -> Unit = { comment -> showCommentMenu(activity!!, comment, comment.userId == presenter.getCurrentUserId()) }
    /**
     * A tapped star is rendered locally and is not sent to the presenter here; getOnStarSelected
     * hands this same handler to other code.
     */
    private val onStarSelected: (Int) -> Unit = { star -> renderStarRating(star) }

    lateinit var mainView: View

    private fun renderStarRating(star: Int) {
        // The strip is shown only when no star is chosen, the collection has no commentData and
        // its owner is not the current user. The list container then gets a 50dp bottom margin so
        // the 50dp strip does not cover its last rows. Any nonzero star takes the else branch,
        // hiding the strip and clearing the margin.
        if (star == 0 && collectionData?.commentData == null && collectionData?.userId != presenter.getCurrentUserId()) {
            //show the starrating
            (mainView.findViewById<View>(R.id.collection_score_star_list_layout) as? RelativeLayout)?.visibility = View.VISIBLE
            (mainView.findViewById<View>(R.id.collection_comment_refresh) as? LinearLayout)?.let {
                setMargin(it, 0, 0, 0, context!!.dip(50))
            }
        } else {
            //hide the star rating
            (mainView.findViewById<View>(R.id.collection_score_star_list_layout) as? RelativeLayout)?.visibility = View.GONE
            (mainView.findViewById<View>(R.id.collection_comment_refresh) as? LinearLayout)?.let {
                setMargin(it, 0, 0, 0, 0)
            }
        }

        //render the star ratting
        val starsLayout = AnkoContext.create(this.context!!).linearLayout {
            // Builds five stars, i from 0 to 4; a star is filled when i < star, so star 3 fills i
            // = 0, 1, 2. Tapping reports i + 1, so taps yield values 1 to 5.
            for (i in 0..4) {
                relativeLayout {
                    onNoDoubleClick {
                        onStarSelected(i + 1)
                    }
                    imageView {
                        imageResource = if (i < star) R.drawable.ic_star_full else R.drawable.ic_star_empty
                    }.lparams {
                        centerInParent()
                    }
                }.lparams {
                    height = dip(26)
                    width = dip(36)
                }
            }
            // Picks a tip text for each star count. Any value outside 0..5 maps to 0, and the text
            // view is then left without text.
            val solgenStringId = when(star) {
                0 -> R.string.collection_comment_click_star
                1 -> R.string.collection_comment_one_star_tips
                2 -> R.string.collection_comment_two_star_tips
                3 -> R.string.collection_comment_three_star_tips
                4 -> R.string.collection_comment_four_star_tips
                5 -> R.string.collection_comment_five_star_tips
                else -> 0
            }
            textView {
                if (solgenStringId != 0) text = getString(solgenStringId)
                textColor = colorFromHex("#CCCCCC")
                textSize = 10f
            }.lparams {
                gravity = Gravity.BOTTOM
            }
        }

        (mainView.findViewById<View>(R.id.collection_score_star_list) as? LinearLayout)?.removeAllViews()
        (mainView.findViewById<View>(R.id.collection_score_star_list) as? LinearLayout)?.addView(starsLayout)
    }

    /**
     * Takes the list emitted by moreCommentsObservable, replaces the adapter's comments with it
     * and stores the last id as the paging cursor. An empty list leaves the cursor unchanged.
     */
    private fun updateComments(comments: List<CollectionCommentData>) {
        if (comments.isNotEmpty())
            presenter.setLastCommentId(comments[comments.size - 1].id)
        // Relies on setupAdapter having installed a CollectionDetailAdapter first; before that,
        // commentList!! or this cast throws.
        val commentAdapter = commentList!!.adapter as CollectionDetailAdapter
        with(commentAdapter) {
            // The cast needs the emitted list to be mutable at runtime.
            setComments(comments as MutableList<CollectionCommentData>)
            notifyDataSetChanged()
        }
    }

    /**
     * Runs on every commentsObservable emission and builds a new adapter each time, rather than
     * updating the existing one.
     */
    private fun setupAdapter(dataSet: MutableList<CollectionCommentData>) {
        if (dataSet.isNotEmpty()) {
            presenter.setLastCommentId(dataSet[dataSet.size - 1].id)
        }

        val commentAdapter = CollectionDetailAdapter(this.context!!, this.activity!!, false, false, false, collectionData!!,
                null, null, null, null, onCommentClick, onLikeChanged, null)

        val items = ArrayList<CollectionItemData>()
        items.add(CollectionItemData(0L, 0, null))
        with(commentAdapter) {
            setItems(items)
            setComments(dataSet)
        }

        with(commentList!!) {
            adapter = commentAdapter
            // Clearing first keeps a rebuilt adapter from stacking scroll listeners; otherwise one
            // scroll to the end would call loadMoreComments once per stale listener.
            clearOnScrollListeners()
            addOnScrollListener(LoadMoreScrollListener(onReachEnd))
        }

        commentAdapter.notifyDataSetChanged()
    }

    @SuppressLint("CheckResult")
    private fun subscribeToData() {
        // bindToLifecycle ends each subscription with the fragment's lifecycle. observeOn keeps
        // every handler, all of which touch views or the adapter, on the main thread.
        presenter.commentsObservable().observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe { setupAdapter(it) }
        presenter.moreCommentsObservable().observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe { updateComments(it) }
        presenter.starObservable().observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe { renderStarRating(it) }
        presenter.closeObservable().observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe { dismissSheet() }
        // The favour consumer receives the fragment itself, so it can reach its public members.
        presenter.favourObservable().observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe(CollectionCommentFavourConsumer(this))
        // A deletion reuses the same setCollectionId call with the current collection's id that
        // onActivityCreated makes to start loading.
        presenter.deletedObservable().observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe { presenter.setCollectionId(collectionData!!.id) }
    }

    @SuppressLint("CheckResult")
    private fun initViews() {

    }

    /**
     * The ids set here are the ones renderStarRating and onActivityCreated look up. The strip's
     * 50dp height matches the margin that renderStarRating adds.
     */
    private fun createMainView(): View? {
        return UI {
            relativeLayout {
                linearLayout {
                    id = R.id.collection_comment_refresh
                    ankoView({ RecyclerView(it) }, 0) {
                        id = R.id.collection_comment_list
                        layoutManager = LinearLayoutManager(context)
                    }.lparams(matchParent, matchParent)
                }.lparams(matchParent, matchParent)
                relativeLayout {
                    id = R.id.collection_score_star_list_layout
                    linearLayout {
                        id = R.id.collection_score_star_list
                    }.lparams {
                        centerInParent()
                    }
                }.lparams(matchParent, dip(50)) {
                    alignParentBottom()
                }
            }
        }.view
    }

    fun dismissSheet() {
        dismiss()
    }

    fun setCollectionData(data: CollectionData?) {
        collectionData = data
    }

    fun getCollectionData(): CollectionData? {
        return collectionData
    }

    fun getOnStarSelected() : (Int) -> Unit {
        return onStarSelected
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initViews()
        // Subscriptions are made before commentList is assigned at 206; the handlers that use
        // commentList run later, on main-thread delivery.
        subscribeToData()

        commentList = mainView.findViewById<View>(R.id.collection_comment_list) as? RecyclerView

        // Throws if setCollectionData was not called with a non-null value.
        presenter.setCollectionId(collectionData!!.id)
        // An existing comment's star count preselects the strip; otherwise 0 is used, which may
        // show the prompt to rate.
        val star = collectionData!!.commentData?.star ?: 0

        renderStarRating(star)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(context!!, R.style.CalendarDatePickerDialog)
        // Initialises the lateinit mainView; renderStarRating and onActivityCreated must not run
        // before this.
        mainView = createMainView()!!
        dialog.setContentView(mainView)

        val dialogView = dialog.findViewById<View>(R.id.design_bottom_sheet) as? View
        val behavior = BottomSheetBehavior.from(dialogView)
        // The sheet's initial peek height is 667 passed through scaleHeight, then converted from
        // dp to pixels.
        behavior.setPeekHeight(context!!.dip(context!!.scaleHeight(667)))
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
