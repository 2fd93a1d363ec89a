/*
 * Shows one tab of search results (space, article, inner or comment, picked by the tabType
 * argument 0 to 3) in a RecyclerView, with a hidden empty-state view built in code with Anko. The
 * fragment takes its SearchHistory from the hosting SearchActivity in onCreateView.
 * onActivityCreated then asks for page 0 of its tab and subscribes to new-search events and to the
 * tab's result stream. Each result list goes to a show method that builds a fresh adapter when the
 * tab's page counter is 0 and appends to the attached adapter otherwise, advancing the counter
 * only when a full page of 10 arrives. A scroll listener installed on the first page calls the
 * tab's load-more lambda, and all subscriptions are observed on the main thread and bound to the
 * fragment lifecycle.
 */
package com.velvitra.inner.fragments

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.velvitra.inner.activities.SearchActivity
import com.velvitra.inner.activities.SearchHistory
import com.velvitra.inner.components.LoadMoreScrollListener
import com.velvitra.inner.components.SearchArticleAdapter
import com.velvitra.inner.components.SearchCommentAdapter
import com.velvitra.inner.components.SearchInnerAdapter
import com.velvitra.inner.components.SearchSpaceAdapter
import com.velvitra.inner.services.SearchArticle
import com.velvitra.inner.services.SearchComment
import com.velvitra.inner.services.SearchInner
import com.velvitra.inner.services.SearchService
import com.velvitra.inner.services.SearchSpace
import com.velvitra.inner.util.colorFromHex
import com.velvitra.xiner.R
import com.trello.rxlifecycle2.components.support.RxFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.recyclerview.v7.recyclerView
import org.jetbrains.anko.support.v4.UI
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout

/**
 * tabType is kept in the arguments, so the fragment manager can make the fragment again with the
 * no-argument constructor when the activity is recreated.
 */
class SearchResultFragment() : RxFragment() {
    /**
     * Delegates to the no-argument constructor first, then stores tabType, where 0 to 3 select the
     * space, article, inner or comment layout and search.
     */
    constructor(tabType: Int) : this() {
        arguments = Bundle().apply { putInt("tabType", tabType) }
    }

    /**
     * Read from the arguments on every access, so it throws if the fragment was never given
     * arguments. A value outside 0 to 3 yields an empty root view and sends no search.
     */
    private val tabType: Int
        get() = arguments!!.getInt("tabType")

    /**
     * Built in onCreateView, and the show methods look up their RecyclerView in it, so results
     * must not be handled before the view exists.
     */
    internal var rootView: View? = null
    /**
     * Set in onCreateView, which the framework calls before onActivityCreated, so updateTab and
     * subscribeData can dereference it.
     */
    internal var searchHistory: SearchHistory? = null
    /**
     * Each page counter holds the index of the next page to request; 0 means the next response for
     * that tab starts a new list.
     */
    private var spacePage = 0
    internal var articlePage = 0
    internal var innerPage = 0
    internal var commentPage = 0
    /**
     * Replaced by the device locale's language in onActivityCreated and passed to the article
     * adapter.
     */
    private var language = "en"

    /**
     * Item clicks in the inner, article and comment adapters do nothing.
     */
    private val itemClick: (Long) -> Unit = { }
    /**
     * These lambdas read the page property when invoked, so a load-more always asks for the
     * current counter. For example, after one full page spacePage is 1 and search(0, 1) is sent.
     * After a short page, the last, the counter stays and nothing more is asked.
     */
    private val spaceLoadMore: () -> Unit = { if (searchHistory!!.spaceCount == 10) searchHistory!!.search(0, spacePage) }
    /**
     * Built with the fragment itself; searchHistory and the inner, article and comment counters
     * are internal, so helpers in the same module can read and change them.
     */
    private val innerLoadMore: () -> Unit = SearchInnerLoadMoreAction(this)
    private val articleLoadMore: () -> Unit = { if (searchHistory!!.articleCount == 10) searchHistory!!.search(1, articlePage) }
    private val commentLoadMore: () -> Unit = SearchCommentLoadMoreAction(this)
    /**
     * Always answers false for every id passed to the space adapter.
     */
    private val spaceRemoveCheck: (Long) -> Boolean = { false }

