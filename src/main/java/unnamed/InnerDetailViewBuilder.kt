/*
 * Builds, with Anko builders, the vertical header shown above an article's comments. It reads
 * fields from ArticleData and Inner and wires taps to the callbacks passed in. Visibility is fixed
 * at build time: articleData.status 2 selects the blocked placeholder, isTableList picks between a
 * compact counter row and the admire, source-space and favour/comment sections, and userJoined,
 * canAdmire and showAdmireLayout toggle smaller parts. The caller's loadAdmireData and
 * loadFavourData fill their empty containers during construction. Several views get resource ids
 * so later code can find and update them.
 */
package unnamed

import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexWrap
import com.velvitra.inner.AppTypefaces
import com.velvitra.inner.components.circleImageView
import com.velvitra.inner.components.flexboxLayout
import com.velvitra.inner.components.spaceComeFromView
import com.velvitra.inner.services.ArticleData
import com.velvitra.inner.services.Inner
import com.velvitra.inner.services.SpaceMemberData
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.cardview.v7.cardView
import org.jetbrains.anko.centerInParent
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalMargin
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

// Builds the article detail header: cover, title, author and date, the
// join-space entry, then either the table-list counters or the admire,
// space, favour and comment sections, and the empty comment placeholder.
object InnerDetailViewBuilder {

