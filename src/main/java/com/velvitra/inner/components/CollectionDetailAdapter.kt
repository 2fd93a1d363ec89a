/*
 * Drives a RecyclerView for a collection's detail screen with these rows in order: collection
 * items, the first of which carries a large header with the cover, summary and score panel; an
 * optional spacer slot for article items; the comments; and a footer at the last position. All row
 * data lives in a CollectionItemList that the adapter creates with itself, and the public setters
 * and getters only forward to it. getItemViewType and getItemId map each adapter position to one
 * of those parts by comparing it with the list's counts. onCreateViewHolder builds every row in
 * code with Anko and copies collection-level values from collectionData into it at creation, while
 * onBindViewHolder fills per-row values and resets visibility, margins and click handlers each
 * time a holder is reused. The expanded, readOnly and showLastDivider flags, fixed at
 * construction, decide which parts of the header, comment title and footer appear.
 */
package com.velvitra.inner.components

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.support.v7.widget.RecyclerView
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.velvitra.inner.AppTypefaces
import com.velvitra.inner.services.CollectionCommentData
import com.velvitra.inner.services.CollectionData
import com.velvitra.inner.services.CollectionIdsDetail
import com.velvitra.inner.services.CollectionItemData
import com.velvitra.inner.util.colorFromHex
import com.velvitra.inner.util.formatCountLimit
import com.velvitra.inner.util.formatLargeNumber
import com.velvitra.inner.util.getRelativeTime
import com.velvitra.inner.util.getSystemWidthDp
import com.velvitra.inner.util.loadImage
import com.velvitra.inner.util.loadNormalImage
import com.velvitra.inner.util.onNoDoubleClick
import com.velvitra.inner.util.setMargin
import com.velvitra.inner.util.subEmojiString
import com.velvitra.xiner.R
import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.alignParentRight
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.cardview.v7.cardView
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.sdk25.coroutines.onLongClick
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalMargin
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

/**
 * Takes the whole collection record, three display flags and a set of callbacks. The nullable
 * callbacks are called with ?. so a null one turns its tap into a no-op, while deleteOrCopy is
 * required and receives the comment whose avatar is tapped or whose row is long-pressed.
 */
