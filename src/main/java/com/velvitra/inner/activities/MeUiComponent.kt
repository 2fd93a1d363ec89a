/*
 * Builds, with Anko's DSL, the whole view tree of a personal profile screen from the values a
 * MePresenter holds when createView runs. The root RelativeLayout stacks a scrolling body under a
 * fixed header bar. The body holds the cover image with an overlapping avatar and edit button,
 * then the user name, signature, description and two initially hidden rows for spaces and
 * collections. The header holds back, transaction, message and settings controls. Presenter values
 * are read once while the views are built, and most views get ids so other code can look them up
 * and update them later.
 */
package com.velvitra.inner.activities

import android.graphics.Color
import android.support.v7.app.AppCompatActivity
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.loopeer.shadow.ShadowView
import com.velvitra.inner.components.LinkMovement
import com.velvitra.inner.AppTypefaces
import com.velvitra.inner.util.InnerUtils
import com.velvitra.inner.util.InnerUtils.onSingleAndDoubleClick
import com.velvitra.xiner.R
import de.hdodenhof.circleimageview.CircleImageView
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.alignParentBottom
import org.jetbrains.anko.alignParentLeft
import org.jetbrains.anko.alignParentRight
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.cardview.v7.cardView
import org.jetbrains.anko.centerHorizontally
import org.jetbrains.anko.centerInParent
import org.jetbrains.anko.centerVertically
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.margin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.support.v4.nestedScrollView
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent
import kotlin.coroutines.Continuation

/**
 * The presenter is only read here (cover, avatar, userData) and captured by the click handlers.
 * Nothing observes it, so later changes to its values do not reach these views on their own.
 */
class MeUiComponent(private val meVM: MePresenter): AnkoComponent<AppCompatActivity> {

