/*
 * Builds a list row for each ListItem programmatically with Anko DSL builders, so the adapter
 * keeps no layout resources. Each getView call reads one item and builds a fresh row: an optional
 * leading icon, a text column, then a right-aligned group of value text, optional avatar and
 * optional arrow. Inside the text column, the item's fields choose one of three title layouts, and
 * a member strip is added when the item has members. The adapter holds the list it was given and
 * never changes it, and a thin divider goes under every row except the last.
 */
package com.velvitra.inner.components

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.bumptech.glide.Glide
import com.velvitra.inner.AppTypefaces
import com.velvitra.inner.util.UserNameText
import com.velvitra.inner.util.colorFromHex
import com.velvitra.inner.util.loadAvatar
import com.velvitra.inner.util.setUserName
import com.velvitra.xiner.R
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.cardview.v7.cardView
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalGravity
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalGravity
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalMargin
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

/**
 * Read-only adapter over a fixed list of ListItem; positions index straight into that list.
 */
class InfoListAdapter(listItems:List<ListItem>) : BaseAdapter() {

    /**
     * Kept as given; counts, items and views all come from this one list.
     */
    private val items:List<ListItem> = listItems

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Any = items[position]

    /**
     * Uses the position as the id, so ids are only stable while the list keeps its order.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * The parent must be non-null, because its context drives every builder. A new hierarchy is
     * built on each call and convertView is ignored.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View = with(parent!!.context) {
        val item = items[position]

        verticalLayout {

            linearLayout {
                // leading icon
                if (item.icon != null && item.iconType == 0){
                    // A leading icon appears only when iconType is 0. The icon is read as a
                    // drawable resource id, so it must hold an Int in this case.
                    imageView {
                        imageResource = item.icon as Int
                    }.lparams {
                        width = dip(16)
                        height = dip(16)
                        verticalMargin = dip(16f)
                        leftMargin = dip(16f)
                        gravity = Gravity.CENTER
                    }
                }

                // This column picks one of three title layouts: a user name, a plain title, or a
                // small caption above members.
                verticalLayout {

                    // For user rows userId must be set, or the non-null assertion throws. The name
                    // is drawn at 14sp in dark grey.
                    if (item.isUser != null && item.isUser == true) {
                        linearLayout {
                            setUserName(this, UserNameText(parent.context, item.userId!!, item.title, 14f, Color.parseColor("#333333"), null, null, null, null))
                        }
                    }
                    // title
                    else if (item.members == null) {
                        // A plain title is used only when there are no members. It is 16sp text
                        // with the app's default typeface.
                        linearLayout {

                            textView {
                                text = item.title
                                textSize = 16f
                                textColor = colorFromHex("#FF555555")
                                when (item.iconType) {
                                    1 -> {}
                                    0 -> {}
                                }
                                setTypeface(AppTypefaces.getDefaultTypeface())
                            }

                            // red dot
                            if (item.badge == -1) {
                                // A badge of -1 means a bare red dot. A 6dp card with a 3dp radius
                                // makes a circle 4dp after the title.
                                cardView {
                                    setCardBackgroundColor(colorFromHex("#F23F37"))
                                    radius = dip(3).toFloat()
                                    cardElevation = 0f
                                }.lparams {
                                    width = dip(6)
                                    height = dip(6)
                                    gravity = Gravity.CENTER
                                    leftMargin = dip(4)
                                }
                            }
                        }
                    }
                    // small title above the members
                    else {
                        // With members present, the title shrinks to an 11sp grey caption so the
                        // avatar strip below it stands out.
                        textView {
                            text = item.title
                            textColor = colorFromHex("#FF777777")
                            textSize = 11f
                        }
                    }

                    // The subtitle is added under any of the three title layouts when it is set.
                    if (item.subtitle != null) {
                        textView {
                            text = item.subtitle
                            textSize = 14f
                            textColor = Color.parseColor("#768196")
                        }
                    }

                    // avatar + name of each member, at most five
                    if (item.members != null) {
                        linearLayout {
                            // The loop caps the strip at five members. count is checked after each
                            // member is added, so after the fifth one count is 5, which is greater
                            // than 4, and the loop stops.
                            val members = item.members!!
                            var count = 0
                            for (member in members) {
                                verticalLayout {
                                    relativeLayout {
                                        avatarImage {
                                            // A placeholder avatar shows until the member's icon
                                            // loads or if loading fails.
                                            Glide.with(this).load(member.icon).placeholder(R.drawable.default_avatar).into(this)
                                        }.lparams {
                                            width = dip(50)
                                            height = dip(50)
                                        }
                                    }.lparams {
                                        width = dip(50)
                                        height = dip(50)
                                        verticalMargin = dip(8f)
                                        leftMargin = dip(4f)
                                        rightMargin = dip(4f)
                                        gravity = Gravity.CENTER
                                    }

                                    verticalLayout {
                                        linearLayout {
                                            // The member name is passed id 0 and limited to one
                                            // line with end truncation, so it fits under its 50dp
                                            // avatar.
                                            setUserName(this, UserNameText(this.context, 0, member.title, 12f, colorFromHex("#FF777777"), null, 1, TextUtils.TruncateAt.END, null))
                                        }.lparams {
                                            width = wrapContent
                                            gravity = Gravity.CENTER
                                        }
                                    }.lparams {
                                        width = dip(50)
                                        leftMargin = dip(4f)
                                        rightMargin = dip(4f)
                                        gravity = Gravity.CENTER
                                    }
                                }
                                // The increment comes after the member's views are built, so a
                                // list with exactly five members shows all five.
                                if (++count > 4) {
                                    break
                                }
                            }
                        }.lparams {
                            // Every avatar has a 4dp left margin. A -4dp margin on the strip pulls
                            // the first avatar back in line with the title above it.
                            leftMargin = dip(-4)
                        }
                    }
                }.lparams {
                    width = wrapContent
                    // A row with a leading 16dp icon (type 0) already has that icon's 16dp left
                    // margin, so the column uses only 6dp. Types 1 and others get 16dp.
                    horizontalMargin = when (item.iconType) {
                        1 -> dip(16)
                        0 -> dip(6)
                        else -> dip(16)
                    }
                    verticalGravity = Gravity.CENTER_VERTICAL
                    horizontalGravity = Gravity.START
                    verticalMargin = dip(13f)
                }

                // The right-hand group holds the value, the optional trailing avatar and the
                // optional arrow. It fills the remaining width.
                linearLayout {

                    textView {
                        text = item.value
                        textSize = 13f
                        // The value is capped at 180dp on one line with an ellipsis, so long
                        // values can't push the arrow or avatar out of the row.
                        maxWidth = dip(180)
                        textColor = item.valueColor
                        singleLine = true
                        ellipsize = TextUtils.TruncateAt.END
                    }.lparams {
                        horizontalGravity = Gravity.END
                        verticalGravity = Gravity.CENTER_VERTICAL
                        horizontalMargin = dip(10)
                    }

                    // trailing avatar
                    if (item.icon != null && item.iconType == 1){
                        // A trailing avatar appears only when iconType is 1. It sits in a
                        // container with a 24dp corner radius, and the 48dp avatar inside gets
                        // that radius on each corner.
                        shadowView {
                            val cornerRadius = dip(24).toFloat()
                            setCornerRadius(cornerRadius, cornerRadius, cornerRadius, cornerRadius)

                            linearLayout {
                                avatarImage {
                                    loadAvatar(this, item.icon)
                                }.lparams {
                                    width = dip(48)
                                    height = dip(48)
                                    gravity = Gravity.CENTER
                                }
                            }

                        }.lparams {
                            verticalMargin = dip(12f)
                            horizontalMargin = dip(5)
                        }
                    }

                    if (item.showArrow) {
                        // The arrow is a 7 by 12dp drawable at the end of the row, shown only when
                        // showArrow is true.
                        imageView {
                            imageResource = R.drawable.ic_arrow
                        }.lparams {
                            width = dip(7)
                            height = dip(12)
                            horizontalGravity = Gravity.END
                        }
                    }
                }.lparams {
                    width = matchParent
                    verticalGravity = Gravity.CENTER_VERTICAL
                    horizontalMargin = dip(16f)
                }

            }// main

            // divider between rows
            if (items.size > 1 && position < items.size - 1){
                // The divider is drawn only when another row follows. With 3 items, positions 0
                // and 1 get one and position 2 does not, and a single item gets none. It is a
                // 0.5dp grey line inset 16dp on both sides.
                view {
                    backgroundColor = Color.parseColor("#E0E2E7")
                }.lparams {
                    width = matchParent
                    height = dip(0.5f)
                    horizontalMargin = dip(16f)
                }
            }
        }
    }
}
