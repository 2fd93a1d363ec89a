/*
 * A search screen built with Anko and RxBinding. The text box, tab bar, cancel button and clear
 * button are each wired as Rx streams, and every path ends by showing one of three panels: past
 * records, live suggestions or results. All search state sits in the shared searchHistory field.
 * The activity pushes keywords and records into it, and redraws the record and suggestion panels
 * whenever that field's update streams emit. Both panels are thrown away and rebuilt from scratch
 * on each refresh rather than edited in place.
 */
package com.velvitra.inner.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.support.design.widget.BottomNavigationView
import android.support.v4.view.ViewPager
import android.support.v7.widget.CardView
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.flexbox.FlexWrap
import com.jakewharton.rxbinding2.support.design.widget.RxBottomNavigationView
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.velvitra.inner.activities.base.RxNormalActivity
import com.velvitra.inner.components.flexboxLayout
import com.velvitra.inner.AppTypefaces
import com.velvitra.inner.util.colorFromHex
import com.velvitra.inner.util.onNoDoubleClick
import com.velvitra.xiner.R
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.cardview.v7.cardView
import org.jetbrains.anko.centerInParent
import org.jetbrains.anko.dip
import org.jetbrains.anko.find
import org.jetbrains.anko.findOptional
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.setContentView
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalMargin
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

class SearchActivity : RxNormalActivity() {

    /**
     * The one holder of search state for every handler here: the keyword, the saved records, and
     * the record and suggestion streams that subscribeHistory listens to.
     */
    val searchHistory = SearchHistory()

    /**
     * Builds the records panel: a header row with a title and a clear icon, then one tappable chip
     * per entry in items, in list order. It is called only from refreshRecords, which skips it for
     * an empty list.
     */
    private fun buildRecordsView(searchActivity: Context, items: List<String>): View {

        return with(AnkoContext.create(searchActivity)) {
            verticalLayout {
                linearLayout {
                    textView {
                        text = owner.getString(R.string.search_records)
                        textSize = 15f
                        textColor = colorFromHex("#333333")
                        typeface = AppTypefaces.defaultTypeface
                    }.lparams {
                        gravity = Gravity.CENTER
                        width = matchParent
                        weight = 1f
                    }

                    linearLayout {
                        onNoDoubleClick {
                            // The clear icon hands an empty query with hasFocus true to
                            // updateRecords, then redraws the panel from whatever getRecords
                            // returns afterwards.
                            saveAndSearch("", true)
                        }

                        imageView {
                            imageResource = R.drawable.ic_clear_record
                        }.lparams {
                            gravity = Gravity.CENTER
                            height = dip(16)
                            width = dip(16)
                        }
                    }.lparams {
                        height = matchParent
                        rightMargin = dip(10)
                    }
                }.lparams {
                    verticalMargin = dip(16)
                    height = dip(20)
                    width = matchParent
                    bottomMargin = dip(12)
                }

                flexboxLayout {
                    // WRAP lets chips flow onto new rows, so a long history grows downward instead
                    // of overflowing the screen width.
                    setFlexWrap(FlexWrap.WRAP)
                    items.forEach { item ->
                        cardView {
                            cardElevation = 0f
                            setCardBackgroundColor(colorFromHex("#F6F6F6"))
                            radius = dip(4).toFloat()
                            onNoDoubleClick {
                                // Tapping a chip runs a full search for that record, exactly as if
                                // it had been typed and submitted.
                                fillSearchText(item)
                            }
                            relativeLayout {
                                textView {
                                    text = item
                                    textSize = 16f
                                    textColor = colorFromHex("#444444")
                                    maxLines = 1
                                    // A long record stays on one line and is cut with an ellipsis,
                                    // so every chip keeps the fixed 33dp height set below.
                                    ellipsize = TextUtils.TruncateAt.END
                                }.lparams {
                                    centerInParent()
                                    horizontalMargin = dip(10)
                                }
                            }.lparams {
                                height = matchParent
                                width = wrapContent
                            }
                            lparams {
                                height = dip(33)
                                rightMargin = dip(8)
                                bottomMargin = dip(8)
                                width = wrapContent
                            }
                        }
                    }
                }
                lparams {
                    leftMargin = dip(10)
                    width = matchParent
                }
            }
        }
    }