    /**
     * Returns the root RelativeLayout produced by the with block. Children added later in a
     * RelativeLayout draw over earlier ones, which is why the scroll view comes first and the
     * header views after it.
     */
    override fun createView(ui: AnkoContext<AppCompatActivity>) = with(ui) {

        relativeLayout {

            nestedScrollView {
                // The id lets other code find the scroll view, for example to track its scroll
                // position.
                id = R.id.me_scroll_view

                verticalLayout {
                    // cover
                    relativeLayout {
                        val cover = imageView {
                            id = R.id.cover
                            // A null cover falls back to the bundled default drawable, so an image
                            // is always requested.
                            InnerUtils.loadNormalImage(this, meVM.cover ?: R.drawable.default_cover)
                            scaleType = ImageView.ScaleType.CENTER_CROP
                        }

                        // Created as wrap_content only as a starting value. Width and height are
                        // overwritten below before the params are assigned to the cover.
                        val params = RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)

                        // The handler builds a ProfileCoverPicker and invokes it right away with
                        // this view, the tapped view and a continuation whose callback is empty,
                        // so any result it resumes with is discarded.
                        onSingleAndDoubleClick { v, _ ->
                            ProfileCoverPicker(this@relativeLayout, ui, SpaceProfileLayout(0), ui)(this, v, Continuation(coroutineContext) {})
                        }

                        params.width = matchParent
                        // The cover is square-ish and scales with the screen: on a 360dp-wide
                        // device it is 360 × 1.05 = 378dp tall, converted to pixels by dip.
                        params.height = dip(InnerUtils.getSystemWidthDp(owner) * 1.05f)
                        cover.layoutParams = params

                        // Has no alignment rule, so it sits at the top-left of the cover container
                        // and covers the top 100dp of the image.
                        view {
                            backgroundResource = com.aliyun.player.R.drawable.notification_bg_low_pressed
                        }.lparams {
                            width = matchParent
                            height = dip(100)
                        }

                        // A 100dp strip pinned to the container's bottom. Its top corners are
                        // rounded by 12dp and its shadow is drawn in a low-alpha black. The empty
                        // child view is its only content.
                        ankoView({ ShadowView(it) }, 0) {
                            setCornerRadiusTL(dip(12).toFloat())
                            setCornerRadiusTR(dip(12).toFloat())
                            setShadowRadius(dip(20).toFloat())
                            setShadowMarginTop(dip(40))
                            setShadowColor(InnerUtils.colorFromHex("#1A000000"))
                            view {
                            }
                        }.lparams(matchParent, dip(100)) {
                            alignParentBottom()
                        }

                        //avatar
                        val uri = if (meVM.avatar == null) {
                            // With no avatar, a resource URI for the default drawable is built.
                            // This gives the image loader and the preview action the same kind of
                            // value in both cases, and the click handler captures this same uri.
                            InnerUtils.getResourceUri(R.drawable.default_avatar, ui.owner.resources)
                        }
                        else {
                            meVM.avatar!!
                        }

                        cardView {
                            // The card radius of 41dp is half of the 82dp avatar, so the card is a
                            // circle around the CircleImageView.
                            cardElevation = 16.0f
                            radius = dip(41).toFloat()

                            ankoView({ CircleImageView(it) }, 0) {
                                id = R.id.me_avatar
                                InnerUtils.loadAvatarImage(this, uri)

                                // Same pattern as the cover: AvatarPreviewAction is constructed
                                // and invoked at once with an empty-callback continuation.
                                onSingleAndDoubleClick { v, _ ->
                                    AvatarPreviewAction(this@ankoView, uri, ui, SpaceProfileLayout(0), ui)(this, v, Continuation(coroutineContext) {})
                                }
                            }.lparams(dip(82), dip(82))
                        }.lparams(wrapContent, wrapContent) {
                            // The container is 10dp taller than the cover, so a 10dp bottom margin
                            // puts the avatar's bottom edge exactly on the cover's bottom edge.
                            // For a 378dp cover in a 388dp container, that edge is at 378dp.
                            leftMargin = dip(24)
                            bottomMargin = dip(10)
                            alignParentBottom()
                        }


                        // edit
                        cardView {
                            // The outer card supplies the teal colour; the inner white card sits
                            // inside it with a 0.5dp margin, so the teal shows only as a thin ring
                            // that acts as a border.
                            radius = dip(13).toFloat()
                            elevation = 0.0f


                            setCardBackgroundColor(InnerUtils.colorFromHex("#66C2B9"))

                            cardView {
                                id = R.id.me_edit
                                // 12.5dp is the outer 13dp radius minus the 0.5dp margin, which
                                // keeps the inner and outer corners concentric.
                                radius = dip(12.5f).toFloat()
                                elevation = 0.0f

                                setCardBackgroundColor(InnerUtils.colorFromHex("#FFFFFF"))

                                relativeLayout {

                                    textView {

                                        // The label shares the teal of the border ring, and
                                        // horizontal margins of 12dp set the button's wrap_content
                                        // width around the text.
                                        text = ui.owner.getString(R.string.personal_edit)
                                        textColor = InnerUtils.colorFromHex("#66C2B9")
                                        textSize = 13.0f
                                    }.lparams(wrapContent, wrapContent) {
                                        centerInParent()
                                        horizontalMargin = dip(12)
                                    }
                                }.lparams(wrapContent, wrapContent) {
                                    width = wrapContent
                                    height = matchParent
                                }

                            }.lparams(wrapContent, wrapContent) {
                                width = wrapContent
                                height = matchParent
                                // dip converts to whole pixels, so the ring width depends on
                                // density: 0.5dp is 1px at density 2 and rounds down to 0px at
                                // density 1.
                                margin = dip(0.5f)
                            }

                        }.lparams(wrapContent, wrapContent) {
                            width = wrapContent
                            // Bottom margin 14dp with alignParentBottom puts the edit button 4dp
                            // above the cover's bottom edge. The avatar, by contrast, uses 10dp
                            // and sits on that edge.
                            height = dip(26)
                            rightMargin = dip(16)
                            bottomMargin = dip(14)
                            alignParentBottom()
                            alignParentRight()
                        }

                    }.lparams {
                        width = matchParent
                        // Matches the cover height plus 10dp of room below it. At 360dp width that
                        // is 378dp + 10dp = 388dp, and the avatar's bottom margin relies on this
                        // extra 10dp.
                        height = dip(InnerUtils.getSystemWidthDp(owner) * 1.05f) + dip(10)
                    }

                    // user info
                    verticalLayout {
                        // userData may be null. Every read inside uses a safe call, so a null user
                        // gives an empty name, the signature placeholder and the introduction
                        // placeholder.
                        meVM.userData.let {
                            verticalLayout {
                                //user name
                                linearLayout {
                                    textView {
                                        id = R.id.me_username
                                        // A missing user or name shows as an empty string rather
                                        // than the text "null".
                                        text = it?.userName ?: ""
                                        textColor = InnerUtils.colorFromHex("#333333")
                                        textSize = 20.0f
                                        typeface = AppTypefaces.defaultTypeface
                                    }

                                }.lparams() {
                                    topMargin = dip(16)
                                    horizontalMargin = dip(16)
                                    width = wrapContent
                                }

                                //signature
                                verticalLayout {
                                    textView {
                                        id = R.id.me_signature
                                        // A null or empty signature becomes the signature label
                                        // followed by ": -"; otherwise the label, ": " and the
                                        // signature are shown.
                                        text = if (it?.signature.isNullOrEmpty()) {
                                            ui.owner.getString(R.string.personal_signature) + ": -"
                                        }
                                        else {
                                            ui.owner.getString(R.string.personal_signature) + ": " + it?.signature
                                        }
                                        textSize = 13.0f
                                        textColor = InnerUtils.colorFromHex("#777777")
                                        // Lets the user long-press to select and copy the
                                        // signature text.
                                        setTextIsSelectable(true)
                                    }.lparams() {
                                        width = matchParent
                                        horizontalMargin = dip(16)
                                    }
                                }.lparams() {
                                    width = matchParent
                                    topMargin = dip(10)
                                    bottomMargin = dip(9)
                                }

                                // description
                                textView {

                                    text = ui.owner.getString(R.string.personal_introduction)
                                    textColor = InnerUtils.colorFromHex("#555555")
                                    textSize = 15.0f
                                    typeface = AppTypefaces.defaultTypeface
                                }.lparams() {
                                    topMargin = dip(16)
                                    horizontalMargin = dip(16)
                                }

                                // description detail

                                textView {
                                    // The id lets the description be refreshed later without
                                    // rebuilding the view tree.
                                    id = R.id.me_description

                                    text = if (it?.description.isNullOrEmpty()) {
                                        ui.owner.getString(R.string.personal_introduction_placeholder)
                                    }
                                    else {
                                        // This stays null unless the description is long enough to
                                        // be cut, and the fallback on the last line of this branch
                                        // then shows the full text.
                                        var spannableString: SpannableString? = null

                                        // long descriptions are cut to 120 code points with a "more" link
                                        if (it!!.description!!.isNotEmpty() && it.description!!.codePointCount(0, it.description!!.length) > 120) {
                                            val clickableSpan = DescriptionSpanListener(it, ui, this@MeUiComponent, ui)
                                            val span = ForegroundColorSpan(InnerUtils.colorFromHex("#66C2B9"))
                                            // Cut text = first 120 characters from subEmojiString
                                            // + an ellipsis + a space + the localized "more"
                                            // string. A 150-code-point description becomes its
                                            // first 120 plus that suffix.
                                            val final_text = InnerUtils.subEmojiString(it.description!!, 0, 120) + "…" + " ${context.getString(R.string.more)}"
                                            spannableString = SpannableString(final_text)

                                            // Both spans cover the last N characters, where N is
                                            // the length of the "more" string, so only that word
                                            // is coloured and clickable. The end index is
                                            // exclusive and equals the text length.
                                            spannableString.setSpan(span, spannableString.length - context.getString(R.string.more).length , spannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                            spannableString.setSpan(clickableSpan, spannableString.length - context.getString(R.string.more).length , spannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                            // A movement method is set only in the truncated case,
                                            // since a TextView delivers clicks to its spans
                                            // through its movement method. Short descriptions stay
                                            // plain text.
                                            movementMethod = LinkMovement()
                                            spannableString
                                        }
                                        // Descriptions of 120 code points or fewer fall through
                                        // here and are shown whole.
                                        spannableString ?: it.description ?: ""
                                    }

                                    textSize = 13.0f
                                    textColor = InnerUtils.colorFromHex("#777777")

                                }.lparams {
                                    width = matchParent
                                    horizontalMargin = dip(16)
                                }

                                verticalLayout {
                                    linearLayout {
                                        // The spaces header row starts hidden; its id lets other
                                        // code make it visible once there is something to show.
                                        id = R.id.me_spaces
                                        visibility = View.GONE

                                        textView {
                                            id = R.id.me_spaces_text
                                            text = ui.owner.getString(R.string.personal_space)
                                            textColor = InnerUtils.colorFromHex("#555555")
                                            typeface = AppTypefaces.defaultTypeface
                                            textSize = 16.0f
                                        }.lparams() {
                                            horizontalMargin = dip(16)
                                            width = matchParent
                                            gravity = Gravity.CENTER
                                            // With a 0-weighted sibling set, weight 1 makes the
                                            // title take all remaining width. This pushes the
                                            // "view more" text and the arrow to the right edge.
                                            weight = 1f
                                        }

                                        textView {
                                            text = ui.owner.getString(R.string.personal_view_more)
                                            textSize = 13.0f
                                            textColor = InnerUtils.colorFromHex("#AAAAAA")
                                        }.lparams {
                                            rightMargin = dip(4)
                                            gravity = Gravity.CENTER
                                        }

                                        imageView {
                                            imageResource = R.drawable.ic_arrow
                                        }.lparams {
                                            gravity = Gravity.CENTER
                                            width = dip(7)
                                            height = dip(12)
                                            rightMargin = dip(18)
                                        }
                                    }.lparams() {
                                        width = matchParent
                                        height = dip(37)
                                        topMargin = dip(12)
                                    }

                                    linearLayout {
                                        // Created empty. It only gets an id here, so its content
                                        // has to be added by whatever looks it up.
                                        id = com.aliyun.player.R.id.media_actions
                                    }

                                    linearLayout {
                                        // Built the same way as the spaces row and also hidden at
                                        // first. Only the ids and the title string differ.
                                        id = R.id.me_collections
                                        visibility = View.GONE

                                        textView {
                                            id = R.id.me_collections_text
                                            text = ui.owner.getString(R.string.personal_collection)
                                            textColor = InnerUtils.colorFromHex("#555555")
                                            typeface = AppTypefaces.defaultTypeface
                                            textSize = 16.0f
                                        }.lparams() {
                                            horizontalMargin = dip(16)
                                            width = matchParent
                                            gravity = Gravity.CENTER
                                            weight = 1f
                                        }

                                        textView {
                                            text = ui.owner.getString(R.string.personal_view_more)
                                            textSize = 13.0f
                                            textColor = InnerUtils.colorFromHex("#AAAAAA")
                                        }.lparams {
                                            rightMargin = dip(4)
                                            gravity = Gravity.CENTER
                                        }

                                        imageView {
                                            imageResource = R.drawable.ic_arrow
                                        }.lparams() {
                                            gravity = Gravity.CENTER
                                            width = dip(7)
                                            height = dip(12)
                                            rightMargin = dip(18)
                                        }
                                    }.lparams() {
                                        width = matchParent
                                        height = dip(37)
                                        topMargin = dip(12)
                                    }

                                    linearLayout {
                                        // An empty container found by id, like the one under the
                                        // spaces row.
                                        id = R.id.me_collections_list
                                    }
                                }.lparams() {
                                    width = matchParent
                                    bottomMargin = dip(16)
                                }

                            }.lparams() {
                                width = matchParent
                            }


                        }
                    }.lparams() {
                        width = matchParent
                    }
                }.lparams() {
                    width = matchParent
                }

            }.lparams() {
                width = matchParent
                height = matchParent
            }

            // top title
            view {
                // A 30dp white block over the top of the scroll view, hidden at first. It is added
                // after the scroll view, so when shown it draws on top.
                visibility = View.GONE
                id = R.id.me_header_block
                backgroundColor = InnerUtils.colorFromHex("#FFFFFF")
            }.lparams {
                width = matchParent
                height = dip(30)
            }

            relativeLayout {
                id = com.horcrux.svg.R.id.multiply
                // Transparent so the cover shows through behind the header icons while the hidden
                // header block and line stay gone.
                backgroundColor = Color.TRANSPARENT
                linearLayout {
                    linearLayout {
                        // The back control is a 50dp-tall row with 18dp horizontal margins, which
                        // gives the icon a touch area larger than its image.
                        id = R.id.me_quit

                        imageView {
                            id = R.id.me_quit_icon
                            setImageResource(R.drawable.ic_back_arrow_white)
                        }.lparams() {
                            gravity = Gravity.CENTER
                            horizontalMargin = dip(18)
                        }
                    }.lparams() {
                        height = dip(50)
                    }
                }.lparams {
                    alignParentLeft()
                    centerVertically()
                }

                textView {
                    // Starts empty; nothing else in this builder sets a title.
                    text = ""
                    textColor = InnerUtils.colorFromHex("#FFFFFFFF")
                    textSize = 18.0f
                    typeface = AppTypefaces.defaultTypeface
                }.lparams {
                    centerHorizontally()
                    centerVertically()
                    centerInParent()
                }

                relativeLayout {
                    id = R.id.me_transaction

                    textView {
                        id = com.aliyun.player.R.id.message
                        text = ui.owner.getString(R.string.transaction_title)
                        textColor = InnerUtils.colorFromHex("#FFFFFF")

                        textSize = 17.0f
                    }.lparams {

                        centerInParent()
                    }

                }.lparams() {
                    height = dip(44)
                    width = wrapContent
                    // The settings button is 44dp wide at the right edge and the message button
                    // 44dp to its left, for 88dp in total. A 100dp right margin places the
                    // transaction label 12dp left of the message button.
                    rightMargin = dip(100)
                    alignParentRight()
                    centerVertically()
                }

                relativeLayout {
                    id = R.id.me_message

                    imageView {
                        id = R.id.me_message_icon
                        setImageResource(R.drawable.ic_message_center_white)
                    }.lparams() {
                        centerInParent()
                    }

                }.lparams() {
                    height = dip(44)
                    width = dip(44)
                    // Offset by the 44dp width of the settings button so the two buttons sit side
                    // by side without overlapping.
                    rightMargin = dip(44)
                    alignParentRight()
                    centerVertically()
                }

                relativeLayout {
                    id = R.id.me_setting

                    imageView {
                        id = R.id.me_setting_icon
                        setImageResource(R.drawable.ic_setting_white)
                    }.lparams() {
                        centerInParent()
                    }
                    cardView {
                        visibility = View.GONE
                        id = R.id.me_setting_red_point
                        // An 8dp card with a 4dp radius is a circle. Its 9dp top and right margins
                        // place it at the upper-right of the 44dp settings button.
                        val cornerRadius = dip(4).toFloat()
                        radius = cornerRadius

                        val elevation = 0.0f
                        // Zero elevation keeps the card's shadow from enlarging the small dot.
                        cardElevation = elevation

                        setCardBackgroundColor(Color.RED)

                    }.lparams {
                        width = dip(8)
                        height = dip(8)
                        topMargin = dip(9)
                        rightMargin = dip(9)
                        alignParentRight()
                    }

                }.lparams() {
                    height = dip(44)
                    width = dip(44)
                    alignParentRight()
                    centerVertically()
                }

                view {
                    visibility = View.GONE
                    // A hidden 0.5dp divider along the header's bottom edge, with an id so it can
                    // be shown together with the header block.
                    id = R.id.me_header_line
                    backgroundColor = InnerUtils.colorFromHex("#E6E6E6")
                }.lparams {
                    width = matchParent
                    height = dip(0.5f)
                    alignParentBottom()
                }

            }.lparams() {
                height = dip(55)
                width = matchParent
                // The 20dp top margin pushes the 55dp header bar down from the top of the screen,
                // so it starts below the 30dp header block's top edge rather than at it.
                topMargin = dip(20)
            }

        }
    }

}