    /**
     * Runs after onCreateView, so searchHistory and rootView are already set; the first search is
     * sent before the result streams are subscribed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        language = resources.configuration.locale.language
        updateTab()
        subscribeData()
    }

    /**
     * Builds only the layout for this tab: the content is made in its own AnkoContext and added to
     * the UI root, which stays empty for an unknown tab type.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        searchHistory = (activity as SearchActivity).searchHistory
        rootView = UI {
            val content = when (tabType) {
                0 -> createSpaceLayout()
                1 -> createArticleLayout()
                2 -> createInnerLayout()
                3 -> createCommentLayout()
                else -> null
            }
            if (content != null) {
                addView(content, null)
            }
        }.view
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Stacks a full-size list above a hidden empty-state view holding an image and a tip that
     * names the keyword; the other three create methods build the same tree with their own ids.
     */
    private fun createArticleLayout(): View {
        return with(AnkoContext.create(context!!)) {
            verticalLayout {
                recyclerView {
                    id = R.id.search_article_result_list
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    // With no item animator, the notifyDataSetChanged calls in the show methods
                    // redraw the list without change animations.
                    itemAnimator = null
                }.lparams {
                    width = matchParent
                    height = matchParent
                }

                verticalLayout {
                    id = R.id.search_article_result_empty
                    visibility = View.GONE
                    imageView(R.drawable.empty_search).lparams {
                        topMargin = dip(125)
                        width = dip(192)
                        height = dip(150)
                        gravity = Gravity.CENTER
                    }

                    textView {
                        id = R.id.search_article_result_empty_tip
                        // The keyword is HTML-escaped before it goes into the markup, so a keyword
                        // such as a<b shows literally instead of being parsed as a tag; it is read
                        // once, when the layout is built.
                        setText(Html.fromHtml("${owner.getString(R.string.search_empty_tips)}:<font color='#66C2B9'>${TextUtils.htmlEncode(searchHistory!!.keyword())}</font>"), TextView.BufferType.SPANNABLE)
                        textColor = colorFromHex("#AAAAAA")
                        textSize = 14f
                        gravity = Gravity.CENTER
                    }.lparams {
                        topMargin = dip(20)
                        horizontalMargin = dip(20)
                        gravity = Gravity.CENTER
                    }
                }.lparams {
                    width = matchParent
                    height = matchParent
                }

                // the root layout fills its parent
                lparams {
                    width = matchParent
                    height = matchParent
                }
            }
        }
    }

    private fun createCommentLayout(): View {
        return with(AnkoContext.create(context!!)) {
            verticalLayout {
                recyclerView {
                    id = R.id.search_comment_result_list
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    itemAnimator = null
                }.lparams {
                    width = matchParent
                    height = matchParent
                }

                verticalLayout {
                    id = R.id.search_comment_result_empty
                    visibility = View.GONE
                    imageView(R.drawable.empty_search).lparams {
                        topMargin = dip(125)
                        width = dip(192)
                        height = dip(150)
                        gravity = Gravity.CENTER
                    }

                    textView {
                        id = R.id.search_comment_result_empty_tip
                        setText(Html.fromHtml("${owner.getString(R.string.search_empty_tips)}:<font color='#66C2B9'>${TextUtils.htmlEncode(searchHistory!!.keyword())}</font>"), TextView.BufferType.SPANNABLE)
                        textColor = colorFromHex("#AAAAAA")
                        textSize = 14f
                        gravity = Gravity.CENTER
                    }.lparams {
                        topMargin = dip(20)
                        horizontalMargin = dip(20)
                        gravity = Gravity.CENTER
                    }
                }.lparams {
                    width = matchParent
                    height = matchParent
                }

                // the root layout fills its parent
                lparams {
                    width = matchParent
                    height = matchParent
                }
            }
        }
    }

