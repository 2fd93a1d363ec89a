/*
 * Feeds a RecyclerView with search results for spaces, kept in two groups inside a
 * SearchSpaceHolder, and adds one footer row at the last position. Callers reset and fill the
 * groups through clearSpaces, addSpaces and updateSpaces. Rows before firstCount bind as the
 * "added" type and the rest as "noAdd", with a section tip shown at the first row of each group.
 * Row views are built in code with Anko. Binding shortens long titles around the search keyword
 * and colors matched text with HTML font tags before passing it to Html.fromHtml, and a tap opens
 * a join handler for the first group or a detail handler for the second.
 */
package com.velvitra.inner.components

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.velvitra.inner.services.SearchSpace
import com.velvitra.inner.util.colorFromHex
import com.velvitra.inner.util.countDisplayLength
import com.velvitra.inner.util.loadImage
import com.velvitra.inner.util.loadNormalImage
import com.velvitra.inner.util.onNoDoubleClick
import com.velvitra.inner.util.splitChars
import com.velvitra.inner.util.systemWidthDp
import com.velvitra.xiner.R
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.cardview.v7.cardView
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.margin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

/**
 * keyword is the search text: it decides where a long title is cut, and for the first group it
 * also decides which parts of the title are colored.
 */
class SearchSpaceAdapter(val context: Context, val isRemovedInSpace: (id: Long) -> Boolean, private val keyword: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The bind logic reads positions below firstCount as the first group and the next secondCount
     * positions as the second group.
     */
    private val spaces = SearchSpaceHolder(this)
    /**
     * Reassigned each time a footer holder is created, so it refers to the footer created most
     * recently; only this class can reassign it.
     */
    var addHolder: FooterViewHolder2? = null
        private set

    companion object {}

    init {
        // With stable ids, RecyclerView can match rows across data changes by getItemId instead of
        // by position alone.
        setHasStableIds(true)
    }

    fun clearSpaces() {
        spaces.clear()
    }

    /**
     * Fills the first group, whose rows bind as "added" rows with the join click.
     */
    fun addSpaces(list: Collection<SearchSpace>) {
        spaces.addFirst(list)
    }

    /**
     * Fills the second group, whose rows bind as "noAdd" rows with the detail click.
     */
    fun updateSpaces(list: Collection<SearchSpace>) {
        spaces.addSecond(list)
    }

    override fun getItemCount(): Int {
        // The extra ConstantValues.one() term leaves room for the footer, which getItemViewType
        // places at itemCount - 1.
        return ConstantValues.one() + spaces.firstCount + spaces.secondCount
    }

    override fun getItemId(position: Int): Long {
        // Rows before the footer take the hash code of their SearchSpace as id; the footer's id is
        // the hash of ConstantValues.one(), and an Int's hash is the number itself.
        return if (position < itemCount - ConstantValues.one()) {
            spaces.getSearchSpace(position).hashCode().toLong()
        } else
            ConstantValues.one().hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Type 2 is the footer at the last position; every other row is type 1 and gets a
        // SearchSpaceViewHolder.
        return if (position == itemCount - 1) {
            2
        } else {
            1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType != 1) {
            addHolder = FooterViewHolder2(FooterLayout().createView(AnkoContext.create(parent.context, parent)), context)
            // The footer starts in state 5 when the second group holds fewer than 10 results (for
            // example 7) and in state 1 at 10 or more; what the states mean is handled by
            // FooterViewHolder2.
            if (spaces.secondCount < 10) {
                addHolder!!.setFooterState(5)
            } else {
                addHolder!!.setFooterState(1)
            }
            return addHolder!!
        }
        // Each row is a vertical stack: a section tip with its own divider, then a 72dp rounded
        // cover beside a column with a certification icon, the title and the creator, and a bottom
        // divider.
        return SearchSpaceViewHolder(with(context) {
            verticalLayout {
                id = R.id.search_result_space
                verticalLayout {
                    id = R.id.search_item_space_add_tip
                    // Hidden by default; onBindViewHolder shows it only at the first row of each
                    // group.
                    visibility = View.GONE
                    textView {
                        id = R.id.search_item_space_add_tip_text
                        textSize = 13f
                        textColor = colorFromHex("#AAAAAA")
                    }.lparams(width = wrapContent, height = wrapContent) {
                        topMargin = dip(24)
                        bottomMargin = dip(8)
                    }
                    view {
                        backgroundColor = colorFromHex("#24000000")
                    }.lparams(width = wrapContent, height = wrapContent) {
                        // Half a dp high and stretched to the parent width, so it draws a thin
                        // divider line.
                        height = dip(0.5f)
                        width = matchParent
                    }
                }.lparams(width = wrapContent, height = wrapContent) {
                    width = matchParent
                    leftMargin = dip(24)
                }
                linearLayout {
                    cardView {
                        cardElevation = 0f
                        radius = dip(4).toFloat()
                        imageView {
                            id = com.aliyun.player.R.id.select_dialog_listview
                            scaleType = ImageView.ScaleType.CENTER_CROP
                        }.lparams(width = wrapContent, height = wrapContent) {
                            width = matchParent
                            height = matchParent
                        }
                    }.lparams(width = wrapContent, height = wrapContent) {
                        width = dip(72)
                        height = dip(72)
                        margin = dip(12)
                    }
                    verticalLayout {
                        linearLayout {
                            imageView {
                                id = com.aliyun.player.R.id.search_voice_btn
                                visibility = View.GONE
                            }.lparams(width = wrapContent, height = wrapContent) {
                                width = dip(16)
                                height = dip(16)
                                rightMargin = dip(4)
                                gravity = Gravity.CENTER
                            }
                            textView {
                                id = R.id.search_result_space_title
                                singleLine = true
                                ellipsize = TextUtils.TruncateAt.END
                                textSize = 15f
                                textColor = colorFromHex("#FF333333")
                            }.lparams(width = wrapContent, height = wrapContent) {
                                gravity = Gravity.CENTER
                            }
                        }.lparams(width = wrapContent, height = wrapContent) {
                            topMargin = dip(26)
                        }
                        textView {
                            id = R.id.search_result_space_creator
                            textSize = 13f
                            textColor = colorFromHex("#FFAAAAAA")
                            singleLine = true
                            ellipsize = TextUtils.TruncateAt.END
                        }.lparams(width = wrapContent, height = wrapContent) {
                            topMargin = dip(14)
                        }
                    }.lparams(width = wrapContent, height = wrapContent) {
                        leftMargin = dip(16)
                    }
                }.lparams(width = wrapContent, height = wrapContent) {
                    width = matchParent
                    horizontalMargin = dip(24)
                }
                view {
                    backgroundColor = colorFromHex("#24000000")
                }.lparams(width = wrapContent, height = wrapContent) {
                    height = dip(0.5f)
                    width = matchParent
                    leftMargin = dip(24)
                }
                // The row fills the RecyclerView's width, and its height follows its content.
                lparams {
                    width = matchParent
                    height = wrapContent
                }
            }
        })
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer holders get no binding here; everything below applies only to space rows.
        if (holder is SearchSpaceViewHolder) {
            val type = if (position < spaces.firstCount) "added" else "noAdd"
            // The tip appears at position 0 and at the first row of the second group. With
            // firstCount 3, row 0 shows the "added" tip and row 3 the "no add" tip. With
            // firstCount 0, both conditions hit row 0, which then shows the "no add" tip.
            if (position == 0 || position == spaces.firstCount) {
                holder.addTipLayout?.visibility = View.VISIBLE
                if (position == 0 && spaces.firstCount != 0) {
                    holder.addTipText?.text = context.getText(R.string.search_space_added)
                } else {
                    holder.addTipText?.text = context.getText(R.string.search_space_no_add)
                }
            } else
                holder.addTipLayout?.visibility = View.GONE

            val item = spaces.getSearchSpace(position)
            // A space without a cover shows the bundled default cover drawable; otherwise its URI
            // is loaded.
            if (item.coverUri == null) {
                if (holder.spaceIcon != null) {
                    holder.spaceIcon!!.loadImage(R.drawable.space_default_cover)
                }
            } else {
                if (holder.spaceIcon != null) {
                    holder.spaceIcon!!.loadNormalImage(item.coverUri!!)
                }
            }
            // Both branches share this builder, but each bind appends to it at most once, so the
            // "..." prefix is never doubled.
            val high = StringBuilder()
            var spaceName: String = ""
            if (type == "added") {
                // Number of characters that fit into one line of the title
                val left = ((context.dip(context.systemWidthDp)) - context.dip(134)) / context.dip(15) - 2
                // Only when the name is longer than two lines and the keyword starts past the
                // first line; indexOf returns -1 when the keyword is absent, so no cut happens
                // then. The shortened name is kept only for display; item.spaceName is left as it
                // is.
                spaceName = item.spaceName
                // Example: if systemWidthDp is 360 at density 2, left is (720 - 268) / 30 - 2 =
                // 13. A name whose display length passes 26 and has the keyword at index 20
                // becomes "..." plus substring(20). With the keyword at index 30 of a 40-character
                // name, the start is min(30, 27) = 27, which keeps the last 13 characters.
                if (countDisplayLength(item.spaceName) > left * 2 && item.spaceName.indexOf(keyword) > left) {
                    spaceName = high.append("...").append(item.spaceName.substring(minOf(item.spaceName.indexOf(keyword), item.spaceName.length - left), item.spaceName.length)).toString()
                }
                // Mark the matches first, then turn the marks into colored font tags
                splitChars(keyword).forEach {
                    // Pieces are first wrapped in arrow marks and only later turned into font
                    // tags, so a later piece cannot match text inside a tag already inserted, such
                    // as the color value.
                    spaceName = spaceName.replace(it, "←$it→")
                }
                spaceName = spaceName.replace("←", "<font color='#66C2B9'>").replace("→", "</font>")
                // Rows in the first group call the join handler on tap.
                holder.spaceLayout?.onNoDoubleClick {
                    SearchSpaceJoinClick(this@SearchSpaceAdapter, item)(it!!)
                }
            } else {
                // For the second group, the highlighted words come from <em> markers in the name
                // instead of from the keyword.
                var highList = ArrayList<String>()
                //高亮词放入List
                var spaceName2 = item.spaceName.replace("</em><em>", "")
                // Adjacent runs were merged first by dropping "</em><em>". Each pass takes the
                // text between the first <em> and the first </em> and then removes that pair, so
                // the loop stops once one kind of marker runs out; for example,
                // "a<em>bc</em>d<em>e</em>" yields bc and e.
                while (spaceName2.contains("<em>") && spaceName2.contains("</em>")) {
                    var start = spaceName2.indexOf("<em>")
                    var end = spaceName2.indexOf("</em>")
                    var temp = spaceName2.substring(start, end)
                    highList.add(temp.replace("<em>", ""))
                    spaceName2 = spaceName2.replaceFirst("<em>", "").replaceFirst("</em>", "")
                }
                // Duplicates are dropped so the same word is not wrapped twice.
                var list_copy = highList.distinct().toMutableList()
                var left = ((context.dip(context.systemWidthDp)) - context.dip(134)) / context.dip(15) - 2
                // The title is rebuilt from the original name with every marker removed, and it is
                // shortened by the same rule as in the first branch.
                spaceName2 = item.spaceName.replace("<em>", "").replace("</em>", "")
                if (countDisplayLength(spaceName2) > left * 2 && spaceName2.indexOf(keyword) > left) {
                    spaceName2 = high.append("...").append(spaceName2.substring(minOf(spaceName2.indexOf(keyword), spaceName2.length - left), spaceName2.length)).toString()
                }
                // Each distinct highlighted word is marked everywhere it occurs in the title, not
                // only where an <em> stood.
                list_copy.forEach {
                    spaceName2 = spaceName2.replace(it, "←$it→")
                }
                spaceName = spaceName2.replace("←", "<font color='#66C2B9'>").replace("→", "</font>")
                // Rows in the second group call the detail handler on tap.
                holder.spaceLayout?.onNoDoubleClick {
                    SearchSpaceDetailClick(this@SearchSpaceAdapter, item)(it!!)
                }
            }

            // certFlag 1 shows the enterprise verification icon, 2 shows the personal one, and 0
            // hides the icon slot.
            when (item.certFlag) {
                0 -> {
                    holder.voiceButton?.visibility = View.GONE
                }
                1 -> {
                    holder.voiceButton?.visibility = View.VISIBLE
                    holder.voiceButton?.imageResource = R.drawable.ic_enterprise_verification
                }
                2 -> {
                    holder.voiceButton?.visibility = View.VISIBLE
                    holder.voiceButton?.imageResource = R.drawable.ic_personal_verification
                }
            }
            // The SPANNABLE buffer type keeps the colored spans built by Html.fromHtml.
            holder.titleText?.setText(Html.fromHtml(spaceName), TextView.BufferType.SPANNABLE)
            holder.creatorText?.text = item.userName

        }
    }
}