    /**
     * Builds one row per suggestion, with a search icon and the text, where each occurrence of
     * query is greyed out. Each row is followed by a hairline divider. Tapping a row searches for
     * the full suggestion text.
     */
    private fun buildSuggestView(searchActivity: Context, items: List<String>, query: String): View {
        return with(AnkoContext.create(searchActivity)) {
            verticalLayout {
                // Splitting on query and joining with a grey font tag marks every match,
                // case-sensitively. Example: item "kotlin koans" with query "ko" splits into "",
                // "tlin " and "ans", and rejoins as grey "ko", "tlin ", grey "ko", "ans". Both the
                // pieces and query are HTML-encoded, so characters such as < in user text are not
                // read as markup.
                items.forEach { item ->
                    val i = item.split(query).joinToString("<font color='#AAAAAA'>${TextUtils.htmlEncode(query)}</font>") { TextUtils.htmlEncode(it) }
                    verticalLayout {
                        linearLayout {
                            onNoDoubleClick {
                                fillSearchText(item)
                            }
                            imageView {
                                imageResource = R.drawable.ic_search
                            }.lparams {
                                leftMargin = dip(16)
                                topMargin = dip(3)
                            }
                            textView {
                                // SPANNABLE keeps the colour spans that Html.fromHtml produced
                                // from the font tags.
                                setText(Html.fromHtml(i), TextView.BufferType.SPANNABLE)
                                textColor = colorFromHex("#333333")
                                textSize = 15f
                                singleLine = true
                                ellipsize = TextUtils.TruncateAt.END
                            }.lparams {
                                leftMargin = dip(8)
                                rightMargin = dip(22)
                            }
                        }.lparams {
                            height = dip(35)
                            width = matchParent
                        }
                        view {
                            backgroundColor = colorFromHex("#E6E6E6")
                        }.lparams {
                            // The divider starts 38dp in, so it lines up under the text rather
                            // than under the icon.
                            height = dip(0.5f)
                            width = matchParent
                            leftMargin = dip(38)
                        }
                    }
                }
            }
        }
    }