    private fun createInnerLayout(): View {
        return with(AnkoContext.create(context!!)) {
            verticalLayout {
                recyclerView {
                    id = R.id.search_inner_result_list
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    itemAnimator = null
                }.lparams {
                    width = matchParent
                    height = matchParent
                }

                verticalLayout {
                    id = R.id.search_plate
                    visibility = View.GONE
                    imageView(R.drawable.empty_search).lparams {
                        topMargin = dip(125)
                        width = dip(192)
                        height = dip(150)
                        gravity = Gravity.CENTER
                    }

                    textView {
                        id = R.id.search_inner_result_empty_tip
                        setText(Html.fromHtml("${owner.getString(R.string.search_empty_tips)}:<font color='#66C2B9'>${TextUtils.htmlEncode(searchHistory!!.keyword())}</font>"), TextView.BufferType.SPANNABLE)
                        textColor = colorFromHex("#AAAAAA")
                        textSize = 14f
                        gravity = Gravity.CENTER
                    }.lparams {
                        topMargin = dip(20)
                        horizontalMargin = dip(20)
                        gravity = Gravity.CENTER
                    }
                }.lparams {
                    width = matchParent
                    height = matchParent
                }

                // the root layout fills its parent
                lparams {
                    width = matchParent
                    height = matchParent
                }
            }
        }
    }

    private fun createSpaceLayout(): View {
        return with(AnkoContext.create(context!!)) {
            verticalLayout {
                recyclerView {
                    id = R.id.search_space_result_list
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    itemAnimator = null
                }.lparams {
                    width = matchParent
                    height = matchParent
                }

                verticalLayout {
                    id = R.id.search_space_result_empty
                    visibility = View.GONE
                    imageView(R.drawable.empty_search).lparams {
                        topMargin = dip(125)
                        width = dip(192)
                        height = dip(150)
                        gravity = Gravity.CENTER
                    }

                    textView {
                        id = R.id.search_space_result_empty_tip
                        setText(Html.fromHtml("${owner.getString(R.string.search_empty_tips)}:<font color='#66C2B9'>${TextUtils.htmlEncode(searchHistory!!.keyword())}</font>"), TextView.BufferType.SPANNABLE)
                        textColor = colorFromHex("#AAAAAA")
                        textSize = 14f
                        gravity = Gravity.CENTER
                    }.lparams {
                        topMargin = dip(20)
                        horizontalMargin = dip(20)
                        gravity = Gravity.CENTER
                    }
                }.lparams {
                    width = matchParent
                    height = matchParent
                }

                // the root layout fills its parent
                lparams {
                    width = matchParent
                    height = matchParent
                }
            }
        }
    }

    /**
     * Resets this tab's counter to 0 and asks for the first page, so the next response builds a
     * new adapter and drops the old results. It runs at start and again on every search event.
     */
    private fun updateTab() {
        when (tabType) {
            0 -> {
                spacePage = 0
                searchHistory!!.search(0, spacePage)
            }
            1 -> {
                articlePage = 0
                searchHistory!!.search(1, articlePage)
            }
            2 -> {
                innerPage = 0
                searchHistory!!.search(2, innerPage)
            }
            3 -> {
                commentPage = 0
                searchHistory!!.search(3, commentPage)
            }
        }

        (view?.findViewById<View>(R.id.shortcut) as? RelativeLayout)?.visibility = View.VISIBLE
    }

    /**
     * Every search event restarts this tab from page 0. Space and inner results come from
     * searchHistory and are destructured in place. Article and comment results come from
     * SearchService and are handed to consumer objects built with the fragment, which is why
     * showArticles and showComments are internal.
     */
    private fun subscribeData() {
        searchHistory!!
                .searchEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe { updateTab() }

        when (tabType) {
            0 -> searchHistory!!
                    .spaceResults()
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe { (results, passHeartbeat, keyword) -> showSpaces(results, passHeartbeat, keyword) }
            1 -> SearchService
                    .getSearchArticleResultObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(SearchResultConsumer(this))
            2 -> searchHistory!!
                    .innerResults()
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe { (results, keyword) -> showInners(results, keyword) }
            3 -> SearchService
                    .getSearchCommentResultObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(SearchCommentResultConsumer(this))
        }
    }