class CollectionDetailAdapter(val context: Context,
                              val activity: Activity,
                              private val expanded: Boolean,
                              private val readOnly: Boolean,
                              private val showLastDivider: Boolean,
                              val collectionData: CollectionData,
                              val onViewAllClick: (() -> Unit)?,
                              val onArticleClick: (() -> Unit)?,
                              val onWriteCommentClick: (() -> Unit)?,
                              val onCollectionClick: (() -> Unit)?,
                              val deleteOrCopy: (CollectionCommentData) -> Unit,
                              val onCommentLike: ((liked: Boolean, index: Long) -> Unit)?,
                              val collectionIdsDetail: CollectionIdsDetail?) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    companion object

    /**
     * Holds the holder from the most recent footer creation in onCreateViewHolder so callers can
     * change the footer state later; it stays null until a footer row is first created, and the
     * private setter keeps outside code from replacing it.
     */
    var footerHolder: FooterViewHolder2? = null
        private set

    /**
     * Stable ids let RecyclerView match rows across data changes through getItemId; RecyclerView
     * only allows this flag to change before any observer is registered, so it is set here in
     * init, before the adapter can be attached anywhere.
     */
    init {
        setHasStableIds(true)
    }

    /**
     * Single store for collection items, article items and comments; it is handed the adapter
     * itself, and every position-based lookup below goes through it.
     */
    private val contentList: CollectionItemList =
        CollectionItemList(this)

    /**
     * Read through on every access, so callers see whatever commentList() returns at that moment.
     */
    val comments: List<CollectionCommentData>
        get() = contentList.commentList()

    fun replaceComment(position: Int, comment: CollectionCommentData) {
        contentList.replaceComment(position, comment)
    }

    /**
     * These setters accept null and pass it on unchanged; no notify call is made here, so any
     * redraw of the rows has to come from CollectionItemList or from the caller.
     */
    fun setItems(items: Collection<CollectionItemData>?) {
        contentList.setItems(items)
    }

    fun setComments(comments: Collection<CollectionCommentData>?) {
        contentList.setComments(comments)
    }

    fun setArticles(articles: Collection<CollectionArticleItem>?) {
        contentList.setArticles(articles)
    }

    /**
     * The footer rows are counted on top of the content rows, and getItemViewType treats the last
     * of all these positions as the footer.
     */
    override fun getItemCount(): Int {
        return contentList.size() + footerItemCount
    }

    /**
     * Ids come from the hashCode of whatever backs each position. The last position returns
     * footerItemCount.hashCode(), which for an Int is the number itself. Collection items use
     * itemAt, comments use commentAt with the raw adapter position rather than a comment index,
     * and the spacer slot borrows the hash of the first article item.
     */
    override fun getItemId(position: Int): Long {
        if (position >= itemCount - 1)
            return footerItemCount.hashCode().toLong()

        if (contentList.articleItemCount() == 0) {
            // Without article items there is no spacer, so the first comment starts right at
            // collectionItemCount; with 3 collection items, positions 0 to 2 hash items and
            // position 3 already hashes a comment.
            return if (position < contentList.collectionItemCount())
                contentList.itemAt(position).hashCode().toLong()
            else
                contentList.commentAt(position).hashCode().toLong()
        }

        // With 3 collection items and at least one article item, position 3 is the spacer and
        // hashes articleItemAt(0), and positions from 4 up to the footer go to commentAt.
        if (position == contentList.collectionItemCount())
            return contentList.articleItemAt(0).hashCode().toLong()
        return if (position < contentList.collectionItemCount())
            contentList.itemAt(position).hashCode().toLong()
        else
            contentList.commentAt(position).hashCode().toLong()

    }

    // 1: header and article, 2: comment, 3: footer, 4: spacer
    override fun getItemViewType(position: Int): Int {
        // The footer test comes first, so the last position is type 3 even when it would otherwise
        // be a comment. With 3 collection items, 1 article item, 2 comments and itemCount 7:
        // positions 0 to 2 give 1, position 3 gives 4, positions 4 and 5 give 2 and position 6
        // gives 3. Without article items the spacer case never matches.
        return if (position == itemCount - 1)
            3
        else if (contentList.articleItemCount() != 0 && position == contentList.collectionItemCount())
            4
        else if (position < contentList.collectionItemCount() + contentList.articleItemCount())
            1
        else
            2
    }

    /**
     * Dispatches on the holder's class instead of the view type; spacer and footer holders match
     * neither branch and keep what onCreateViewHolder gave them. Most conditions below set
     * visibility or margins on both sides, because a reused holder would otherwise keep the
     * previous row's state.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ArticleViewHolder) {
            // Looked up with the adapter position directly, which lines up with the collection
            // items because they start at position 0.
            val article = contentList.itemAt(position)
            // Collapsed mode hides the header, the article card and the empty placeholder, then
            // returns before any data or click handler is bound.
            if (!expanded) {
                holder.headLayout?.visibility = View.GONE
                holder.articleItem?.visibility = View.GONE
                holder.emptyContent?.visibility = View.GONE
                return
            }

            // Only the item with index 0 carries the collection header; its card gets a -76dp top
            // margin so it is pulled up over the bottom of the header, while every later item gets
            // a plain 6dp gap.
            if (article.index == 0) {
                holder.headLayout?.visibility = View.VISIBLE
                holder.articleItem?.setMargin(context.dip(16), context.dip(-76), context.dip(16), context.dip(6))
            } else {
                holder.headLayout?.visibility = View.GONE
                holder.articleItem?.setMargin(context.dip(16), context.dip(6), context.dip(16), context.dip(6))
            }

            // The bottom block, holding the comment title and the empty-comment illustration,
            // appears only under the last collection item and only when showLastDivider was true;
            // with 4 items that is the one whose index is 3.
            if (article.index == contentList.collectionItemCount() - 1 && showLastDivider) {
                holder.bottomLayout?.visibility = View.VISIBLE
            } else {
                holder.bottomLayout?.visibility = View.GONE
            }

            // An item without articleData shows the fixed-size placeholder card instead of the
            // article card; the !! uses below are reached only in the else branch, after this null
            // check.
            if (article.articleData == null) {
                holder.articleItem?.visibility = View.GONE
                holder.emptyContent?.visibility = View.VISIBLE
            } else {
                holder.articleItem?.visibility = View.VISIBLE
                holder.emptyContent?.visibility = View.GONE

                holder.articleTitle?.apply {
                    text = article.articleData!!.title
                }

                // Produces the comment label and its count, four spaces, then the favour label and
                // its count, each count filled in through %s.
                holder.articleCounts?.text = String.format("%s %s    %s %s",
                    context.getString(R.string.inner_detail_comment),
                    article.articleData!!.commentCount,
                    context.getString(R.string.inner_detail_favour),
                    article.articleData!!.favourCount)

                holder.articleCover?.apply {
                    loadNormalImage(this, article.articleData!!.cover)
                }

                holder.articleItem?.apply {
                    // The click handler is set again on every bind: the row opens its article.
                    onNoDoubleClick {
                        // A new CollectionItemOpenCoroutine is built per click from this adapter
                        // and the bound item, then invoked with the clicked view.
                        CollectionItemOpenCoroutine(this@CollectionDetailAdapter, article)(it)
                    }
                }
            }
        } else if (holder is CommentViewHolder) {
            // Zero-based comment number: the adapter position minus every row before the comments.
            // With 3 collection items and 1 article item, position 4 is index 0 and position 13 is
            // index 9.
            val index = position - contentList.collectionItemCount() - contentList.articleItemCount()
            // commentAt is given the adapter position, not the index computed just above.
            val cCD = contentList.commentAt(position)

            // The comments title row is part of the first comment's holder instead of a separate
            // view type, so it shows only at index 0 and only in expanded mode.
            if (index == 0 && expanded) {
                holder.commentHeader?.visibility = View.VISIBLE
            } else {
                holder.commentHeader?.visibility = View.GONE
            }

            // The view-more link rides on the tenth comment, index 9, and only when the collection
            // reports more than 10 comments; with exactly 10 the tenth comment shows no link.
            if (index == 9 && expanded && collectionData.commentCount > 10) {
                holder.viewMore?.visibility = View.VISIBLE
            } else {
                holder.viewMore?.visibility = View.GONE
            }

            // Null and empty content both hide the text view, and the star row's top margin
            // further down is then chosen as if the comment had no text.
            if (cCD.content != null && cCD.content != "") {
                // Length is counted in Unicode code points, so an emoji stored as a surrogate pair
                // counts once. Text over 130 code points is cut to 130 through subEmojiString and
                // followed by an ellipsis and the localized unfold label; a 140-code-point comment
                // keeps its first 130 and gains the ellipsis and label.
                if (cCD.content.codePointCount(0, cCD.content.length) > 130) {
                    val llcolorSpan = ForegroundColorSpan(colorFromHex("#66C2B9"))
                    val tClickSpan = ContentClickSpan(holder, cCD)
                    val builder = SpannableString(subEmojiString(cCD.content, 0, 130) + "… ${context.getString(R.string.unfold)}")
                    // Both spans start at the builder length minus the label length, so they cover
                    // exactly the trailing unfold label whatever the truncated text was;
                    // ContentClickSpan receives the holder and the full comment.
                    builder.setSpan(tClickSpan, builder.length - context.getString(R.string.unfold).length, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    builder.setSpan(llcolorSpan, builder.length - context.getString(R.string.unfold).length, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    holder.content?.movementMethod = LinkMovement()
                    holder.content?.text = builder

                } else {
                    holder.content?.apply {
                        text = cCD.content
                    }
                }

                holder.content?.visibility = View.VISIBLE
            } else {
                holder.content?.visibility = View.GONE
            }

            holder.userName?.apply {
                text = cCD.userName
            }

            holder.avatar?.apply {
                loadImage(this, cCD.avatar)
            }

            // Tapping the avatar and long-pressing the row, set further down, both hand the same
            // comment to deleteOrCopy.
            holder.avatar?.apply {
                onNoDoubleClick {
                    deleteOrCopy(cCD)
                }
            }

            holder.favourCount?.apply {
                text = cCD.likeCnt.toString()
            }

            holder.date?.apply {
                // getRelativeTime returns a nullable value; the !! makes a null result throw a
                // NullPointerException during bind.
                text = getRelativeTime(cCD.createAt)!!
            }

            // Both icons are assigned explicitly, so a reused holder never keeps the previous
            // comment's like icon.
            if (cCD.likeFlag) {
                holder.favourSign?.apply {
                    imageResource = R.drawable.ic_thumb_up_filled
                }
            } else {
                holder.favourSign?.apply {
                    imageResource = R.drawable.ic_thumb_up
                }
            }

            // A fresh row of five 10dp stars is built on every bind instead of being kept in the
            // holder: the first cCD.star icons are full and the rest empty, so star 3 gives three
            // full and two empty, and any value of 5 or more gives five full. A star value of 0
            // hides the row.
            val starLayout = AnkoContext.create(context).linearLayout {
                visibility = if (cCD.star == 0) View.GONE else View.VISIBLE
                for (i in 0 until 5) {
                    imageView {
                        imageResource = if (i < cCD.star) R.drawable.ic_star_full else R.drawable.ic_star_empty
                    }.lparams {
                        rightMargin = dip(4)
                        height = dip(10)
                        width = dip(10)
                    }
                }
            }
            // The old star row is removed before the new one is added, so scoreLayout holds a
            // single row however often the holder is rebound.
            holder.scoreLayout?.removeAllViews()
            holder.scoreLayout?.addView(starLayout)

            // The gap above the stars is 8dp when there is no score or no text, and 4dp when both
            // are present.
            if (cCD.star == 0 || cCD.content == null || cCD.content == "") {
                holder.scoreLayout?.setMargin(0, context.dip(8), 0, 0)
            } else {
                holder.scoreLayout?.setMargin(0, context.dip(4), 0, 0)
            }

            holder.scoreLayout?.apply {
                visibility = if (cCD.star == 0) View.GONE else View.VISIBLE
            }

            // Long-press on the whole comment row offers the same deleteOrCopy action as the
            // avatar tap.
            holder.commentItem?.apply {
                onLongClick {
                    deleteOrCopy(cCD)
                }
            }

            // Sends the inverse of the bound likeFlag together with the comment's zero-based
            // index, recomputed from the position captured at bind time; nothing in this handler
            // changes the icon or the count itself.
            holder.favourLayout?.apply {
                onNoDoubleClick {
                    onCommentLike?.invoke(!cCD.likeFlag, (position - contentList.collectionItemCount() - contentList.articleItemCount()).toLong())
                }
            }
        }
    }

    /**
     * Builds each row type entirely in code. Types 1 and 2 read collectionData while building, so
     * the header, score panel, comment count and write-comment label keep the values present at
     * creation and onBindViewHolder never refreshes them. Type 4 is an empty spacer, and the else
     * branch, reached only by type 3, creates the footer.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val llHolder: RecyclerView.ViewHolder
        when(viewType) {
            1 -> {
                // Declared outside the DSL so the blur view created deep inside the header can be
                // wired to the root layout once the root has all its children.
                var coverBlurView: BlurView? = null
                llHolder = ArticleViewHolder(
                    with(context) {
                        verticalLayout {
                            // The header starts hidden; onBindViewHolder makes it visible only for
                            // the item whose index is 0.
                            relativeLayout {
                                visibility = View.GONE
                                id = R.id.collection_detail_head_layout
                                // Background cover
                                imageView {
                                    // The cover's height is dip(getSystemWidthDp(context)), and
                                    // the blur view below uses the same height so it covers the
                                    // cover image exactly.
                                    id = R.id.collection_detail_cover
                                    scaleType = ImageView.ScaleType.CENTER_CROP
                                    loadNormalImage(this, collectionData.coverUrl)
                                }.lparams {
                                    width = matchParent
                                    height = dip(getSystemWidthDp(context))
                                }
                                // Blur view
                                coverBlurView = blurView {
                                    linearLayout {
                                        backgroundColor = colorFromHex("#6B000000")
                                        lparams {
                                            width = matchParent
                                            height = matchParent
                                        }
                                    }
                                }.lparams {
                                    width = matchParent
                                    height = dip(getSystemWidthDp(context))
                                }
                                // Foreground column: the small cover with its text block, the
                                // score panel, then a 100dp empty view that adds height at the
                                // bottom of the header, which is the area the first item card's
                                // -76dp top margin overlaps.
                                verticalLayout {
                                    linearLayout {
                                        // Card content
                                        cardView {
                                            radius = dip(4).toFloat()
                                            elevation = 0f
                                            setCardBackgroundColor(colorFromHex("#FFFFFF"))
                                            // Cover content
                                            relativeLayout {
                                                imageView {
                                                    scaleType = ImageView.ScaleType.CENTER_CROP
                                                    loadNormalImage(this, collectionData.coverUrl)
                                                    // The small cover, the description and the author
                                                    // row all call onCollectionClick.
                                                    onNoDoubleClick {
                                                        onCollectionClick?.invoke()
                                                    }
                                                }.lparams {
                                                    width = matchParent
                                                    height = matchParent
                                                }
                                            }.lparams {
                                                width = dip(116)
                                                height = dip(116)
                                            }
                                        }.lparams {
                                            width = dip(116)
                                            height = dip(116)
                                        }
                                        verticalLayout {
                                            textView {
                                                id = R.id.collection_detail_head_title
                                                text = collectionData.title
                                                textColor = colorFromHex("#FFFFFF")
                                                textSize = 18f
                                                maxLines = 2
                                                typeface = AppTypefaces.boldTypeface
                                                ellipsize = TextUtils.TruncateAt.END
                                                setLineSpacing(10f, 1f)
                                            }
                                            textView {
                                                // Descriptions longer than 25 code points are cut to
                                                // 25 with subEmojiString and followed by an ellipsis
                                                // and the localized more label; shorter or empty
                                                // ones are shown as they are, and null becomes an
                                                // empty string. A 30-code-point description keeps
                                                // its first 25.
                                                if (!collectionData.description.isNullOrEmpty()) {
                                                    if (collectionData.description.codePointCount(0, collectionData.description.length) > 25) {
                                                        val llcolorSpan = ForegroundColorSpan(colorFromHex("#8BABD7"))
                                                        val builder = SpannableString(subEmojiString(collectionData.description, 0, 25) + "… ${context.getString(R.string.inner_detail_comment_more)}")
                                                        // The color span starts at the builder length minus
                                                        // the label length, so only the trailing label is
                                                        // colored; no click span is added here, and the
                                                        // whole text view calls onCollectionClick instead.
                                                        builder.setSpan(llcolorSpan, builder.length - context.getString(R.string.inner_detail_comment_more).length, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                                                        this.text = builder
                                                    } else {
                                                        text = collectionData.description ?: ""
                                                    }
                                                } else {
                                                    text = collectionData.description ?: ""
                                                }
                                                textSize = 12f
                                                setLineSpacing(6f, 1f)
                                                textColor = colorFromHex("#E6E6E6")
                                                maxLines = 2
                                                onNoDoubleClick {
                                                    onCollectionClick?.invoke()
                                                }
                                            }.lparams {
                                                topMargin = dip(4)
                                            }
                                            linearLayout {
                                                onNoDoubleClick {
                                                    onCollectionClick?.invoke()
                                                }
                                                circleImageView {
                                                    scaleType = ImageView.ScaleType.CENTER_CROP
                                                    loadImage(this, collectionData.avatar)
                                                }.lparams {
                                                    width = dip(16)
                                                    height = dip(16)
                                                }
                                                textView {
                                                    text = collectionData.userName
                                                    textSize = 12f
                                                    textColor = colorFromHex("#FFFFFF")
                                                    singleLine = true
                                                    ellipsize = TextUtils.TruncateAt.END
                                                }.lparams {
                                                    horizontalMargin = dip(4)
                                                    gravity = Gravity.CENTER
                                                }
                                            }.lparams {
                                                topMargin = dip(6)
                                            }
                                            textView {
                                                // The article count and the view count are each
                                                // filled into their own localized pattern and joined
                                                // with four spaces; the view count goes through
                                                // formatLargeNumber first.
                                                text = String.format("%s    %s",
                                                    String.format(context.getString(R.string.collection_article_unit), collectionData.articleCount),
                                                    String.format(context.getString(R.string.collection_view_unit), formatLargeNumber(collectionData.viewCount)))
                                                textSize = 12f
                                                textColor = colorFromHex("#FFFFFF")
                                            }.lparams {
                                                topMargin = dip(12)
                                            }
                                        }.lparams {
                                            leftMargin = dip(16)
                                            width = matchParent
                                            height = wrapContent
                                        }
                                    }.lparams {
                                        width = matchParent
                                        horizontalMargin = dip(22)
                                        topMargin = dip(83)
                                    }
                                    // Collection Statistic panel
                                    cardView {
                                        radius = dip(8).toFloat()
                                        elevation = 0f
                                        setCardBackgroundColor(colorFromHex("#33000000"))
                                        onNoDoubleClick {
                                            onViewAllClick?.invoke()
                                        }
                                        linearLayout {
                                            linearLayout {
                                                // A point string of exactly "0.0" hides the number
                                                // and stars and shows the no-score text instead; the
                                                // test compares strings, so "0" or "0.00" still take
                                                // this score branch.
                                                if (collectionData.point == "0.0") {
                                                    visibility = View.GONE
                                                }
                                                textView {
                                                    text = collectionData.point
                                                    textColor = colorFromHex("#FFFFFF")
                                                    textSize = 20f
                                                }
                                                linearLayout {
                                                    // Stars come from the ceiling of the score: fullStar
                                                    // is that ceiling halved, and an odd ceiling adds
                                                    // one half star just after the full ones. 6.2 gives
                                                    // ceiling 7 and fullStar 3.5, so stars 1 to 3 are
                                                    // full, star 4 is half and star 5 empty; 7.3 gives
                                                    // ceiling 8, four full stars and one empty.
                                                    // parseDouble runs even when the block is hidden,
                                                    // and a point string that is not a number throws
                                                    // NumberFormatException here.
                                                    val num = java.lang.Double.parseDouble(collectionData.point)
                                                    var fullStar: Double = Math.ceil(num) / 2
                                                    var halfSign = Math.ceil(num).toInt()
                                                    for (i in 1..5) {
                                                        imageView {
                                                            if (i <= fullStar) {
                                                                imageResource = R.drawable.ic_star_full
                                                            } else if (i > fullStar && i <= fullStar + 1 && (halfSign % 2) != 0) {
                                                                imageResource = R.drawable.ic_star_half
                                                            } else {
                                                                imageResource = R.drawable.ic_star_empty
                                                            }
                                                        }.lparams {
                                                            rightMargin = dip(4)
                                                            height = dip(10)
                                                            width = dip(10)
                                                        }
                                                    }
                                                }.lparams {
                                                    leftMargin = dip(5)
                                                    bottomMargin = dip(6)
                                                    gravity = Gravity.BOTTOM
                                                }
                                            }.lparams {
                                                gravity = Gravity.CENTER
                                                leftMargin = dip(16)
                                            }
                                            textView {
                                                // Uses the exact opposite test of the score block
                                                // above, so one of the two is always visible.
                                                if (collectionData.point != "0.0") {
                                                    visibility = View.GONE
                                                }
                                                text = getString(R.string.collection_comment_no_score)
                                                textSize = 14f
                                                textColor = colorFromHex("#AAAAAA")
                                            }.lparams {
                                                gravity = Gravity.CENTER
                                                leftMargin = dip(16)
                                                rightMargin = dip(60)
                                            }
                                            linearLayout {
                                                textView {
                                                    // In read-only mode the count stands alone;
                                                    // otherwise a middle-dot separator is appended ahead
                                                    // of the write link that follows.
                                                    text = if (readOnly) {
                                                        String.format(getString(R.string.collection_comment_counts), formatCountLimit(collectionData.commentCount))
                                                    } else {
                                                        String.format(getString(R.string.collection_comment_counts), formatCountLimit(collectionData.commentCount)) + " ·"
                                                    }
                                                    textSize = 11f
                                                    textColor = colorFromHex("#FFFFFF")
                                                }
                                                textView {
                                                    onNoDoubleClick {
                                                        onWriteCommentClick?.invoke()
                                                    }
                                                    // The write link and its arrow are hidden together
                                                    // when readOnly; the link's wording follows
                                                    // commentFlag, using the my-comment string when it
                                                    // is set and the write string otherwise.
                                                    visibility = if (readOnly) {
                                                        View.GONE
                                                    } else {
                                                        View.VISIBLE
                                                    }
                                                    text = if (collectionData.commentFlag) {
                                                        context.getString(R.string.collection_comment_my_comment)
                                                    } else {
                                                        context.getString(R.string.collection_comment_write)
                                                    }
                                                    textSize = 11f
                                                    textColor = colorFromHex("#FF9F34")
                                                }.lparams {
                                                    leftMargin = dip(3)
                                                }
                                                imageView {
                                                    visibility = if (readOnly) {
                                                        View.GONE
                                                    } else {
                                                        View.VISIBLE
                                                    }
                                                    imageResource = R.drawable.ic_arrow_orange
                                                }.lparams {
                                                    width = dip(5)
                                                    height = dip(4)
                                                    gravity = Gravity.CENTER
                                                    leftMargin = dip(3)
                                                }
                                            }.lparams {
                                                topMargin = dip(18)
                                                leftMargin = dip(12)
                                            }
                                        }.lparams {
                                            width = matchParent
                                            height = matchParent
                                        }
                                    }.lparams {
                                        width = matchParent
                                        horizontalMargin = dip(20)
                                        topMargin = dip(14)
                                        height = dip(44)
                                    }
                                    // Adds 100dp below the score panel, giving the header's
                                    // foreground column extra height at its bottom.
                                    view {
                                    }.lparams {
                                        height = dip(100)
                                        width = matchParent
                                    }
                                }.lparams {
                                    width = matchParent
                                }
                            }.lparams {
                                width = matchParent
                                height = wrapContent
                            }
                            // Empty article
                            cardView {
                                id = R.id.collection_empty_content
                                setCardBackgroundColor(colorFromHex("#FFFFFF"))
                                radius = dip(8).toFloat()
                                elevation = 0f
                                verticalLayout {
                                    imageView {
                                        imageResource = R.drawable.empty_tweet
                                    }.lparams {
                                        topMargin = dip(63)
                                        width = dip(192)
                                        height = dip(150)
                                        gravity = Gravity.CENTER
                                    }
                                    textView {
                                        text = getString(R.string.collection_empty_tips)
                                        textColor = colorFromHex("#AAAAAA")
                                        textSize = 14f
                                        gravity = Gravity.CENTER
                                    }.lparams {
                                        gravity = Gravity.CENTER
                                    }
                                    view {
                                    }.lparams {
                                        weight = 1f
                                    }
                                }
                            }.lparams {
                                width = matchParent
                                height = dip(350)
                                horizontalMargin = dip(16)
                                topMargin = dip(-76)
                                bottomMargin = dip(6)
                            }
                            // Article item
                            cardView {
                                id = R.id.collection_article_item
                                setCardBackgroundColor(colorFromHex("#FFFFFF"))
                                radius = dip(8).toFloat()
                                elevation = 0f
                                linearLayout {
                                    verticalLayout {
                                        textView {
                                            id = R.id.collection_article_title
                                            textColor = colorFromHex("#333333")
                                            textSize = 18f
                                            maxLines = 2
                                            ellipsize = TextUtils.TruncateAt.END
                                            typeface = Typeface.DEFAULT_BOLD
                                            setLineSpacing(10f, 1f)
                                        }.lparams {
                                            topMargin = dip(12)
                                            leftMargin = dip(16)
                                            height = matchParent
                                            weight = 1f
                                        }
                                        textView {
                                            id = R.id.collection_article_counts
                                            textColor = colorFromHex("#777777")
                                            textSize = 12f
                                        }.lparams {
                                            bottomMargin = dip(14)
                                            leftMargin = dip(16)
                                        }
                                    }.lparams {
                                        width = matchParent
                                        height = matchParent
                                        weight = 1f
                                    }
                                    cardView {
                                        radius = dip(4).toFloat()
                                        elevation = 0f
                                        setCardBackgroundColor(colorFromHex("#FFFFFF"))
                                        relativeLayout {
                                            imageView {
                                                id = R.id.collection_article_cover
                                                scaleType = ImageView.ScaleType.CENTER_CROP
                                            }.lparams {
                                                width = matchParent
                                                height = matchParent
                                            }
                                        }.lparams {
                                            width = matchParent
                                            height = matchParent
                                        }
                                    }.lparams {
                                        width = dip(80)
                                        height = dip(80)
                                        gravity = Gravity.CENTER
                                        leftMargin = dip(12)
                                        rightMargin = dip(16)
                                    }
                                }.lparams {
                                    width = matchParent
                                    height = matchParent
                                }
                            }.lparams {
                                width = matchParent
                                height = dip(112)
                                horizontalMargin = dip(16)
                                topMargin = dip(6)
                                bottomMargin = dip(6)
                            }
                            // Comment header shown below the last article
                            verticalLayout {
                                // Starts hidden; bind shows it only under the last collection item
                                // when showLastDivider is set. Its count is a literal "(0)" and it
                                // carries the empty-comment illustration, unlike the title in the
                                // comment row, which shows the real count.
                                id = R.id.collection_detail_bottom_layout
                                visibility = View.GONE
                                linearLayout {
                                    textView {
                                        text = getString(R.string.collection_comment_user_comment)
                                        textColor = colorFromHex("#333333")
                                        textSize = 18f
                                        typeface = AppTypefaces.boldTypeface
                                    }
                                    textView {
                                        text = "(0)"
                                        textColor = colorFromHex("#333333")
                                        textSize = 13f
                                        typeface = AppTypefaces.boldTypeface
                                    }.lparams {
                                        gravity = Gravity.BOTTOM
                                        width = matchParent
                                        weight = 1f
                                        leftMargin = dip(2)
                                        bottomMargin = dip(1)
                                    }
                                    linearLayout {
                                        onNoDoubleClick {
                                            onWriteCommentClick?.invoke()
                                        }
                                        textView {
                                            visibility = if (readOnly) {
                                                View.GONE
                                            } else {
                                                View.VISIBLE
                                            }
                                            text = if (collectionData.commentFlag) {
                                                context.getString(R.string.collection_comment_my_comment)
                                            } else {
                                                context.getString(R.string.collection_comment_write)
                                            }
                                            textSize = 11f
                                            textColor = colorFromHex("#FF9F34")
                                        }
                                        imageView {
                                            visibility = if (!readOnly) {
                                                View.VISIBLE
                                            } else {
                                                View.GONE
                                            }
                                            imageResource = R.drawable.ic_arrow_orange
                                        }.lparams {
                                            width = dip(5)
                                            height = dip(4)
                                            gravity = Gravity.CENTER
                                            leftMargin = dip(3)
                                        }
                                    }.lparams {
                                        gravity = Gravity.BOTTOM
                                    }
                                }.lparams {
                                    width = matchParent
                                    topMargin = dip(20)
                                }
                                verticalLayout {
                                    imageView {
                                        imageResource = R.drawable.empty_comment
                                    }.lparams {
                                        width = dip(192)
                                        height = dip(150)
                                        gravity = Gravity.CENTER
                                    }
                                    textView {
                                        text = getString(R.string.collection_comment_no_comment_tip)
                                        textColor = colorFromHex("#AAAAAA")
                                        textSize = 14f
                                        gravity = Gravity.CENTER
                                    }.lparams {
                                        gravity = Gravity.CENTER
                                        bottomMargin = dip(40)
                                    }
                                }
                            }.lparams {
                                horizontalMargin = dip(16)
                                width = matchParent
                            }
                            // Full width for the whole row; this lparams applies to the root
                            // verticalLayout itself.
                            lparams {
                                width = matchParent
                            }

                            // Runs after every child exists, so coverBlurView has already been
                            // assigned by the blurView builder above and the !! holds. The row's
                            // root layout is given as the view to blur, with RenderScript as the
                            // algorithm, radius 5 and automatic updates on.
                            coverBlurView!!.setupWith(this)
                                .setBlurAlgorithm(RenderScriptBlur(context))
                                .setBlurRadius(5f)
                                .setBlurAutoUpdate(true)
                        }
                    }
                )
            }

            2 -> {
                llHolder = CommentViewHolder(
                    with(context) {
                        verticalLayout {
                            // Title row for the comments section, hidden by default and shown by
                            // bind only for the first comment in expanded mode; the count in
                            // parentheses comes from collectionData.commentCount at creation,
                            // through formatCountLimit.
                            linearLayout {
                                id = R.id.collection_comment_header
                                visibility = View.GONE
                                textView {
                                    text = getString(R.string.collection_comment_user_comment)
                                    textColor = colorFromHex("#333333")
                                    textSize = 18f
                                    typeface = AppTypefaces.boldTypeface
                                }
                                textView {
                                    text = "(${formatCountLimit(collectionData.commentCount)})"
                                    textColor = colorFromHex("#333333")
                                    textSize = 13f
                                    typeface = AppTypefaces.boldTypeface
                                }.lparams {
                                    gravity = Gravity.BOTTOM
                                    width = matchParent
                                    weight = 1f
                                    leftMargin = dip(2)
                                    bottomMargin = dip(1)
                                }
                                linearLayout {
                                    onNoDoubleClick {
                                        onWriteCommentClick?.invoke()
                                    }
                                    textView {
                                        visibility = if (readOnly) {
                                            View.GONE
                                        } else {
                                            View.VISIBLE
                                        }
                                        text = if (collectionData.commentFlag) {
                                            context.getString(R.string.collection_comment_my_comment)
                                        }else {
                                            context.getString(R.string.collection_comment_write)
                                        }
                                        textSize = 11f
                                        textColor = colorFromHex("#FF9F34")
                                    }
                                    imageView {
                                        visibility = if (readOnly) {
                                            View.GONE
                                        } else {
                                            View.VISIBLE
                                        }
                                        imageResource = R.drawable.ic_arrow_orange
                                    }.lparams {
                                        width = dip(5)
                                        height = dip(4)
                                        gravity = Gravity.CENTER
                                        leftMargin = dip(3)
                                    }
                                }.lparams {
                                    gravity = Gravity.BOTTOM
                                }
                            }.lparams {
                                width = matchParent
                                topMargin = dip(20)
                            }
                            // A RelativeLayout, so the favour box declared after the comment row
                            // can sit on top of it at the right edge.
                            relativeLayout {
                                linearLayout {
                                    id = R.id.collection_comment_item
                                    circleImageView {
                                        id = R.id.collection_comment_avatar
                                        scaleType = ImageView.ScaleType.CENTER_CROP
                                    }.lparams {
                                        width = dip(34)
                                        height = dip(34)
                                    }
                                    verticalLayout {
                                        linearLayout {
                                            verticalLayout {
                                                linearLayout {
                                                    textView {
                                                        id = R.id.collection_comment_username
                                                        textSize = 12f
                                                        textColor = colorFromHex("#555555")
                                                    }
                                                    textView {
                                                        id = R.id.collection_comment_date
                                                        textSize = 11f
                                                        textColor = colorFromHex("#AAAAAA")
                                                    }.lparams {
                                                        leftMargin = dip(8)
                                                    }
                                                }
                                                // Empty container that bind clears and refills with
                                                // a fresh star row on every pass.
                                                linearLayout {
                                                    id = R.id.collection_comment_score
                                                }.lparams {
                                                    topMargin = dip(8)
                                                }
                                            }.lparams {
                                                width = matchParent
                                                weight = 1f
                                            }
                                            linearLayout {
                                                textView {
                                                    id = R.id.collection_comment_favour_count
                                                    textColor = colorFromHex("#333333")
                                                    textSize = 11f
                                                }
                                                // Starts as the plain thumb icon; bind switches it
                                                // to the filled one when likeFlag is set.
                                                imageView {
                                                    id = R.id.collection_comment_favour_sign
                                                    imageResource = R.drawable.ic_thumb_up
                                                }.lparams {
                                                    width = dip(14)
                                                    height = dip(12)
                                                    gravity = Gravity.CENTER
                                                    leftMargin = dip(6)
                                                }
                                            }
                                        }
                                        textView {
                                            id = R.id.collection_comment_content
                                            textSize = 14f
                                            textColor = colorFromHex("#333333")
                                        }.lparams {
                                            topMargin = dip(8)
                                        }
                                        // A 0.5dp divider closes each comment block.
                                        view {
                                            backgroundColor = colorFromHex("#E3E4E5")
                                        }.lparams {
                                            width = matchParent
                                            topMargin = dip(24)
                                            height = dip(0.5f)
                                        }
                                    }.lparams {
                                        leftMargin = dip(8)
                                        width = matchParent
                                    }
                                }.lparams {
                                    width = matchParent
                                }
                                // Childless 45x30dp box aligned to the right over the like count;
                                // being later in the RelativeLayout it is drawn on top and takes
                                // taps there once bind gives it the favour handler.
                                linearLayout {
                                    id = R.id.collection_comment_favour
                                }.lparams {
                                    width = dip(45)
                                    height = dip(30)
                                    alignParentRight()
                                }
                            }.lparams {
                                width = matchParent
                                topMargin = dip(24)
                            }
                            // View-more link, hidden until bind shows it on the tenth comment; it
                            // calls onViewAllClick, the same callback as the header's score panel.
                            textView {
                                visibility = View.GONE
                                id = R.id.collection_comment_view_more
                                text = getString(R.string.collection_comment_view_more)
                                textSize = 14f
                                textColor = colorFromHex("#66C2B9")
                                typeface = AppTypefaces.boldTypeface
                                onNoDoubleClick {
                                    onViewAllClick?.invoke()
                                }
                            }.lparams {
                                gravity = Gravity.CENTER
                                verticalMargin = dip(16)
                            }
                            lparams {
                                width = matchParent
                                horizontalMargin = dip(16)
                            }
                        }
                    }
                )
            }

            // Spacer row for the slot at position collectionItemCount: it is 70dp tall with a
            // -70dp top margin, so its height is offset by its margin while it still fills that
            // position.
            4 -> {
                llHolder = PlainViewHolder(
                    with(context) {
                        verticalLayout {
                            lparams {
                                width = matchParent
                                topMargin = dip(-70)
                                height = dip(70)
                            }
                        }
                    }
                )
            }

            else -> {
                // A new footer holder replaces the stored one each time a footer row is created.
                // Its state comes from the flags and counts: expanded with 0 or more than 10
                // comments gives 0, expanded with 1 to 10 gives 5, collapsed with at least 10
                // loaded comments gives 1, and anything else gives 5. Expanded with 12 comments
                // gives 0.
                footerHolder = FooterViewHolder2(FooterLayout().createView(AnkoContext.create(parent.context, parent)), context)
                if (expanded) {
                    if (collectionData.commentCount == 0 || collectionData.commentCount > 10)
                        footerHolder!!.setFooterState(0)
                    else
                        footerHolder!!.setFooterState(5)
                }else {
                    // Collapsed mode counts the comments actually held in the list, not
                    // collectionData.commentCount, and is evaluated only when the footer is
                    // created.
                    if (contentList.commentCount() >= 10)
                        footerHolder!!.setFooterState(1)
                    else
                        footerHolder!!.setFooterState(5)
                }
                llHolder = footerHolder!!
            }
        }
        return llHolder
    }
}
