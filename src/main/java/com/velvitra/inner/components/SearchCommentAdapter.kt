/*
 * Feeds a RecyclerView of comment search results that ends in a footer row. The comments live in a
 * SearchCommentList that is given this adapter, and callers refill it through clearComments and
 * addComments. Comment rows are built in code with Anko and wrapped in SearchCommentViewHolder.
 * The footer is wrapped in FooterViewHolder2, which is kept so that getFooterHolder can hand it
 * out. Binding a row fills in the avatar, username, highlighted content, an optional image and the
 * source space; taps open the comment or pass the space id to jumpForwardSpace.
 */
package com.velvitra.inner.components

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.velvitra.inner.AppTypefaces
import com.velvitra.inner.services.SearchComment
import com.velvitra.inner.util.autoMatchSizeByOriginSize
import com.velvitra.inner.util.loadAvatarImage
import com.velvitra.inner.util.loadImage
import com.velvitra.inner.util.loadNormalImage
import com.velvitra.inner.util.onNoDoubleClick
import com.velvitra.inner.util.parseColor
import com.velvitra.inner.util.splitHighlight
import com.velvitra.xiner.R
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.cardview.v7.cardView
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.margin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

class SearchCommentAdapter(val context: Context,
                           val jumpForwardSpace: (Long) -> Unit): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        // Stable ids let RecyclerView match rows across data changes; getItemId supplies them.
        setHasStableIds(true)
    }

    /**
     * Backing list of comments; its count drives getItemCount, getItemId and the footer state
     * chosen at creation.
     */
    private val commentStore = SearchCommentList(this)
    /**
     * Stays null until the first footer holder is created, then points to the most recently
     * created one.
     */
    private var footerHolder: FooterViewHolder2? = null

    companion object {}

    override fun getItemCount(): Int {
        // The row count is the number of comments plus ConstantValues.one() trailing rows for the
        // footer.
        return commentStore.count + ConstantValues.one()
    }

    fun getFooterHolder(): FooterViewHolder2? {
        return footerHolder
    }

    fun clearComments() {
        commentStore.clear()
    }

    fun addComments(comments: Collection<SearchComment>) {
        commentStore.addComments(comments)
    }

    override fun getItemId(position: Int): Long {
        // Comment rows take their id from the comment's hashCode, so the id follows the comment's
        // content rather than its position; the footer row gets a fixed id.
        if (position < itemCount - ConstantValues.one()) {
            return commentStore.getComment(position).hashCode().toLong()
        }
        else {
            return ConstantValues.one().hashCode().toLong()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // the last row is the footer
        if (position == itemCount - 1) {
            // Type 2 marks the footer and type 1 a comment row; onCreateViewHolder treats any type
            // other than 1 as the footer.
            return 2
        }
        else {
            return 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer holders skip binding entirely, so their state is only set when they are created.
        if (holder is SearchCommentViewHolder) {
            val comment = commentStore.getComment(position)

            // A null avatar falls back to the bundled default drawable; otherwise the avatar
            // loader fetches the given value.
            if (comment.avatar == null) {
                holder.avatar?.let { loadImage(it, R.drawable.default_avatar) }
            } else {
                holder.avatar?.let { loadAvatarImage(it, comment.avatar) }
            }

            // Tapping the comment block runs SearchCommentOpenAction with this adapter and the
            // bound comment.
            holder.commentLayout?.let {it.onNoDoubleClick { v -> SearchCommentOpenAction(this@SearchCommentAdapter, comment).invoke(v!!) } }

            // Null and empty image strings both hide the image row. Otherwise the ImageView, which
            // is created at 0x0, is sized from the stored width and height before the image loads.
            if (comment.image != null && comment.image != "") {
                holder.imageLayout?.visibility = View.VISIBLE
                holder.image?.autoMatchSizeByOriginSize(comment.imageWidth, comment.imageHeight)
                holder.image?.let { loadNormalImage(it, comment.image) }

            }
            else {
                holder.imageLayout?.visibility = View.GONE
            }

            holder.username?.text = comment.userName

            // The highlighted split text carries <em> markers, which are rewritten into colored
            // font tags so that Html.fromHtml renders the match in color.
            val splitResult = splitHighlight(comment.content, comment.content)
            val replaceStr = splitResult.splitStr.replace("<em>", "<font color='#66C2B9'>").replace("</em>", "</font>")
            holder.content?.setText(Html.fromHtml(replaceStr), TextView.BufferType.NORMAL)

            // If the match sits at the start, the content wraps to two lines with an end ellipsis
            // and the extra line is hidden. Otherwise the content is one line ellipsized at its
            // start, so the end stays visible, while the extra line above shows the full text with
            // its <em> tags stripped.
            if (splitResult.isStartPos)
            {
                holder.content?.let { it.singleLine = false }
                holder.content?.maxLines = 2
                holder.content?.ellipsize = TextUtils.TruncateAt.END
                holder.contentExtra?.visibility = View.GONE
            }
            else
            {
                holder.content?.let { it.singleLine = true }
                holder.content?.ellipsize = TextUtils.TruncateAt.START
                holder.contentExtra?.visibility = View.VISIBLE
                holder.contentExtra?.text = comment.content.replace("<em>", "").replace("</em>", "")
            }

            holder.spaceNameView?.text = comment.spaceName
            // The listener is replaced on every bind, so a recycled row always jumps to the space
            // of the comment it currently shows.
            holder.spaceNameView?.onNoDoubleClick {
                jumpForwardSpace(comment.spaceId)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType != 1) {
            footerHolder = FooterViewHolder2(FooterLayout().createView(AnkoContext.create(parent.context, parent)), context)
            // The footer state depends on the comment count at the moment of creation. For
            // example, 7 comments give state 5 and 10 or more give state 1; binding never updates
            // it afterward.
            if (commentStore.count < 10) {
                footerHolder!!.setFooterState(5)
            } else {
                footerHolder!!.setFooterState(1)
            }
            return footerHolder!!
        }
        else {
            // A comment row stacks an avatar and username line, a rounded card holding the content
            // lines and the image, a line naming the source space, and a divider.
            val res = context.verticalLayout {
                id = R.id.search_result_comment

                linearLayout {
                    circleImageView {
                        id = R.id.search_result_comment_avatar
                        scaleType = ImageView.ScaleType.CENTER_CROP
                    }.lparams {
                        width = dip(18)
                        height = dip(18)
                    }

                    textView {
                        id = R.id.search_result_comment_username
                        textSize = 13.toFloat()
                        textColor = parseColor("#AAAAAA")
                    }.lparams {
                        leftMargin = dip(6)
                    }
                }.lparams {
                    topMargin = dip(18)
                    horizontalMargin = dip(24)
                }

                cardView {
                    setCardBackgroundColor(parseColor("#FFF0F1F2"))
                    cardElevation = 0.0F
                    radius = dip(8).toFloat()

                    verticalLayout {

                        verticalLayout {

                            textView {
                                id = R.id.search_result_comment_content_extra
                                textSize = 13.toFloat()
                                textColor = parseColor("#FF333333")
                                typeface = AppTypefaces.defaultTypeface
                                singleLine = true
                                ellipsize = null
                            }.lparams {
                                width = matchParent
                                height = wrapContent
                                horizontalMargin = dip(10)
                            }

                            textView {
                                id = R.id.search_result_comment_content
                                textSize = 13.toFloat()
                                textColor = parseColor("#FF333333")
                                typeface = AppTypefaces.defaultTypeface
                                ellipsize = TextUtils.TruncateAt.END
                                maxLines = 2
                            }.lparams {
                                width = matchParent
                                height = wrapContent
                                horizontalMargin = dip(10)
                            }
                        }.lparams {
                            width = matchParent
                            height = wrapContent
                            margin = dip(10)
                        }

                        linearLayout {
                            id = R.id.search_result_comment_image_layout

                            imageView {
                                id = R.id.search_result_comment_image
                                scaleType = ImageView.ScaleType.CENTER_CROP
                            }.lparams {
                                // Starts at zero size; binding resizes it with
                                // autoMatchSizeByOriginSize only when the comment has an image.
                                width = dip(0)
                                height = dip(0)
                            }
                        }.lparams {
                            // The negative top margin pulls the image up into the bottom margin of
                            // the content block above it.
                            topMargin = dip(-4)
                            bottomMargin = dip(10)
                            horizontalMargin = dip(10)
                        }
                    }
                }.lparams {
                    topMargin = dip(6)
                    width = matchParent
                    horizontalMargin = dip(24)
                }

                linearLayout {

                    textView {
                        text = context.getString(R.string.search_come_from)
                        textColor = parseColor("#AAAAAA")
                        textSize = 13.toFloat()
                    }

                    textView {
                        id = R.id.search_result_comment_space_name
                        textColor = parseColor("#7A8DA8")
                        textSize = 13.toFloat()
                    }.lparams {
                        leftMargin = dip(4)
                    }

                }.lparams {
                    topMargin = dip(4)
                    bottomMargin = dip(18)
                    horizontalMargin = dip(24)
                }

                view {
                    backgroundColor = parseColor("#24000000")
                }.lparams {
                    // A half-dip hairline divider, inset on the left to line up with the row's
                    // content.
                    height = dip(0.5F)
                    width = matchParent
                    leftMargin = dip(24)
                }

                lparams {
                    width = matchParent
                    height = wrapContent
                }
            }

            return SearchCommentViewHolder(res)
        }
    }

}