    /**
     * Builds and returns a new view tree on every call; nothing is cached. Some fields are
     * force-unwrapped while building. publishTime and updateAt must always be non-null. spaceName
     * must be non-null outside table lists, and the three counts inside them, or a
     * NullPointerException is thrown. spaceId is unwrapped only inside tap handlers, so a null id
     * fails on tap rather than here. loadFavourData (non-table case) and loadAdmireData (when
     * admirationFlag and canAdmire hold) run synchronously during construction.
     */
    fun createView(articleData: ArticleData, activity: Activity, inner: Inner, language: String, canAdmire: Boolean, jumpToAdmiration: (Boolean) -> Unit, showAdmireLayout: Boolean, showSpaceFrom: Boolean, ownerCreator: SpaceMemberData, loadFavourData: (LinearLayout) -> Unit, jumpToSpace: (Long) -> Unit, loadAdmireData: (LinearLayout) -> Unit, favourInner: () -> Unit, isTableList: Boolean, introduction: String, userJoined: Boolean): View {
        // AnkoContext.create(activity) makes the activity the owner, which is why owner.getString
        // and context.getString both appear below for resources. The value returned is the root
        // verticalLayout, not yet attached to any parent.
        return with(AnkoContext.create(activity)) {
            // .-[root]
            verticalLayout {
                backgroundColor = Color.WHITE
                // .-[content]
                verticalLayout {
                    // Status 2 is the state in which the blocked sections below are shown instead.
                    // Here it removes the cover, title, author row, join-space entry and body
                    // holder together. GONE rather than INVISIBLE lets the blocked block move up
                    // to the top.
                    if (articleData.status == 2) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                    }
                    // .-[cover]
                    cardView {
                        // The transparent card lets its rounded corners clip the image without
                        // showing a card color of its own.
                        setCardBackgroundColor(Color.TRANSPARENT)
                        // A null cover removes the card and its fixed height, but the image load
                        // below still runs with the null value.
                        if (articleData.cover == null) {
                            visibility = View.GONE
                        }
                        // The card radius is a Float in pixels, so the dp value goes through dip
                        // and then toFloat; elevation 0 keeps the card flat, without a shadow.
                        radius = dip(4).toFloat()
                        elevation = 0f
                        imageView {
                            scaleType = ImageView.ScaleType.CENTER_CROP
                            // loadNormalImage fills this ImageView from the cover reference, and
                            // CENTER_CROP trims the picture to the fixed-height card.
                            InnerUtils.loadNormalImage(this, articleData.cover)
                            // Tapping the cover calls favourInner. Every tap handler in this
                            // builder is wrapped in onNoDoubleClick the same way.
                            InnerUtils.onNoDoubleClick(this) {
                                favourInner()
                            }
                        }.lparams {
                            width = matchParent
                            height = matchParent
                        }
                    }.lparams {
                        verticalMargin = dip(14)
                        horizontalMargin = dip(16)
                        // half of the screen width left between the side margins
                        height = dip((InnerUtils.getSystemWidthDp(context) - 32) / 2)
                        width = matchParent
                    }
                    // .-[title]
                    relativeLayout {
                        // .-[original badge]
                        cardView {
                            // Badge and title share a RelativeLayout with no positioning rules, so
                            // both sit at the top left. The title, added later, is drawn over the
                            // badge, and only its leading spaces keep the badge visible.
                            radius = dip(3).toFloat()
                            setCardBackgroundColor(InnerUtils.colorFromHex("#4066C2B9"))
                            elevation = 0f
                            // Visibility follows originalFlag. The title below adds its padding
                            // spaces under the same flag, so the two have to change together.
                            visibility = if (articleData.originalFlag) View.VISIBLE else View.GONE
                            linearLayout {
                                textView {
                                    text = context.getString(R.string.admire_original)
                                    textSize = 13f
                                    setTextColor(InnerUtils.colorFromHex("#42B8AC"))
                                    typeface = AppTypefaces.boldTypeface
                                }.lparams {
                                    gravity = Gravity.CENTER
                                    horizontalMargin = dip(6)
                                }
                            }.lparams {
                                height = matchParent
                                width = wrapContent
                            }
                        }.lparams {
                            // The badge is a fixed 24 dp high and sits 4 dp down, with its text
                            // centered inside.
                            height = dip(24)
                            width = wrapContent
                            rightMargin = dip(6)
                            topMargin = dip(4)
                        }
                        // The padding is twelve spaces when language is "en" and eight otherwise.
                        // The badge width comes from the localized admire_original text, so
                        // changing that string can need a different space count.
                        textView {
                            // leading spaces leave room for the original badge
                            text = if (articleData.originalFlag) {
                                (if (language == "en") "            " else "        ") + articleData.title
                            } else {
                                articleData.title
                            }
                            // Adds 10 px of extra space between wrapped title lines and leaves the
                            // multiplier at 1.
                            setLineSpacing(10f, 1f)
                            setTextColor(InnerUtils.colorFromHex("#222222"))
                            textSize = 22f
                            typeface = AppTypefaces.boldTypeface
                        }
                    }.lparams {
                        width = matchParent
                        horizontalMargin = dip(16)
                        bottomMargin = dip(10)
                    }
                    // .-[creator and date info]
                    flexboxLayout {
                        // Wrapping lets the date move to a second line when author name and date
                        // do not fit side by side.
                        flexWrap = FlexWrap.WRAP
                        textView {
                            // authorName is appended straight after the resource text, so any
                            // separator has to be part of that string resource.
                            text = owner.getString(R.string.inner_list_article_author) + articleData.authorName
                            setTextColor(InnerUtils.colorFromHex("#777777"))
                            textSize = 14f
                        }.also {
                            // The flexbox children get their margins through InnerUtils.setMargins
                            // instead of an lparams block, and gravity centers the text inside
                            // each view.
                            it.gravity = Gravity.CENTER
                            InnerUtils.setMargins(it, 0, 0, dip(8), dip(4))
                        }
                        textView {
                            // publishTime is force-unwrapped, so an article without it fails here,
                            // while the view is being built.
                            text = InnerUtils.formatDate(articleData.publishTime!!)
                            setTextColor(InnerUtils.colorFromHex("#AAAAAA"))
                            textSize = 13f
                        }.also {
                            it.gravity = Gravity.CENTER
                            InnerUtils.setMargins(it, 0, 0, 0, dip(4))
                        }
                    }.lparams {
                        width = matchParent
                        horizontalMargin = dip(16)
                    }
                    // .-[join space]
                    linearLayout {
                        // The join-space row exists only while the user has not joined the space.
                        // Once userJoined is true it is GONE, not merely hidden.
                        visibility = if (userJoined) View.GONE else View.VISIBLE
                        backgroundResource = R.drawable.background_article_add_space
                        InnerUtils.onNoDoubleClick(this) {
                            // The whole row is the tap target; the join button below has no
                            // handler of its own, so taps on it also land here.
                            jumpToSpace(inner.spaceId!!)
                        }
                        verticalLayout {
                            textView {
                                // The label and the space name are joined with a colon, shown on
                                // up to two lines and then ended with an ellipsis.
                                text = "${context.getString(R.string.search_come_from)}:${inner.spaceName}"
                                textSize = 14f
                                setTextColor(InnerUtils.colorFromHex("#333333"))
                                maxLines = 2
                                ellipsize = TextUtils.TruncateAt.END
                                typeface = AppTypefaces.boldTypeface
                            }.lparams {
                                leftMargin = dip(16)
                                topMargin = dip(11)
                                rightMargin = dip(12)
                            }
                            textView {
                                // An empty introduction shows the placeholder resource instead.
                                // Any other text, even whitespace only, is shown as given and cut
                                // to one line.
                                text = if (introduction == "") {
                                    context.getString(R.string.join_space_article_space_intro_placeholder)
                                } else {
                                    introduction
                                }
                                textSize = 12f
                                setTextColor(InnerUtils.colorFromHex("#CCCCCC"))
                                maxLines = 1
                                ellipsize = TextUtils.TruncateAt.END
                            }.lparams {
                                leftMargin = dip(16)
                                topMargin = dip(3)
                                bottomMargin = dip(12)
                                rightMargin = dip(12)
                            }
                        }.lparams {
                            height = wrapContent
                            width = matchParent
                            // Weight 1 with matchParent gives this text column all the width the
                            // button column leaves. Long names therefore ellipsize instead of
                            // pushing the button off the row.
                            weight = 1.0f
                        }
                        // The button column is as tall as the row, so the 30 dp card centers
                        // vertically against the two text lines.
                        linearLayout {
                            cardView {
                                radius = dip(4).toFloat()
                                elevation = 0f
                                setCardBackgroundColor(InnerUtils.colorFromHex("#66C2B9"))
                                linearLayout {
                                    textView {
                                        text = context.getString(R.string.join_space_article_join_button_text)
                                        setTextColor(InnerUtils.colorFromHex("#FFFFFF"))
                                        textSize = 13f
                                    }.lparams {
                                        gravity = Gravity.CENTER
                                        horizontalMargin = dip(10)
                                    }
                                }.lparams {
                                    height = matchParent
                                }
                            }.lparams {
                                gravity = Gravity.CENTER
                                rightMargin = dip(16)
                                height = dip(30)
                            }
                        }.lparams {
                            height = matchParent
                            width = wrapContent
                        }
                    }.lparams {
                        width = matchParent
                        height = wrapContent
                        horizontalMargin = dip(16)
                        topMargin = dip(11)
                    }
                    // .-[article body holder]
                    linearLayout {
                        // The holder carries the id R.id.webview but has no children and is 1 dp
                        // high as built here. Any body content reaches it through that id.
                        id = R.id.webview
                    }.lparams {
                        width = matchParent
                        height = dip(1)
                        topMargin = dip(10)
                    }
                }
                // .-[blocked]
                verticalLayout {
                    // Outside table lists this block replaces the hidden content when status is 2.
                    // In table lists it stays GONE and the copy inside the isTableList branch is
                    // shown instead. For example, status 2 with isTableList false shows this one,
                    // and status 2 with isTableList true shows the other.
                    if (articleData.status == 2 && !isTableList) {
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                    imageView {
                        imageResource = R.drawable.inner_deleted
                    }.lparams {
                        width = dip(130)
                        height = dip(140)
                        gravity = Gravity.CENTER
                        topMargin = dip(40)
                    }
                    textView {
                        text = owner.getString(R.string.article_list_article_blocked)
                        textSize = 16f
                        setTextColor(InnerUtils.colorFromHex("#555555"))
                    }.lparams {
                        topMargin = dip(18)
                        gravity = Gravity.CENTER
                        bottomMargin = dip(40)
                    }
                }.lparams {
                    width = matchParent
                }
                // Only the taken branch adds views. Ids such as inner_detail_admire_layout or
                // inner_detail_comment_tip_count are therefore absent from table-list headers, and
                // lookups for them find nothing.
                if (isTableList) {
                    // .-[blocked in table list]
                    verticalLayout {
                        // Same blocked placeholder as above, used only in table lists: status 2
                        // shows it, and any other status removes it.
                        if (articleData.status == 2) {
                            visibility = View.VISIBLE
                        } else {
                            visibility = View.GONE
                        }
                        imageView {
                            imageResource = R.drawable.inner_deleted
                        }.lparams {
                            width = dip(130)
                            height = dip(140)
                            gravity = Gravity.CENTER
                            topMargin = dip(40)
                        }
                        textView {
                            text = owner.getString(R.string.article_list_article_blocked)
                            textSize = 16f
                            setTextColor(InnerUtils.colorFromHex("#555555"))
                        }.lparams {
                            topMargin = dip(18)
                            gravity = Gravity.CENTER
                            bottomMargin = dip(40)
                        }
                    }.lparams {
                        width = matchParent
                    }
                    // .-[table content]
                    verticalLayout {
                        textView {
                            // updateAt is force-unwrapped, so it must be set even when this line
                            // ends up hidden.
                            val dateString = InnerUtils.formatDate(articleData.updateAt!!)
                            // The times are compared after formatting. If updateAt and publishTime
                            // format to the same string, or the article is blocked, the line is
                            // removed. The text below formats updateAt again from the same input.
                            visibility = if (dateString == InnerUtils.formatDate(articleData.publishTime!!) || articleData.status == 2) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                            text = "${owner.getString(R.string.inner_detail_modified_on)}${InnerUtils.formatDate(articleData.updateAt!!)}"
                            setTextColor(InnerUtils.colorFromHex("#777777"))
                            textSize = 13f
                        }.lparams {
                            topMargin = dip(8)
                            leftMargin = dip(16)
                        }
                        linearLayout {
                            textView {
                                // INVISIBLE keeps the weighted space of the reads text for blocked
                                // articles, so the counters stay at the right end of the row
                                // instead of sliding left.
                                visibility = if (articleData.status == 2) {
                                    View.INVISIBLE
                                } else {
                                    View.VISIBLE
                                }
                                text = "${owner.getString(R.string.inner_detail_reads)}${inner.viewCount}"
                                setTextColor(InnerUtils.colorFromHex("#777777"))
                                textSize = 13f
                            }.lparams {
                                gravity = Gravity.CENTER
                                leftMargin = dip(16)
                                width = matchParent
                                weight = 1f
                            }
                            // The counter group sizes to its content and is centered in the space
                            // the weighted reads text leaves.
                            linearLayout {
                                backgroundColor = Color.parseColor("#FFFFFF")
                                // .-[forward count]
                                linearLayout {
                                    imageView {
                                        imageResource = R.drawable.ic_transmit_black
                                    }.lparams {
                                        width = dip(20)
                                        height = dip(18)
                                        gravity = Gravity.CENTER_VERTICAL
                                        leftMargin = dip(2)
                                        rightMargin = dip(2)
                                    }
                                    linearLayout {
                                        backgroundColor = InnerUtils.colorFromHex("#FFFFFF")
                                        textView {
                                            // formatBadgeCount gets the force-unwrapped
                                            // forwardCount, so a null count fails during
                                            // construction; the comment and favour counts below
                                            // work the same way.
                                            text = InnerUtils.formatBadgeCount(inner.forwardCount!!)
                                            textSize = 11f
                                            setTextColor(InnerUtils.colorFromHex("#AAAAAA"))
                                        }.lparams {
                                            gravity = Gravity.CENTER
                                            leftMargin = dip(2)
                                        }
                                    }.lparams {
                                        height = dip(12)
                                        // The negative 7.5 dp left margin pulls the count over the
                                        // icon's right edge on a white background. The 12 dp
                                        // height keeps it level with the icon.
                                        leftMargin = dip(-7.5f)
                                        rightMargin = dip(5)
                                        width = wrapContent
                                        topMargin = dip(2)
                                        gravity = Gravity.CENTER_VERTICAL
                                    }
                                }.lparams {
                                    rightMargin = dip(13)
                                    // Each counter group is 50 dp tall so icon and count center in
                                    // the same band, and 13 dp separates the groups.
                                    height = dip(50)
                                }
                                // .-[comment count]
                                linearLayout {
                                    imageView {
                                        imageResource = R.drawable.ic_comment_black
                                    }.lparams {
                                        width = dip(20)
                                        height = dip(18)
                                        gravity = Gravity.CENTER_VERTICAL
                                        leftMargin = dip(2)
                                        rightMargin = dip(2)
                                    }
                                    linearLayout {
                                        backgroundColor = InnerUtils.colorFromHex("#FFFFFF")
                                        textView {
                                            text = InnerUtils.formatBadgeCount(inner.commentsCount!!)
                                            textSize = 11f
                                            setTextColor(InnerUtils.colorFromHex("#AAAAAA"))
                                        }.lparams {
                                            gravity = Gravity.CENTER
                                            leftMargin = dip(2)
                                        }
                                    }.lparams {
                                        height = dip(12)
                                        leftMargin = dip(-7.5f)
                                        rightMargin = dip(5)
                                        topMargin = dip(2)
                                        width = wrapContent
                                        gravity = Gravity.CENTER_VERTICAL
                                    }
                                }.lparams {
                                    rightMargin = dip(13)
                                    height = dip(50)
                                }
                                // .-[favour count]
                                linearLayout {
                                    imageView {
                                        // The favour icon gets an id and always starts with the
                                        // not-favoured drawable, so showing a favoured state needs
                                        // a lookup through this id.
                                        id = R.id.inner_detail_favour_icon
                                        imageResource = R.drawable.ic_no_favour_black
                                    }.lparams {
                                        width = dip(20)
                                        height = dip(18)
                                        gravity = Gravity.CENTER_VERTICAL
                                        leftMargin = dip(2)
                                        rightMargin = dip(2)
                                    }
                                    cardView {
                                        cardElevation = 0f
                                        setCardBackgroundColor(InnerUtils.colorFromHex("#FFFFFF"))
                                        radius = dip(7).toFloat()
                                        linearLayout {
                                            textView {
                                                text = InnerUtils.formatBadgeCount(inner.favoursCount!!)
                                                textSize = 11f
                                                setTextColor(InnerUtils.colorFromHex("#AAAAAA"))
                                            }.lparams {
                                                gravity = Gravity.LEFT
                                                leftMargin = dip(-0.6f)
                                                topMargin = dip(1)
                                            }
                                        }.lparams {
                                            height = dip(14)
                                            width = wrapContent
                                            rightMargin = dip(5)
                                            leftMargin = dip(5)
                                            gravity = Gravity.BOTTOM
                                        }
                                    }.lparams {
                                        // The favour count sits in a rounded card pulled 10.5 dp
                                        // left onto the icon and 3 dp lower. Unlike the other two
                                        // counts, it is bottom-aligned in a 14 dp box.
                                        leftMargin = dip(-10.5f)
                                        bottomMargin = dip(-3.0f)
                                        height = wrapContent
                                        gravity = Gravity.CENTER_VERTICAL
                                    }
                                }.lparams {
                                    rightMargin = dip(13)
                                    height = dip(50)
                                }
                            }.lparams {
                                width = wrapContent
                                gravity = Gravity.CENTER
                            }
                        }.lparams {
                            bottomMargin = dip(16)
                            width = matchParent
                        }
                    }
                } else {
                    // .-[reads and modified date]
                    linearLayout {
                        // The view count text has an id so it can be found later, and its weight
                        // of 1 pushes the modified date to the right end.
                        textView {
                            id = R.id.inner_detail_article_view_count
                            text = "${owner.getString(R.string.inner_detail_reads)}${inner.viewCount}"
                            setTextColor(InnerUtils.colorFromHex("#777777"))
                            textSize = 13f
                        }.lparams {
                            gravity = Gravity.CENTER
                            weight = 1f
                        }
                        textView {
                            val dateString = InnerUtils.formatDate(articleData.updateAt!!)
                            // Unlike the table-list version, status is not checked here. Blocked
                            // articles keep this row, and only the date comparison decides whether
                            // the modified date shows.
                            visibility = if (dateString == InnerUtils.formatDate(articleData.publishTime!!)) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                            text = "${owner.getString(R.string.inner_detail_modified_on)}${InnerUtils.formatDate(articleData.updateAt!!)}"
                            setTextColor(InnerUtils.colorFromHex("#777777"))
                            textSize = 13f
                        }.lparams {
                            leftMargin = dip(8)
                            gravity = Gravity.CENTER
                        }
                    }.lparams {
                        width = matchParent
                        horizontalMargin = dip(16)
                        bottomMargin = dip(24)
                    }
                    // .-[owner admire content]
                    verticalLayout {
                        id = R.id.inner_detail_admire_layout
                        // Shown only when the article is not blocked, admirationFlag is set and
                        // canAdmire is true. Any one failing removes the avatar, button and list
                        // together.
                        visibility = if (articleData.status == 2 || !articleData.admirationFlag || !canAdmire) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                        verticalLayout {
                            circleImageView {
                                // Glide binds the request to this view and shows default_avatar
                                // while the owner's avatar loads.
                                Glide.with(this).load(ownerCreator.avatar).placeholder(R.drawable.default_avatar).into(this)
                                scaleType = ImageView.ScaleType.CENTER_CROP
                                InnerUtils.onNoDoubleClick(this) {
                                    // Both the avatar and the button pass showAdmireLayout through
                                    // unchanged, so jumpToAdmiration decides what a tap does when
                                    // admiring is not offered.
                                    jumpToAdmiration(showAdmireLayout)
                                }
                            }.lparams {
                                gravity = Gravity.CENTER
                                width = dip(50)
                                height = dip(50)
                                topMargin = dip(26)
                            }
                            textView {
                                text = ownerCreator.title
                                textSize = 12f
                                setTextColor(InnerUtils.colorFromHex("#777777"))
                                typeface = AppTypefaces.boldTypeface
                            }.lparams {
                                topMargin = dip(6)
                                gravity = Gravity.CENTER
                            }
                        }.lparams {
                            width = matchParent
                        }
                        cardView {
                            // When showAdmireLayout is false the button is only dimmed to 40%
                            // opacity. It still gets the tap handler below and still calls
                            // jumpToAdmiration, with false.
                            if (!showAdmireLayout) {
                                alpha = 0.4f
                            }
                            InnerUtils.onNoDoubleClick(this) {
                                jumpToAdmiration(showAdmireLayout)
                            }
                            setCardBackgroundColor(InnerUtils.colorFromHex("#EC1453"))
                            radius = dip(4).toFloat()
                            elevation = 0f
                            relativeLayout {
                                linearLayout {
                                    imageView {
                                        imageResource = R.drawable.ic_admire_white
                                    }.lparams {
                                        width = dip(13)
                                        height = dip(18)
                                        gravity = Gravity.CENTER
                                    }
                                    textView {
                                        text = owner.getString(R.string.admire_admire_owner)
                                        textSize = 14f
                                        setTextColor(InnerUtils.colorFromHex("#FFFFFF"))
                                    }.lparams {
                                        leftMargin = dip(6)
                                        gravity = Gravity.CENTER
                                    }
                                }.lparams {
                                    // centerInParent keeps the icon and label centered in the
                                    // fixed 159 by 34 dp button.
                                    centerInParent()
                                }
                            }.lparams {
                                width = matchParent
                                height = matchParent
                            }
                        }.lparams {
                            width = dip(159)
                            height = dip(34)
                            topMargin = dip(16)
                            gravity = Gravity.CENTER
                        }
                        // .-[owner admire list]
                        linearLayout {
                            id = R.id.inner_detail_admire_list_layout
                            // The list is filled under the same flag and permission as the
                            // section, but without the status check. For status 2 with both true,
                            // loadAdmireData still runs, into a container that is GONE.
                            if (articleData.admirationFlag && canAdmire) {
                                loadAdmireData(this)
                            }
                        }.lparams {
                            width = matchParent
                            height = wrapContent
                        }
                    }.lparams {
                        height = wrapContent
                        width = matchParent
                        bottomMargin = dip(64)
                    }
                    // .-[space the article comes from]
                    spaceComeFromView {
                        // showSpaceFrom sets only the visibility; the tap handler and bind below
                        // are set up in every case.
                        visibility = if (showSpaceFrom) View.VISIBLE else View.GONE
                        InnerUtils.onNoDoubleClick(this) {
                            jumpToSpace(inner.spaceId!!)
                        }
                        // spaceName is force-unwrapped at build time, so it must be non-null
                        // outside table lists even when this view is hidden. userJoined is handed
                        // to bind along with the name.
                        bind(inner.spaceName!!, userJoined)
                    }.lparams {
                        width = matchParent
                        topMargin = dip(8)
                        bottomMargin = dip(16)
                        horizontalMargin = dip(16)
                    }
                    // .-[favours and comment count]
                    verticalLayout {
                        view {
                            // Hairline dividers, 0.5 dp converted with dip and inset 16 dp, frame
                            // the favour row above and below.
                            backgroundColor = Color.parseColor("#E0E2E7")
                        }.lparams {
                            width = matchParent
                            height = dip(0.5f)
                            horizontalMargin = dip(16)
                        }
                        linearLayout {
                            backgroundColor = InnerUtils.colorFromHex("#FFFFFFFF")
                            // loadFavourData receives this empty white 60 dp row and fills it
                            // during construction; the row has no content of its own.
                            loadFavourData(this)
                        }.lparams {
                            width = matchParent
                            height = dip(60)
                        }
                        view {
                            backgroundColor = Color.parseColor("#E0E2E7")
                        }.lparams {
                            width = matchParent
                            height = dip(0.5f)
                            horizontalMargin = dip(16)
                        }
                        linearLayout {
                            backgroundColor = InnerUtils.colorFromHex("#FFFFFFFF")
                            textView {
                                // This count text gets no text here, so it stays empty until code
                                // that finds it through its id fills it in.
                                id = R.id.inner_detail_comment_tip_count
                                setTextColor(InnerUtils.colorFromHex("#FF444444"))
                                textSize = 13f
                                typeface = AppTypefaces.boldTypeface
                            }.lparams {
                                gravity = Gravity.CENTER
                                leftMargin = dip(16)
                                rightMargin = dip(2)
                            }
                            textView {
                                text = context.getString(R.string.inner_detail_comment_count)
                                setTextColor(InnerUtils.colorFromHex("#FF777777"))
                                textSize = 11f
                            }.lparams {
                                gravity = Gravity.CENTER
                                weight = 1f
                            }
                        }.lparams {
                            width = matchParent
                            height = dip(60)
                        }
                    }
                }
                // .-[empty comment]
                verticalLayout {
                    // The empty-comment block always starts GONE and is added in both branches,
                    // after the comment count row when not in a table list. Only a lookup through
                    // its id can show it.
                    visibility = View.GONE
                    id = R.id.inner_detail_empty_comment
                    imageView {
                        id = R.id.inner_detail_empty_comment_image
                        imageResource = R.drawable.empty_comment
                    }.lparams {
                        width = dip(192)
                        height = dip(150)
                        gravity = Gravity.CENTER
                    }
                    textView {
                        id = R.id.inner_detail_empty_comment_text
                        text = context.getString(R.string.inner_detail_empty_comment_tips)
                        setTextColor(InnerUtils.colorFromHex("#AAAAAA"))
                        textSize = 14f
                        gravity = Gravity.CENTER
                    }.lparams {
                        gravity = Gravity.CENTER
                        bottomMargin = dip(40)
                    }
                }
                // Without a receiver, lparams applies to the implicit this, the root
                // verticalLayout. It sets the root's own layout params to the full width of
                // whatever it is later added to.
                lparams {
                    width = matchParent
                }
            }
        }
    }
}