    /**
     * The content view must be set before bindListeners runs, because Anko's find casts the lookup
     * result and throws when an id is not in the layout.
     */
    override fun initView() {
        // When the isGoBack extra is true, MainActivity is started as the root of a fresh task and
        // the existing task is cleared. The setup below still runs either way.
        if (intent.getBooleanExtra("isGoBack", false)) {
            startActivity(intentFor<MainActivity>().apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
        SearchUI(supportFragmentManager).setContentView(this)
        bindListeners()
        subscribeHistory()
    }

    @SuppressLint("CheckResult")
    private fun bindListeners() {
        // The menu item's order is used both as the tab index for updateTabSelection and as the
        // pager page, so menu order must match page order.
        RxBottomNavigationView.itemSelections(find<BottomNavigationView>(R.id.search_tab_layout))
                .subscribe { item -> updateTabSelection(item.order); find<ViewPager>(R.id.search_view_pager).currentItem = item.order }

        // throttleFirst drops any further taps within one second of the first one.
        RxView.clicks(find<View>(R.id.search_cancel_button)).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { finish() }

        // Clearing the box, whether by typing or through the clear button's setText(""), brings
        // the records panel back up to date.
        RxTextView.afterTextChangeEvents(find<TextView>(R.id.search_edit_text))
                .subscribe { event ->
                    if (event.editable().isNullOrEmpty()) refreshRecords()
                }

        // Typing fetches suggestions; a blank box shows the records again.
        RxTextView.textChanges(find<TextView>(R.id.search_edit_text)).subscribe(SearchInputConsumer<Any>(this))

        // Only the text is emptied here; the afterTextChangeEvents stream above reacts to the
        // change.
        RxView.clicks(find<View>(R.id.search_clear)).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { findOptional<EditText>(R.id.search_edit_text)?.setText("") }

        // The keyboard's action key submits whatever is in the box; a missing view submits an
        // empty string.
        RxTextView.editorActions(find<TextView>(R.id.search_edit_text))
                .subscribe {
                    fillSearchText(findOptional<EditText>(R.id.search_edit_text)?.text?.toString() ?: "")
                }
    }

    /**
     * Highlights one of four tab titles in teal and shows its underline, while greying and hiding
     * the other three. Positions other than 0 to 3 change nothing, and any view that is absent is
     * skipped through findOptional.
     */
    private fun updateTabSelection(position: Int) {
        when (position) {
            0 -> {
                findOptional<TextView>(R.id.search_item_space_title)?.textColor = colorFromHex("#66C2B9")
                findOptional<CardView>(R.id.search_item_space_line)?.visibility = View.VISIBLE

                findOptional<TextView>(R.id.search_item_article_title)?.textColor = colorFromHex("#777777")
                findOptional<CardView>(R.id.search_item_article_line)?.visibility = View.GONE

                findOptional<TextView>(R.id.search_item_inner_title)?.textColor = colorFromHex("#777777")
                findOptional<CardView>(R.id.search_item_inner_line)?.visibility = View.GONE

                findOptional<TextView>(R.id.search_item_comment_title)?.textColor = colorFromHex("#777777")
                findOptional<CardView>(R.id.search_item_comment_line)?.visibility = View.GONE
            }
            1 -> {
                findOptional<TextView>(R.id.search_item_space_title)?.textColor = colorFromHex("#777777")
                findOptional<CardView>(R.id.search_item_space_line)?.visibility = View.GONE

                findOptional<TextView>(R.id.search_item_article_title)?.textColor = colorFromHex("#66C2B9")
                findOptional<CardView>(R.id.search_item_article_line)?.visibility = View.VISIBLE

                findOptional<TextView>(R.id.search_item_inner_title)?.textColor = colorFromHex("#777777")
                findOptional<CardView>(R.id.search_item_inner_line)?.visibility = View.GONE

                findOptional<TextView>(R.id.search_item_comment_title)?.textColor = colorFromHex("#777777")
                findOptional<CardView>(R.id.search_item_comment_line)?.visibility = View.GONE
            }
            2 -> {
                findOptional<TextView>(R.id.search_item_space_title)?.textColor = colorFromHex("#777777")
                findOptional<CardView>(R.id.search_item_space_line)?.visibility = View.GONE

                findOptional<TextView>(R.id.search_item_article_title)?.textColor = colorFromHex("#777777")
                findOptional<CardView>(R.id.search_item_article_line)?.visibility = View.GONE

                findOptional<TextView>(R.id.search_item_inner_title)?.textColor = colorFromHex("#66C2B9")
                findOptional<CardView>(R.id.search_item_inner_line)?.visibility = View.VISIBLE

                findOptional<TextView>(R.id.search_item_comment_title)?.textColor = colorFromHex("#777777")
                findOptional<CardView>(R.id.search_item_comment_line)?.visibility = View.GONE
            }
            3 -> {
                findOptional<TextView>(R.id.search_item_space_title)?.textColor = colorFromHex("#777777")
                findOptional<CardView>(R.id.search_item_space_line)?.visibility = View.GONE

                findOptional<TextView>(R.id.search_item_article_title)?.textColor = colorFromHex("#777777")
                findOptional<CardView>(R.id.search_item_article_line)?.visibility = View.GONE

                findOptional<TextView>(R.id.search_item_inner_title)?.textColor = colorFromHex("#777777")
                findOptional<CardView>(R.id.search_item_inner_line)?.visibility = View.GONE

                findOptional<TextView>(R.id.search_item_comment_title)?.textColor = colorFromHex("#66C2B9")
                findOptional<CardView>(R.id.search_item_comment_line)?.visibility = View.VISIBLE
            }
        }
    }


    /*
     *
     * 填充搜索结果
     * 1, 搜索被搜索内容填充到结果页显示
     * 2, 搜索文本框显示搜索内容，游标在搜索文本框最右侧
     * 3, 记录搜索历史，显示搜索结果页面
     * 4, 取消键盘显示
     * */
    internal fun fillSearchText(query: String) {
        findOptional<EditText>(R.id.search_edit_text)?.setText(query)
        // The cursor is moved after setText, because setText would otherwise leave it at the
        // start. Note that setText also fires the text-change streams bound in bindListeners.
        findOptional<EditText>(R.id.search_edit_text)?.setSelection(query.length)
        // The keyword is set before search() is called, and the query is recorded in the history
        // first.
        searchHistory.setKeyword(query)
        searchHistory.addRecord(query)
        searchHistory.search()
        // Only the results panel stays visible; the records and suggestion panels are hidden.
        findOptional<LinearLayout>(R.id.search_result_layout)?.visibility = View.VISIBLE
        findOptional<LinearLayout>(R.id.search_keyword_record)?.visibility = View.GONE
        findOptional<LinearLayout>(R.id.search_keyword_suggest)?.visibility = View.GONE
        val h = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // If the edit text is absent, the token passed is null.
        h.hideSoftInputFromWindow(findOptional<EditText>(R.id.search_edit_text)?.windowToken, 0)
    }

    /**
     * Passes the query and focus flag to searchHistory, then redraws the records panel straight
     * away rather than waiting for recordUpdates.
     */
    internal fun saveAndSearch(query: String, hasFocus: Boolean) {
        searchHistory.updateRecords(query, hasFocus)
        refreshRecords()
    }

    /**
     * Both streams are moved to the main thread before views are touched, and they are bound to
     * the activity lifecycle so that no emission lands after the screen is gone.
     */
    @SuppressLint("CheckResult")
    private fun subscribeHistory() {
        searchHistory.recordUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe { refreshRecords() }

        searchHistory.suggestionUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe { suggestions ->
                    val keyword = findOptional<EditText>(R.id.search_edit_text)?.text?.toString() ?: ""
                    // The grey highlight uses the text in the box when the list arrives, which may
                    // differ from the query that produced it. The panel is emptied first, so only
                    // the latest list is shown.
                    findOptional<LinearLayout>(R.id.search_keyword_suggest)?.removeAllViews()
                    findOptional<LinearLayout>(R.id.search_keyword_suggest)?.addView(buildSuggestView(this, suggestions, keyword))
                }
    }

    /**
     * Always clears the records panel. An empty history leaves the panel empty instead of showing
     * a header with no chips.
     */
    internal fun refreshRecords() {
        val historyList = searchHistory.getRecords()
        findOptional<LinearLayout>(R.id.search_keyword_record)?.removeAllViews()
        if (historyList.isNotEmpty())
            findOptional<LinearLayout>(R.id.search_keyword_record)?.addView(buildRecordsView(this, historyList))
    }
}