    /**
     * page is true when innerPage is 0: a new adapter replaces the list's adapter and the scroll
     * listeners are swapped for one calling innerLoadMore; otherwise results are appended to the
     * attached adapter. Example: 10 results with innerPage 0 build a new adapter and set innerPage
     * to 1; a following 4 results are appended, innerCount becomes 4 and innerPage stays 1, so
     * further scrolling asks for nothing.
     */
    private fun showInners(results: List<SearchInner>, searchValueText: String) {
        val resultList = rootView!!.findViewById<View>(R.id.search_inner_result_list) as? RecyclerView
        val page = innerPage == 0
        val adapter: SearchInnerAdapter
        if (page) {
            adapter = SearchInnerAdapter(context!!, itemClick)
            adapter.clearItems()
            resultList?.adapter = adapter
        } else {
            // Reuses the adapter attached when page 0 arrived; the counter only rises above 0
            // after such a response has built it.
            adapter = resultList?.adapter as SearchInnerAdapter
        }
        // This is the count the load-more check compares with 10, so it decides whether a later
        // scroll asks for another page.
        searchHistory!!.innerCount = results.size
        // a full page means more results may follow
        if (results.size == 10) {
            innerPage++
        }
        adapter.addSearchResults(results)
        if (page) {
            // Clearing first keeps a single load-more listener on the list after a new search,
            // instead of adding one more per search.
            resultList?.clearOnScrollListeners()
            resultList?.addOnScrollListener(LoadMoreScrollListener(innerLoadMore))
        }

        adapter.notifyDataSetChanged()
    }

    /**
     * Pages like showInners with spaceCount and spacePage. On a first page only, the passHeartbeat
     * entries are added to the new adapter before the results go to updateSpaces. The language
     * parameter shadows the field, so the adapter receives the third value of the emitted triple,
     * not the locale.
     */
    private fun showSpaces(results: List<SearchSpace>, passHeartbeat: List<SearchSpace>, language: String) {
        val resultList = rootView!!.findViewById<View>(R.id.search_space_result_list) as? RecyclerView
        val page = spacePage == 0
        val adapter: SearchSpaceAdapter
        if (page) {
            adapter = SearchSpaceAdapter(context!!, spaceRemoveCheck, language)
            adapter.clearSpaces()
            resultList?.adapter = adapter
            adapter.addSpaces(passHeartbeat)
        } else {
            adapter = resultList?.adapter as SearchSpaceAdapter
        }
        searchHistory!!.spaceCount = results.size
        // a full page means more results may follow
        if (results.size == 10) {
            spacePage++
        }
        adapter.updateSpaces(results)
        if (page) {
            resultList?.clearOnScrollListeners()
            resultList?.addOnScrollListener(LoadMoreScrollListener(spaceLoadMore))
        }

        adapter.notifyDataSetChanged()
    }

    /**
     * Pages like showInners with articleCount and articlePage; the new adapter gets the locale
     * language held in the field. It is internal so code in the same module can deliver article
     * results to it.
     */
    internal fun showArticles(results: List<SearchArticle>, searchValueText: String) {
        val resultList = rootView!!.findViewById<View>(R.id.search_article_result_list) as? RecyclerView
        val page = articlePage == 0
        val adapter: SearchArticleAdapter
        if (page) {
            adapter = SearchArticleAdapter(context!!, language, itemClick)
            adapter.clear()
            resultList?.adapter = adapter
        } else {
            adapter = resultList?.adapter as SearchArticleAdapter
        }
        searchHistory!!.articleCount = results.size
        // a full page means more results may follow
        if (results.size == 10) {
            articlePage++
        }

        adapter.addArticles(results)
        if (page) {
            resultList?.clearOnScrollListeners()
            resultList?.addOnScrollListener(LoadMoreScrollListener(articleLoadMore))
        }

        adapter.notifyDataSetChanged()
    }

    /**
     * Pages like showInners with commentCount and commentPage, appending each response to the
     * comment adapter; it is internal so code in the same module can deliver comment results to
     * it.
     */
    internal fun showComments(results: List<SearchComment>) {
        val resultList = rootView!!.findViewById<View>(R.id.search_comment_result_list) as? RecyclerView
        val page = commentPage == 0
        val adapter: SearchCommentAdapter
        if (page) {
            adapter = SearchCommentAdapter(context!!, itemClick)
            adapter.clearComments()
            resultList?.adapter = adapter
        } else {
            adapter = resultList?.adapter as SearchCommentAdapter
        }
        searchHistory!!.commentCount = results.size
        // a full page means more results may follow
        if (results.size == 10) {
            commentPage++
        }
        adapter.addComments(results)
        if (page) {
            resultList?.clearOnScrollListeners()
            resultList?.addOnScrollListener(LoadMoreScrollListener(commentLoadMore))
        }

        adapter.notifyDataSetChanged()
    }
}
