package com.velvitra.inner.components

import android.content.Context
import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import com.makeramen.roundedimageview.RoundedImageView
import com.velvitra.inner.AppTypefaces
import com.velvitra.inner.services.Inner
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R

import de.hdodenhof.circleimageview.CircleImageView

import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.j_2

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.cardview.v7.cardView
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalMargin
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

/**
 * This adapter builds every row in code with Anko rather than inflating XML; the only inflated
 * layout is main_banner. hasExtraPadding adds 10dp side margins to the feed and article cards.
 * adapterHelper is read only when a footer is created, to pick its starting state.
 */
class InnerListAdapter internal constructor(private val context: Context, private val adapterHelper: InnerListHolder, private val hasExtraPadding: Boolean, private val label: String, private val onInnerClick2 : (Inner) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This holds the most recently created footer and stays null until the first footer view type
     * is requested.
     */
    private var holder: FooterViewHolder? = null

    /**
     * Each call builds a fresh view tree. viewType 0 gives a feed row, 1 an article row, 3 the
     * extra banner item, and any other value a footer.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val obj: RecyclerView.ViewHolder

        // Values 0, 1 and 3 each build their own layout. 2 has no branch of its own and is handled
        // by the footer branch.
        when (viewType) {
            0 -> {
                // Both BlurView references are locals of this call. Each created row therefore
                // gets its own pair, and no blur view is shared between holders. They stay null
                // only until the builder blocks below assign them.
                var videoBlurView: BlurView? = null
                var forwardVideoBlurView: BlurView? = null
                val rowView = context.verticalLayout {
                    cardView {
                        id = R.id.inner_cardview
                        setCardBackgroundColor(Color.WHITE)
                        radius = dip(8).toFloat()
                        // Elevation 0 removes the card shadow, so rows are separated only by their
                        // margins and the 8dp rounded corners.
                        cardElevation = 0F

                        verticalLayout {
                            linearLayout {
                                ankoView({ CircleImageView(it) }, 0) {
                                    id = R.id.inner_avatar
                                }.lparams(wrapContent, wrapContent) {
                                    width = dip(32)
                                    height = dip(32)
                                    topMargin = dip(12)
                                }

                                linearLayout {
                                    verticalLayout {
                                        linearLayout {
                                            // In this row type the view carrying this id is an
                                            // empty LinearLayout with no children. The article row
                                            // gives the same id to a TextView. Code that looks
                                            // this id up must not assume the same view class for
                                            // both row types.
                                            id = com.aliyun.player.R.id.italic
                                        }
                                        textView {
                                            id = R.id.inner_date
                                            textSize = 11f
                                            textColor = InnerUtils.colorFromHex("#FFAAAAAA")
                                        }
                                    }.lparams(wrapContent, wrapContent) {
                                        leftMargin = dip(10.0f)
                                        gravity = Gravity.CENTER_VERTICAL
                                    }
                                }.lparams(wrapContent, wrapContent) {
                                    // A weight of 1 with a wrap-content width lets this block take
                                    // all the width left after the avatar and the right-hand
                                    // items. That pushes the notice badge, red packet sign and
                                    // more button against the right edge. Without the weight they
                                    // would sit directly after the date.
                                    weight = 1f
                                    topMargin = dip(12)
                                }

                                linearLayout {
                                    id = R.id.inner_list_notice_icon
                                    backgroundResource = R.drawable.background_notice_icon
                                    textView {
                                        text = this@InnerListAdapter.context.getString(R.string.inner_list_inner_notice)
                                        textSize = 11f
                                        textColor = InnerUtils.colorFromHex("#66C2B9")
                                    }.lparams(wrapContent, wrapContent) {
                                        gravity = Gravity.CENTER
                                        horizontalMargin = dip(6)
                                    }
                                }.lparams(wrapContent, wrapContent) {
                                    // A 20dp top margin centers the 15dp badge at 27.5dp from the
                                    // row top. That is close to the avatar's center at 12 + 16 =
                                    // 28dp. The red packet sign (16 + 20 / 2 = 26dp) and the more
                                    // icon (24 + 4 / 2 = 26dp) are placed the same way. Changing
                                    // the avatar's size or margin moves them out of line.
                                    height = dip(15)
                                    width = wrapContent
                                    topMargin = dip(20)
                                }

                                imageView {
                                    id = R.id.inner_red_packet_sign
                                    imageResource = R.drawable.ic_red_packet
                                    visibility = View.GONE
                                }.lparams(wrapContent, wrapContent) {
                                    topMargin = dip(16)
                                    leftMargin = dip(10)
                                    width = dip(17)
                                    height = dip(20)
                                }

                                linearLayout {
                                    id = com.horcrux.svg.R.id.left
                                    imageView {
                                        imageResource = R.drawable.ic_more_gray
                                    }.lparams(wrapContent, wrapContent) {
                                        topMargin = dip(24)
                                        bottomMargin = dip(10)
                                        leftMargin = dip(10)
                                        width = dip(18)
                                        height = dip(4)
                                    }
                                }
                            }.lparams(wrapContent, wrapContent) {
                                horizontalMargin = dip(12)
                                width = matchParent
                            }

                            verticalLayout {
                                id = R.id.inner_list_body
                                textView {
                                    id = R.id.inner_content
                                    textSize = 14f
                                    textColor = Color.parseColor("#333333")
                                    typeface = AppTypefaces.defaultTypeface
                                    maxLines = 7
                                    ellipsize = TextUtils.TruncateAt.END
                                }.lparams(wrapContent, wrapContent) {
                                    height = wrapContent
                                    width = matchParent
                                    weight = 1f
                                    // The −2dp top margin pulls the text 2dp up toward the header
                                    // row. The 10dp bottom margin separates it from the media
                                    // below.
                                    topMargin = dip(-2)
                                    bottomMargin = dip(10)
                                    horizontalMargin = dip(1.2F)
                                }
                                // This is a twin of inner_content that starts hidden. It differs
                                // only in having no 10dp bottom margin, so the two are not
                                // interchangeable when text is the last thing in the body.
                                textView {
                                    visibility = View.GONE
                                    id = R.id.inner_content_only_text
                                    textSize = 14f
                                    textColor = Color.parseColor("#333333")
                                    typeface = AppTypefaces.defaultTypeface
                                    maxLines = 7
                                    ellipsize = TextUtils.TruncateAt.END
                                }.lparams(wrapContent, wrapContent) {
                                    height = wrapContent
                                    width = matchParent
                                    weight = 1f
                                    topMargin = dip(-2)
                                    horizontalMargin = dip(1.2F)
                                }

                                // This container is built with no children. Any images shown in it
                                // must be added after creation.
                                linearLayout {
                                    id = R.id.inner_images
                                }.lparams(wrapContent, wrapContent) {
                                    width = matchParent
                                    gravity = Gravity.START
                                }

                                cardView {
                                    id = R.id.inner_video
                                    visibility = View.GONE
                                    radius = dip(2).toFloat()
                                    // Read as AARRGGBB, the leading 00 is a zero alpha, so the
                                    // card background is fully transparent and only the cover
                                    // image and play button show.
                                    setCardBackgroundColor(InnerUtils.colorFromHex("#00D8D8D8"))
                                    elevation = 0F
                                    relativeLayout {
                                        id = R.id.inner_video_layout
                                        imageView {
                                            id = R.id.inner_video_cover
                                            scaleType = ImageView.ScaleType.CENTER_CROP
                                        }.lparams(wrapContent, wrapContent) {
                                            width = matchParent
                                            height = matchParent
                                        }

                                        cardView {
                                            cardElevation = 0F
                                            radius = dip(20).toFloat()
                                            // The leading 4D as alpha is 77/255, about 30% black
                                            // behind the play icon. A 20dp radius on this 40dp
                                            // square card makes it a circle.
                                            setCardBackgroundColor(InnerUtils.colorFromHex("#4D000000"))
                                            videoBlurView = ankoView({ BlurView(it) }, 0) {
                                                relativeLayout {
                                                    imageView {
                                                        imageResource = R.drawable.ic_video_play
                                                    }.lparams(wrapContent, wrapContent) {
                                                        addRule(RelativeLayout.CENTER_IN_PARENT)
                                                    }
                                                }
                                            }
                                        }.lparams(wrapContent, wrapContent) {
                                            width = dip(40)
                                            height = dip(40)
                                            addRule(RelativeLayout.CENTER_IN_PARENT)
                                        }
                                    }.lparams(wrapContent, wrapContent) {
                                        width = matchParent
                                        height = matchParent
                                    }
                                    // blur the video card behind the play button
                                    videoBlurView!!.setupWith(this).a(j_2(context)).a(10f).a(true)
                                }.lparams(wrapContent, wrapContent) {
                                    // The height is scaleHeight applied to 204, then converted
                                    // from dp to pixels by dip.
                                    height = dip(InnerUtils.scaleHeight(this@InnerListAdapter.context, 204))
                                    width = matchParent
                                    topMargin = dip(6)
                                }

                                cardView {
                                    // The "view more" bar starts hidden. It is 26dp tall with 12dp
                                    // side margins. The forwarded copy of this bar has no side
                                    // margins.
                                    id = R.id.inner_click_to_detail
                                    radius = dip(1).toFloat()
                                    elevation = 0F
                                    setCardBackgroundColor(InnerUtils.colorFromHex("#F6F6F6"))
                                    visibility = View.GONE

                                    relativeLayout {
                                        textView {
                                            text = this@InnerListAdapter.context.getString(R.string.inner_list_click_view_more)
                                            textColor = InnerUtils.colorFromHex("#777777")
                                            textSize = 12f
                                        }.lparams(wrapContent, wrapContent) {
                                            addRule(RelativeLayout.CENTER_IN_PARENT)
                                        }
                                    }.lparams(wrapContent, wrapContent) {
                                        width = matchParent
                                        height = matchParent
                                    }
                                }.lparams(wrapContent, wrapContent) {
                                    width = matchParent
                                    height = dip(26)
                                    topMargin = dip(12)
                                    horizontalMargin = dip(12)
                                }

                                // Unlike the video card above, the file and link cards are not set
                                // to GONE here. They take up their height in every new row unless
                                // their visibility is changed later.
                                cardView {
                                    id = R.id.inner_file
                                    cardElevation = 0F
                                    radius = dip(1).toFloat()
                                    setCardBackgroundColor(InnerUtils.colorFromHex("#CCCCCC"))
                                    // The white inner card sits inside a #CCCCCC card, inset 0.5dp
                                    // on every side. The outer color shows only along that inset,
                                    // which reads as a thin gray border around the file preview.
                                    cardView {
                                        cardElevation = 0F
                                        radius = dip(1).toFloat()
                                        setCardBackgroundColor(InnerUtils.colorFromHex("#FFFFFF"))
                                        relativeLayout {
                                            linearLayout {
                                                relativeLayout {
                                                    id = R.id.inner_file_color
                                                    textView {
                                                        id = R.id.inner_file_type
                                                        textSize = 20f
                                                        textColor = InnerUtils.colorFromHex("#FFFFFF")
                                                    }.lparams(wrapContent, wrapContent) {
                                                        addRule(RelativeLayout.CENTER_HORIZONTAL)
                                                        addRule(RelativeLayout.CENTER_VERTICAL)
                                                    }
                                                }.lparams(wrapContent, wrapContent) {
                                                    // Both sides use scaleHeight of 72, the same value
                                                    // that sets the file card's height below. The type
                                                    // block is therefore a square as tall as the card,
                                                    // filling its left end.
                                                    height = dip(InnerUtils.scaleHeight(this@InnerListAdapter.context, 72))
                                                    width = dip(InnerUtils.scaleHeight(this@InnerListAdapter.context, 72))
                                                }
                                                relativeLayout {
                                                    verticalLayout {
                                                        textView {
                                                            id = R.id.inner_file_title
                                                            textSize = 14f
                                                            textColor = InnerUtils.colorFromHex("#FF333333")
                                                            setLineSpacing(10f, 1f)
                                                            maxLines = 2
                                                            gravity = Gravity.LEFT
                                                            ellipsize = TextUtils.TruncateAt.END
                                                        }.lparams(wrapContent, wrapContent) {
                                                            bottomMargin = dip(5)
                                                            width = matchParent
                                                        }
                                                        textView {
                                                            id = R.id.inner_file_size
                                                            textSize = 10f
                                                            textColor = InnerUtils.colorFromHex("#FF777777")
                                                            typeface = AppTypefaces.defaultTypeface
                                                            singleLine = true
                                                            ellipsize = TextUtils.TruncateAt.END
                                                        }
                                                    }.lparams(wrapContent, wrapContent) {
                                                        width = matchParent
                                                        addRule(RelativeLayout.CENTER_VERTICAL)
                                                    }
                                                }.lparams(wrapContent, wrapContent) {
                                                    horizontalMargin = dip(14)
                                                    height = matchParent
                                                    width = matchParent
                                                    weight = 1f
                                                }
                                            }.lparams(wrapContent, wrapContent) {
                                                width = matchParent
                                            }
                                            // Without a position rule, this count tag lands in the
                                            // top-left corner of the file card, over the type
                                            // block. It is added after the content, so it is drawn
                                            // on top. It starts hidden.
                                            relativeLayout {
                                                visibility = View.GONE
                                                id = R.id.inner_content_multi_file_tag
                                                // Read as AARRGGBB, the leading 99 is an alpha of
                                                // 153/255, about 60% black behind the white count.
                                                backgroundColor = InnerUtils.colorFromHex("#99000000")
                                                textView {
                                                    id = R.id.inner_content_multi_file_count
                                                    textColor = InnerUtils.colorFromHex("#FFFFFF")
                                                    textSize = 11f
                                                }.lparams(wrapContent, wrapContent) {
                                                    addRule(RelativeLayout.CENTER_IN_PARENT)
                                                }
                                            }.lparams(wrapContent, wrapContent) {
                                                width = dip(22)
                                                height = dip(20)
                                            }
                                        }.lparams(wrapContent, wrapContent) {
                                            width = matchParent
                                        }
                                    }.lparams(wrapContent, wrapContent) {
                                        width = matchParent
                                        height = matchParent
                                        // dip truncates: at density 2 each 0.5dp margin is 1px,
                                        // but at density 1 or 1.5 it becomes 0px, and the gray
                                        // edge then has no width.
                                        horizontalMargin = dip(0.5f)
                                        verticalMargin = dip(0.5f)
                                    }
                                }.lparams(wrapContent, wrapContent) {
                                    height = dip(InnerUtils.scaleHeight(this@InnerListAdapter.context, 72))
                                    width = matchParent
                                    topMargin = dip(6)
                                }

                                cardView {
                                    id = R.id.inner_link
                                    cardElevation = 0F
                                    radius = dip(1).toFloat()
                                    setCardBackgroundColor(InnerUtils.colorFromHex("#CCCCCC"))
                                    cardView {
                                        cardElevation = 0F
                                        radius = dip(1).toFloat()
                                        setCardBackgroundColor(InnerUtils.colorFromHex("#FFFFFF"))
                                        relativeLayout {
                                            linearLayout {
                                                imageView {
                                                    id = R.id.inner_link_image
                                                    scaleType = ImageView.ScaleType.CENTER_CROP
                                                }.lparams(wrapContent, wrapContent) {
                                                    height = dip(InnerUtils.scaleHeight(this@InnerListAdapter.context, 72))
                                                    width = dip(InnerUtils.scaleHeight(this@InnerListAdapter.context, 72))
                                                }
                                                // This is a 0.5dp gray vertical rule between the
                                                // link image and the link text. It is subject to the
                                                // same dip truncation as the borders.
                                                view {
                                                    backgroundColor = InnerUtils.colorFromHex("#CCCCCC")
                                                }.lparams(wrapContent, wrapContent) {
                                                    width = dip(0.5f)
                                                    height = matchParent
                                                }

                                                relativeLayout {
                                                    verticalLayout {
                                                        textView {
                                                            id = R.id.inner_link_title
                                                            textSize = 14f
                                                            textColor = InnerUtils.colorFromHex("#FF333333")
                                                            setLineSpacing(10f, 1f)
                                                            maxLines = 2
                                                            gravity = Gravity.LEFT
                                                            ellipsize = TextUtils.TruncateAt.END
                                                        }.lparams(wrapContent, wrapContent) {
                                                            bottomMargin = dip(5)
                                                            width = matchParent
                                                        }
                                                        textView {
                                                            id = R.id.inner_link_url
                                                            textSize = 10f
                                                            textColor = InnerUtils.colorFromHex("#FF777777")
                                                            typeface = AppTypefaces.defaultTypeface
                                                            singleLine = true
                                                            ellipsize = TextUtils.TruncateAt.END
                                                        }
                                                    }.lparams(wrapContent, wrapContent) {
                                                        addRule(RelativeLayout.CENTER_VERTICAL)
                                                    }
                                                }.lparams(wrapContent, wrapContent) {
                                                    horizontalMargin = dip(14)
                                                    height = matchParent
                                                    weight = 1f
                                                }
                                            }.lparams(wrapContent, wrapContent) {
                                                width = matchParent
                                            }
                                            // Like the file count tag, this one has no rule. It
                                            // therefore sits in the top-left corner over the link
                                            // image, is drawn above it, and starts hidden.
                                            relativeLayout {
                                                visibility = View.GONE
                                                id = R.id.inner_content_multi_link_tag
                                                backgroundColor = InnerUtils.colorFromHex("#99000000")
                                                textView {
                                                    id = R.id.inner_content_multi_link_count
                                                    textColor = InnerUtils.colorFromHex("#FFFFFF")
                                                    textSize = 11f
                                                }.lparams(wrapContent, wrapContent) {
                                                    addRule(RelativeLayout.CENTER_IN_PARENT)
                                                }
                                            }.lparams(wrapContent, wrapContent) {
                                                width = dip(22)
                                                height = dip(20)
                                            }
                                        }.lparams(wrapContent, wrapContent) {
                                            width = matchParent
                                        }
                                    }.lparams(wrapContent, wrapContent) {
                                        width = matchParent
                                        height = matchParent
                                        horizontalMargin = dip(0.5f)
                                        verticalMargin = dip(0.5f)
                                    }
                                }.lparams(wrapContent, wrapContent) {
                                    height = dip(InnerUtils.scaleHeight(this@InnerListAdapter.context, 72))
                                    width = matchParent
                                    topMargin = dip(6)
                                }

                                // The red packet view is not hidden here either. It occupies 90dp
                                // plus a 6dp top margin in every new row until its visibility is
                                // changed.
                                ankoView({ RedPacketView(it) }, 0) {
                                    id = com.horcrux.svg.R.id.line1
                                }.lparams(wrapContent, wrapContent) {
                                    width = matchParent
                                    height = dip(90)
                                    topMargin = dip(6)
                                }
                            }.lparams(wrapContent, wrapContent) {
                                width = matchParent
                                // dip converts 14.8dp to pixels with truncation. At density 3 this
                                // is 44px per side, not 44.4.
                                horizontalMargin = dip(14.8F)
                                topMargin = dip(12)
                            }

                            // The forwarded block starts hidden. It repeats the kinds of content
                            // in the main body, such as text, images, video, file, link, article,
                            // red packet and collection, under inner_forward_* ids.
                            relativeLayout {
                                visibility = View.GONE
                                id = R.id.inner_forward
                                verticalLayout {
                                    // The shared drawable frames the forwarded content. The 4dp
                                    // side margins on this layout and the 15dp inner margins on
                                    // the body below set the gap between that frame and the text.
                                    backgroundResource = R.drawable.background_inner_forward_content
                                    verticalLayout {
                                        id = R.id.inner_list_body
                                        linearLayout {
                                            backgroundColor = InnerUtils.colorFromHex("#FFFFFF")
                                            imageView {
                                                imageResource = R.drawable.ic_forward
                                            }.lparams(wrapContent, wrapContent) {
                                                width = dip(18)
                                                height = dip(18)
                                            }

                                            textView {
                                                text = this@InnerListAdapter.context.getString(R.string.inner_detail_forward_from)
                                                textSize = 13f
                                                textColor = InnerUtils.colorFromHex("#CCCCCC")
                                            }.lparams(wrapContent, wrapContent) {
                                                leftMargin = dip(7)
                                                rightMargin = dip(5)
                                            }

                                            // The username takes the leftover width through its
                                            // weight and is cut with an ellipsis. This keeps the
                                            // red packet sign and forward count at the right end
                                            // however long the name is.
                                            textView {
                                                id = R.id.inner_forward_username
                                                textSize = 13f
                                                textColor = InnerUtils.colorFromHex("#66C2B9")
                                                singleLine = true
                                                ellipsize = TextUtils.TruncateAt.END
                                            }.lparams(wrapContent, wrapContent) {
                                                weight = 1f
                                                width = matchParent
                                                rightMargin = dip(8)
                                            }

                                            imageView {
                                                // Unlike the red packet sign in the header, which
                                                // starts GONE, this forwarded sign starts visible.
                                                id = R.id.inner_forward_red_packet_sign
                                                imageResource = R.drawable.ic_red_packet
                                            }.lparams(wrapContent, wrapContent) {
                                                height = dip(16)
                                                width = dip(14)
                                                rightMargin = dip(8)
                                                gravity = Gravity.CENTER
                                            }

                                            textView {
                                                id = R.id.inner_list_source_forward_count
                                                textSize = 12f
                                                textColor = InnerUtils.colorFromHex("#AAAAAA")
                                            }.lparams(wrapContent, wrapContent)
                                        }.lparams(wrapContent, wrapContent) {
                                            width = matchParent
                                            height = wrapContent
                                            bottomMargin = dip(8)
                                        }

                                        textView {
                                            id = R.id.inner_forward_content
                                            textSize = 14f
                                            textColor = Color.parseColor("#333333")
                                            typeface = AppTypefaces.defaultTypeface
                                            maxLines = 7
                                            ellipsize = TextUtils.TruncateAt.END
                                        }.lparams(wrapContent, wrapContent) {
                                            height = wrapContent
                                            width = matchParent
                                            weight = 1f
                                            topMargin = dip(-2)
                                            horizontalMargin = dip(1.2F)
                                        }

                                        linearLayout {
                                            id = R.id.inner_forward_images
                                        }.lparams(wrapContent, wrapContent) {
                                            width = matchParent
                                            gravity = Gravity.START
                                        }

                                        // The forwarded video card starts hidden, with the same
                                        // transparent background, blurred round play button and
                                        // scaled 204 height as the main video card.
                                        cardView {
                                            id = R.id.inner_forward_video
                                            visibility = View.GONE
                                            radius = dip(2).toFloat()
                                            setCardBackgroundColor(InnerUtils.colorFromHex("#00D8D8D8"))
                                            elevation = 0F
                                            relativeLayout {
                                                id = R.id.inner_forward_video_layout
                                                imageView {
                                                    id = R.id.inner_forward_video_cover
                                                    scaleType = ImageView.ScaleType.CENTER_CROP
                                                }.lparams(wrapContent, wrapContent) {
                                                    width = matchParent
                                                    height = matchParent
                                                }

                                                cardView {
                                                    cardElevation = 0F
                                                    radius = dip(20).toFloat()
                                                    setCardBackgroundColor(InnerUtils.colorFromHex("#4D000000"))
                                                    forwardVideoBlurView = ankoView({ BlurView(it) }, 0) {
                                                        relativeLayout {
                                                            imageView {
                                                                imageResource = R.drawable.ic_video_play
                                                            }.lparams(wrapContent, wrapContent) {
                                                                addRule(RelativeLayout.CENTER_IN_PARENT)
                                                            }
                                                        }
                                                    }
                                                }.lparams(wrapContent, wrapContent) {
                                                    width = dip(40)
                                                    height = dip(40)
                                                    addRule(RelativeLayout.CENTER_IN_PARENT)
                                                }
                                            }.lparams(wrapContent, wrapContent) {
                                                width = matchParent
                                                height = matchParent
                                            }
                                            // blur the forwarded video card behind the play button
                                            forwardVideoBlurView!!.setupWith(this).a(j_2(context)).a(10f).a(true)
                                        }.lparams(wrapContent, wrapContent) {
                                            height = dip(InnerUtils.scaleHeight(this@InnerListAdapter.context, 204))
                                            width = matchParent
                                            topMargin = dip(6)
                                        }

                                        // The forwarded "view more" bar starts hidden. It has no
                                        // horizontal margins, unlike the main body's bar.
                                        cardView {
                                            radius = dip(1).toFloat()
                                            elevation = 0F
                                            setCardBackgroundColor(InnerUtils.colorFromHex("#F6F6F6"))
                                            id = R.id.inner_forward_click_to_detail
                                            visibility = View.GONE

                                            relativeLayout {
                                                textView {
                                                    text = this@InnerListAdapter.context.getString(R.string.inner_list_click_view_more)
                                                    textColor = InnerUtils.colorFromHex("#777777")
                                                    textSize = 12f
                                                }.lparams(wrapContent, wrapContent) {
                                                    addRule(RelativeLayout.CENTER_IN_PARENT)
                                                }
                                            }.lparams(wrapContent, wrapContent) {
                                                width = matchParent
                                                height = matchParent
                                            }
                                        }.lparams(wrapContent, wrapContent) {
                                            width = matchParent
                                            height = dip(26)
                                            topMargin = dip(12)
                                        }

                                        cardView {
                                            id = R.id.inner_forward_file
                                            cardElevation = 0F
                                            radius = dip(1).toFloat()
                                            setCardBackgroundColor(InnerUtils.colorFromHex("#CCCCCC"))
                                            cardView {
                                                cardElevation = 0F
                                                radius = dip(1).toFloat()
                                                setCardBackgroundColor(InnerUtils.colorFromHex("#FFFFFF"))
                                                relativeLayout {
                                                    linearLayout {
                                                        relativeLayout {
                                                            id = R.id.inner_forward_file_color
                                                            textView {
                                                                id = R.id.inner_forward_file_type
                                                                textSize = 20f
                                                                textColor = InnerUtils.colorFromHex("#FFFFFF")
                                                            }.lparams(wrapContent, wrapContent) {
                                                                addRule(RelativeLayout.CENTER_HORIZONTAL)
                                                                addRule(RelativeLayout.CENTER_VERTICAL)
                                                            }
                                                        }.lparams(wrapContent, wrapContent) {
                                                            height = dip(InnerUtils.scaleHeight(this@InnerListAdapter.context, 72))
                                                            width = dip(InnerUtils.scaleHeight(this@InnerListAdapter.context, 72))
                                                        }
                                                        relativeLayout {
                                                            verticalLayout {
                                                                textView {
                                                                    id = R.id.inner_forward_file_title
                                                                    textSize = 14f
                                                                    textColor = InnerUtils.colorFromHex("#FF333333")
                                                                    setLineSpacing(10f, 1f)
                                                                    maxLines = 2
                                                                    gravity = Gravity.LEFT
                                                                    ellipsize = TextUtils.TruncateAt.END
                                                                }.lparams(wrapContent, wrapContent) {
                                                                    bottomMargin = dip(5)
                                                                    width = matchParent
                                                                }
                                                                textView {
                                                                    id = R.id.inner_forward_file_size
                                                                    textSize = 10f
                                                                    textColor = InnerUtils.colorFromHex("#FF777777")
                                                                    typeface = AppTypefaces.defaultTypeface
                                                                    singleLine = true
                                                                    ellipsize = TextUtils.TruncateAt.END
                                                                }
                                                            }.lparams(wrapContent, wrapContent) {
                                                                width = matchParent
                                                                addRule(RelativeLayout.CENTER_VERTICAL)
                                                            }
                                                        }.lparams(wrapContent, wrapContent) {
                                                            horizontalMargin = dip(14)
                                                            height = matchParent
                                                            width = matchParent
                                                            weight = 1f
                                                        }
                                                    }.lparams(wrapContent, wrapContent) {
                                                        width = matchParent
                                                    }
                                                    relativeLayout {
                                                        visibility = View.GONE
                                                        id = R.id.inner_forward_content_multi_file_tag
                                                        backgroundColor = InnerUtils.colorFromHex("#99000000")
                                                        textView {
                                                            id = R.id.inner_forward_content_multi_file_count
                                                            textColor = InnerUtils.colorFromHex("#FFFFFF")
                                                            textSize = 11f
                                                        }.lparams(wrapContent, wrapContent) {
                                                            addRule(RelativeLayout.CENTER_IN_PARENT)
                                                        }
                                                    }.lparams(wrapContent, wrapContent) {
                                                        width = dip(22)
                                                        height = dip(20)
                                                    }
                                                }.lparams(wrapContent, wrapContent) {
                                                    width = matchParent
                                                }
                                            }.lparams(wrapContent, wrapContent) {
                                                width = matchParent
                                                height = matchParent
                                                horizontalMargin = dip(0.5f)
                                                verticalMargin = dip(0.5f)
                                            }
                                        }.lparams(wrapContent, wrapContent) {
                                            height = dip(InnerUtils.scaleHeight(this@InnerListAdapter.context, 72))
                                            width = matchParent
                                            topMargin = dip(6)
                                        }

                                        cardView {
                                            id = R.id.inner_forward_link
                                            cardElevation = 0F
                                            radius = dip(1).toFloat()
                                            setCardBackgroundColor(InnerUtils.colorFromHex("#CCCCCC"))
                                            cardView {
                                                cardElevation = 0F
                                                radius = dip(1).toFloat()
                                                setCardBackgroundColor(InnerUtils.colorFromHex("#FFFFFF"))
                                                relativeLayout {
                                                    linearLayout {
                                                        imageView {
                                                            id = R.id.inner_forward_link_image
                                                            scaleType = ImageView.ScaleType.CENTER_CROP
                                                        }.lparams(wrapContent, wrapContent) {
                                                            height = dip(InnerUtils.scaleHeight(this@InnerListAdapter.context, 72))
                                                            width = dip(InnerUtils.scaleHeight(this@InnerListAdapter.context, 72))
                                                        }
                                                        view {
                                                            backgroundColor = InnerUtils.colorFromHex("#CCCCCC")
                                                        }.lparams(wrapContent, wrapContent) {
                                                            width = dip(0.5f)
                                                            height = matchParent
                                                        }

                                                        relativeLayout {
                                                            verticalLayout {
                                                                textView {
                                                                    id = R.id.inner_forward_link_title
                                                                    textSize = 14f
                                                                    textColor = InnerUtils.colorFromHex("#FF333333")
                                                                    setLineSpacing(10f, 1f)
                                                                    maxLines = 2
                                                                    gravity = Gravity.LEFT
                                                                    ellipsize = TextUtils.TruncateAt.END
                                                                }.lparams(wrapContent, wrapContent) {
                                                                    bottomMargin = dip(5)
                                                                    width = matchParent
                                                                }
                                                                textView {
                                                                    id = R.id.inner_forward_link_url
                                                                    textSize = 10f
                                                                    textColor = InnerUtils.colorFromHex("#FF777777")
                                                                    typeface = AppTypefaces.defaultTypeface
                                                                    singleLine = true
                                                                    ellipsize = TextUtils.TruncateAt.END
                                                                }
                                                            }.lparams(wrapContent, wrapContent) {
                                                                addRule(RelativeLayout.CENTER_VERTICAL)
                                                            }
                                                        }.lparams(wrapContent, wrapContent) {
                                                            horizontalMargin = dip(14)
                                                            height = matchParent
                                                            weight = 1f
                                                        }
                                                    }.lparams(wrapContent, wrapContent) {
                                                        width = matchParent
                                                    }
                                                    relativeLayout {
                                                        visibility = View.GONE
                                                        id = R.id.inner_forward_content_multi_link_tag
                                                        backgroundColor = InnerUtils.colorFromHex("#99000000")
                                                        textView {
                                                            id = R.id.inner_forward_content_multi_link_count
                                                            textColor = InnerUtils.colorFromHex("#FFFFFF")
                                                            textSize = 11f
                                                        }.lparams(wrapContent, wrapContent) {
                                                            addRule(RelativeLayout.CENTER_IN_PARENT)
                                                        }
                                                    }.lparams(wrapContent, wrapContent) {
                                                        width = dip(22)
                                                        height = dip(20)
                                                    }
                                                }.lparams(wrapContent, wrapContent) {
                                                    width = matchParent
                                                }
                                            }.lparams(wrapContent, wrapContent) {
                                                width = matchParent
                                                height = matchParent
                                                horizontalMargin = dip(0.5f)
                                                verticalMargin = dip(0.5f)
                                            }
                                        }.lparams(wrapContent, wrapContent) {
                                            height = dip(InnerUtils.scaleHeight(this@InnerListAdapter.context, 72))
                                            width = matchParent
                                            topMargin = dip(6)
                                        }

                                        // The forwarded article block starts hidden, and its
                                        // original tag and image inside also start hidden.
                                        verticalLayout {
                                            id = R.id.inner_forward_article
                                            visibility = View.GONE
                                            relativeLayout {
                                                cardView {
                                                    id = R.id.inner_forward_article_original_tag
                                                    radius = dip(3).toFloat()
                                                    // Read as AARRGGBB, the leading 40 is an alpha of
                                                    // 64/255, about 25% opacity of the teal tint behind
                                                    // the tag label.
                                                    setCardBackgroundColor(InnerUtils.colorFromHex("#4066C2B9"))
                                                    elevation = 0F
                                                    visibility = View.GONE
                                                    linearLayout {
                                                        textView {
                                                            text = context.getString(R.string.admire_original)
                                                            textSize = 12f
                                                            textColor = InnerUtils.colorFromHex("#42B8AC")
                                                            typeface = AppTypefaces.boldTypeface
                                                        }.lparams(wrapContent, wrapContent) {
                                                            gravity = Gravity.CENTER
                                                            horizontalMargin = dip(6)
                                                        }
                                                    }.lparams(wrapContent, wrapContent) {
                                                        height = dip(22)
                                                        width = wrapContent
                                                    }
                                                }.lparams(wrapContent, wrapContent) {
                                                    height = dip(22)
                                                    width = wrapContent
                                                    rightMargin = dip(6)
                                                    topMargin = dip(2)
                                                }

                                                textView {
                                                    id = R.id.inner_forward_article_title
                                                    textSize = 18f
                                                    textColor = InnerUtils.colorFromHex("#333333")
                                                    typeface = AppTypefaces.boldTypeface
                                                    setLineSpacing(10f, 1f)
                                                    maxLines = 2
                                                    ellipsize = TextUtils.TruncateAt.END
                                                }
                                            }.lparams(wrapContent, wrapContent) {
                                                height = wrapContent
                                                width = matchParent
                                                topMargin = dip(6)
                                                bottomMargin = dip(12)
                                            }

                                            linearLayout {
                                                imageView {
                                                    id = R.id.inner_forward_article_image
                                                    scaleType = ImageView.ScaleType.CENTER_CROP
                                                    visibility = View.GONE
                                                }.lparams(wrapContent, wrapContent) {
                                                    width = dip(100)
                                                    height = dip(92)
                                                    rightMargin = dip(10)
                                                }

                                                verticalLayout {
                                                    textView {
                                                        id = R.id.inner_forward_article_sub_title
                                                        textSize = 13f
                                                        textColor = InnerUtils.colorFromHex("#777777")
                                                        maxLines = 1
                                                        ellipsize = TextUtils.TruncateAt.END
                                                    }.lparams(wrapContent, wrapContent) {
                                                        bottomMargin = dip(8)
                                                    }

                                                    textView {
                                                        id = R.id.inner_forward_article_content
                                                        textSize = 15f
                                                        textColor = InnerUtils.colorFromHex("#333333")
                                                        maxLines = 3
                                                        setLineSpacing(17f, 1f)
                                                        ellipsize = TextUtils.TruncateAt.END
                                                    }
                                                }.lparams(wrapContent, wrapContent) {
                                                    height = wrapContent
                                                    width = matchParent
                                                    weight = 1f
                                                }
                                            }.lparams(wrapContent, wrapContent) {
                                                height = wrapContent
                                                width = matchParent
                                                rightMargin = dip(12.0f)
                                            }
                                        }

                                        // Like the main red packet view, this one is not hidden
                                        // here and takes 90dp plus its 6dp margin until its
                                        // visibility changes.
                                        ankoView({ RedPacketView(it) }, 0) {
                                            id = R.id.inner_forward_red_packet
                                        }.lparams(wrapContent, wrapContent) {
                                            width = matchParent
                                            height = dip(90)
                                            topMargin = dip(6)
                                        }

                                        relativeLayout {
                                            visibility = View.GONE
                                            id = R.id.inner_forward_collection_layout
                                            // The forwarded collection uses the same overlap
                                            // layout as inner_collection_layout: a 100dp gray card
                                            // at the bottom of a 116dp box, with a 102dp cover on
                                            // top of it at the top-left.
                                            cardView {
                                                radius = dip(4).toFloat()
                                                elevation = 0F
                                                verticalLayout {
                                                    backgroundColor = InnerUtils.colorFromHex("#F6F6F6")
                                                    textView {
                                                        id = R.id.inner_forward_collection_title
                                                        textSize = 15f
                                                        textColor = InnerUtils.colorFromHex("#333333")
                                                        maxLines = 2
                                                        ellipsize = TextUtils.TruncateAt.END
                                                        typeface = AppTypefaces.boldTypeface
                                                    }.lparams(wrapContent, wrapContent) {
                                                        // This uses the same 130dp offset as the collection
                                                        // block, 14 + 102 + 14, so the text starts past the
                                                        // 102dp cover.
                                                        leftMargin = dip(130)
                                                        rightMargin = dip(14)
                                                        verticalMargin = dip(14)
                                                    }

                                                    textView {
                                                        id = R.id.inner_forward_collection_counts
                                                        textSize = 12f
                                                        textColor = InnerUtils.colorFromHex("#AAAAAA")
                                                    }.lparams(wrapContent, wrapContent) {
                                                        leftMargin = dip(130)
                                                    }
                                                }.lparams(wrapContent, wrapContent) {
                                                    height = matchParent
                                                    width = matchParent
                                                }
                                            }.lparams(wrapContent, wrapContent) {
                                                height = dip(100)
                                                width = matchParent
                                                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                                            }
                                            cardView {
                                                radius = dip(10).toFloat()
                                                elevation = 0F
                                                imageView {
                                                    id = R.id.inner_forward_collection_cover
                                                    scaleType = ImageView.ScaleType.CENTER_CROP
                                                }.lparams(wrapContent, wrapContent) {
                                                    width = matchParent
                                                    height = matchParent
                                                }
                                            }.lparams(wrapContent, wrapContent) {
                                                width = dip(102)
                                                height = dip(102)
                                                leftMargin = dip(14)
                                            }
                                        }.lparams(wrapContent, wrapContent) {
                                            width = matchParent
                                            height = dip(116)
                                            verticalMargin = dip(8)
                                        }

                                        // This notice starts hidden. Its text is fixed from a
                                        // string resource at creation, unlike the forward-delete
                                        // notice further down, whose text is left empty.
                                        relativeLayout {
                                            visibility = View.GONE
                                            id = R.id.inner_forward_collection_delete
                                            verticalLayout {
                                                backgroundResource = R.drawable.background_inner_forward_content

                                                textView {
                                                    text = context.getString(R.string.messages_source_collection_delete_tips)
                                                    textColor = InnerUtils.colorFromHex("#FFCCCCCC")
                                                }.lparams(wrapContent, wrapContent) {
                                                    verticalMargin = dip(10)
                                                    leftMargin = dip(10)
                                                }
                                            }.lparams(wrapContent, wrapContent) {
                                                height = dip(41)
                                                width = matchParent
                                                horizontalMargin = dip(4)
                                            }
                                        }.lparams(wrapContent, wrapContent) {
                                            topMargin = dip(8)
                                            width = matchParent
                                        }

                                        // The 20dp tag with a 3dp radius is split into two parts:
                                        // a solid teal label and a tinted name with an arrow. Both
                                        // parts fill the tag height.
                                        cardView {
                                            id = R.id.inner_forward_space
                                            radius = dip(3).toFloat()
                                            elevation = 0F
                                            linearLayout {
                                                linearLayout {
                                                    backgroundColor = InnerUtils.colorFromHex("#66C2B9")
                                                    textView {
                                                        text = context.getString(R.string.search_come_from)
                                                        textColor = InnerUtils.colorFromHex("#FFFFFF")
                                                        textSize = 11f
                                                    }.lparams(wrapContent, wrapContent) {
                                                        horizontalMargin = dip(6)
                                                        gravity = Gravity.CENTER
                                                    }
                                                }.lparams(wrapContent, wrapContent) {
                                                    height = matchParent
                                                }
                                                linearLayout {
                                                    // The leading 33 as alpha is 51/255, about 20% of
                                                    // the teal used in the label beside it.
                                                    backgroundColor = InnerUtils.colorFromHex("#3366C2B9")
                                                    textView {
                                                        id = R.id.inner_forward_space_name
                                                        textColor = InnerUtils.colorFromHex("#66C2B9")
                                                        textSize = 11f
                                                    }.lparams(wrapContent, wrapContent) {
                                                        horizontalMargin = dip(6)
                                                        gravity = Gravity.CENTER
                                                    }
                                                    imageView {
                                                        imageResource = R.drawable.ic_space_arrow
                                                    }.lparams(wrapContent, wrapContent) {
                                                        gravity = Gravity.CENTER
                                                        rightMargin = dip(8)
                                                    }
                                                }.lparams(wrapContent, wrapContent) {
                                                    height = matchParent
                                                }
                                            }.lparams(wrapContent, wrapContent) {
                                                height = matchParent
                                            }
                                        }.lparams(wrapContent, wrapContent) {
                                            height = dip(20)
                                            topMargin = dip(10)
                                        }
                                    }.lparams(wrapContent, wrapContent) {
                                        width = matchParent
                                        horizontalMargin = dip(15)
                                        topMargin = dip(19)
                                        bottomMargin = dip(15)
                                    }
                                }.lparams(wrapContent, wrapContent) {
                                    height = wrapContent
                                    width = matchParent
                                    horizontalMargin = dip(4)
                                }
                            }.lparams(wrapContent, wrapContent) {
                                horizontalMargin = dip(12)
                                width = matchParent
                            }

                            // This notice starts hidden and its text view is created empty.
                            // Whatever it shows must be set through inner_forward_delete_text
                            // after creation.
                            relativeLayout {
                                visibility = View.GONE
                                id = R.id.inner_forward_delete
                                verticalLayout {
                                    backgroundResource = R.drawable.background_inner_forward_content

                                    textView {
                                        id = R.id.inner_forward_delete_text
                                        textColor = InnerUtils.colorFromHex("#FFCCCCCC")
                                    }.lparams(wrapContent, wrapContent) {
                                        verticalMargin = dip(10)
                                        leftMargin = dip(10)
                                    }
                                }.lparams(wrapContent, wrapContent) {
                                    height = dip(41)
                                    width = matchParent
                                    horizontalMargin = dip(4)
                                }
                            }.lparams(wrapContent, wrapContent) {
                                horizontalMargin = dip(12)
                                topMargin = dip(8)
                                width = matchParent
                            }

                            relativeLayout {
                                visibility = View.GONE
                                id = R.id.inner_collection_layout
                                // The 100dp gray card is aligned to the bottom of the 116dp
                                // container. The 102dp cover card has no rule, so it sits at the
                                // top-left, and because it is added later it is drawn over the
                                // gray card. The cover sticks out 16dp above the gray card and
                                // ends 14dp short of its bottom.
                                cardView {
                                    radius = dip(4).toFloat()
                                    elevation = 0F
                                    verticalLayout {
                                        backgroundColor = InnerUtils.colorFromHex("#F6F6F6")
                                        textView {
                                            id = R.id.inner_collection_title
                                            textSize = 15f
                                            textColor = InnerUtils.colorFromHex("#333333")
                                            maxLines = 2
                                            ellipsize = TextUtils.TruncateAt.END
                                            typeface = AppTypefaces.boldTypeface
                                        }.lparams(wrapContent, wrapContent) {
                                            // 130dp is 14dp of cover margin plus 102dp of cover
                                            // width plus a 14dp gap. That offset keeps the title
                                            // clear of the overlapping cover. Change it together
                                            // with the cover's width or left margin.
                                            leftMargin = dip(130)
                                            rightMargin = dip(14)
                                            verticalMargin = dip(14)
                                        }

                                        textView {
                                            id = R.id.inner_collection_counts
                                            textSize = 12f
                                            textColor = InnerUtils.colorFromHex("#AAAAAA")
                                        }.lparams(wrapContent, wrapContent) {
                                            leftMargin = dip(130)
                                        }
                                    }.lparams(wrapContent, wrapContent) {
                                        height = matchParent
                                        width = matchParent
                                    }
                                }.lparams(wrapContent, wrapContent) {
                                    height = dip(100)
                                    width = matchParent
                                    addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                                }
                                cardView {
                                    radius = dip(10).toFloat()
                                    elevation = 0F
                                    imageView {
                                        id = R.id.inner_collection_cover
                                        scaleType = ImageView.ScaleType.CENTER_CROP
                                    }.lparams(wrapContent, wrapContent) {
                                        width = matchParent
                                        height = matchParent
                                    }
                                }.lparams(wrapContent, wrapContent) {
                                    width = dip(102)
                                    height = dip(102)
                                    leftMargin = dip(14)
                                }
                            }.lparams(wrapContent, wrapContent) {
                                width = matchParent
                                height = dip(116)
                                horizontalMargin = dip(16)
                                verticalMargin = dip(8)
                            }

                            // This notice starts hidden and already carries its fixed string. Only
                            // its visibility needs changing to show it.
                            relativeLayout {
                                visibility = View.GONE
                                id = R.id.inner_collection_delete
                                verticalLayout {
                                    backgroundResource = R.drawable.background_inner_forward_content

                                    textView {
                                        text = context.getString(R.string.messages_source_collection_delete_tips)
                                        textColor = InnerUtils.colorFromHex("#FFCCCCCC")
                                    }.lparams(wrapContent, wrapContent) {
                                        verticalMargin = dip(10)
                                        leftMargin = dip(10)
                                    }
                                }.lparams(wrapContent, wrapContent) {
                                    height = dip(41)
                                    width = matchParent
                                    horizontalMargin = dip(4)
                                }
                            }.lparams(wrapContent, wrapContent) {
                                horizontalMargin = dip(12)
                                topMargin = dip(8)
                                width = matchParent
                            }

                            // The 0.5dp divider is centered vertically behind the counters row.
                            // The counters layout is added after it and drawn on top. Each counter
                            // pill has a white background that hides the line under it, so the
                            // line shows only in the gaps from the pills' right margins and across
                            // the weighted spacer, which has no background.
                            relativeLayout {
                                linearLayout {
                                    backgroundColor = InnerUtils.colorFromHex("#E3E4E5")
                                }.lparams(wrapContent, wrapContent) {
                                    width = matchParent
                                    // dip truncates toward zero. At density 2 a 0.5dp height
                                    // becomes 1px, but at density 1 or 1.5 it becomes 0px, and the
                                    // line then has no height.
                                    height = dip(0.5f)
                                    horizontalMargin = dip(12)
                                    addRule(RelativeLayout.CENTER_HORIZONTAL)
                                    addRule(RelativeLayout.CENTER_VERTICAL)
                                }

                                linearLayout {
                                    linearLayout {
                                        id = com.horcrux.svg.R.id.italic
                                        backgroundColor = InnerUtils.colorFromHex("#FFFFFF")
                                        imageView {
                                            imageResource = R.drawable.ic_transmit_black
                                        }.lparams(wrapContent, wrapContent) {
                                            gravity = Gravity.CENTER
                                            width = dip(15)
                                            height = dip(14)
                                            leftMargin = dip(5)
                                        }
                                        textView {
                                            id = R.id.inner_list_forward_count
                                            textSize = 13f
                                            textColor = InnerUtils.colorFromHex("#333333")
                                        }.lparams(wrapContent, wrapContent) {
                                            gravity = Gravity.CENTER
                                            leftMargin = dip(2)
                                            rightMargin = dip(6)
                                        }
                                    }.lparams(wrapContent, wrapContent) {
                                        height = dip(20)
                                        rightMargin = dip(8)
                                    }
                                    linearLayout {
                                        backgroundColor = InnerUtils.colorFromHex("#FFFFFF")
                                        imageView {
                                            imageResource = R.drawable.ic_comment_black
                                        }.lparams(wrapContent, wrapContent) {
                                            gravity = Gravity.CENTER
                                            width = dip(15)
                                            height = dip(14)
                                            leftMargin = dip(6)
                                        }
                                        textView {
                                            id = R.id.inner_comment_count
                                            textSize = 13f
                                            textColor = InnerUtils.colorFromHex("#333333")
                                        }.lparams(wrapContent, wrapContent) {
                                            gravity = Gravity.CENTER
                                            leftMargin = dip(2)
                                            rightMargin = dip(6)
                                        }
                                    }.lparams(wrapContent, wrapContent) {
                                        height = dip(20)
                                        rightMargin = dip(14)
                                    }
                                    linearLayout {
                                        backgroundColor = InnerUtils.colorFromHex("#FFFFFF")
                                        id = R.id.inner_favour_icon_layout
                                        imageView {
                                            imageResource = R.drawable.ic_no_favour_black
                                            id = R.id.inner_favour_icon
                                        }.lparams(wrapContent, wrapContent) {
                                            gravity = Gravity.CENTER
                                            width = dip(15)
                                            height = dip(14)
                                            leftMargin = dip(5)
                                        }
                                        textView {
                                            id = R.id.inner_favour_count
                                            textSize = 13f
                                            textColor = InnerUtils.colorFromHex("#333333")
                                        }.lparams(wrapContent, wrapContent) {
                                            gravity = Gravity.CENTER
                                            leftMargin = dip(2)
                                            rightMargin = dip(6)
                                        }
                                    }.lparams(wrapContent, wrapContent) {
                                        height = dip(20)
                                    }

                                    // This spacer has no content. Its weight absorbs all the free
                                    // width, so the browse counter ends up at the right end while
                                    // the forward, comment and favour counters stay packed on the
                                    // left.
                                    view().lparams(wrapContent, wrapContent) {
                                        weight = 1f
                                    }

                                    linearLayout {
                                        backgroundColor = InnerUtils.colorFromHex("#FFFFFF")
                                        imageView {
                                            imageResource = R.drawable.ic_browse
                                        }.lparams(wrapContent, wrapContent) {
                                            gravity = Gravity.CENTER
                                            width = dip(17)
                                            height = dip(13)
                                            leftMargin = dip(5)
                                        }
                                        textView {
                                            id = R.id.inner_list_browse_count
                                            textSize = 13f
                                            textColor = InnerUtils.colorFromHex("#AAAAAA")
                                        }.lparams(wrapContent, wrapContent) {
                                            gravity = Gravity.CENTER
                                            leftMargin = dip(2)
                                        }
                                    }.lparams(wrapContent, wrapContent) {
                                        height = dip(20)
                                        rightMargin = dip(8)
                                    }
                                }.lparams(wrapContent, wrapContent) {
                                    leftMargin = dip(14)
                                    rightMargin = dip(10)
                                }
                            }.lparams(wrapContent, wrapContent) {
                                width = matchParent
                                bottomMargin = dip(8)
                                topMargin = dip(8)
                            }

                            cardView {
                                id = R.id.inner_list_last_content_layout
                                setCardBackgroundColor(InnerUtils.colorFromHex("#F0F1F2"))
                                // A 16dp radius on a card 32dp tall makes each end a full
                                // half-circle, which gives the pill shape. If the height changes,
                                // the radius should stay at half of it.
                                radius = dip(16).toFloat()
                                elevation = 0F
                                linearLayout {
                                    ankoView({ CircleImageView(it) }, 0) {
                                        id = R.id.inner_last_comment_avatar
                                    }.lparams(wrapContent, wrapContent) {
                                        // The 4dp top margin, 24dp avatar and 4dp left below it
                                        // add up to the 32dp card height. The avatar is therefore
                                        // vertically centered without a gravity setting.
                                        width = dip(24)
                                        height = dip(24)
                                        horizontalMargin = dip(4)
                                        topMargin = dip(4)
                                    }
                                    textView {
                                        id = R.id.inner_last_comment_content
                                        textSize = 12f
                                        textColor = InnerUtils.colorFromHex("#FF333333")
                                        typeface = AppTypefaces.defaultTypeface
                                        singleLine = true
                                        // The last comment stays on a single line and is cut with
                                        // an ellipsis once it reaches this width. The width is
                                        // scaleWidth applied to 275, then converted with dip.
                                        maxWidth = dip(InnerUtils.scaleWidth(this@InnerListAdapter.context, 275))
                                        ellipsize = TextUtils.TruncateAt.END
                                    }.lparams(wrapContent, wrapContent) {
                                        topMargin = dip(7.5F)
                                        rightMargin = dip(12)
                                    }
                                    // The receiver here is this inner linearLayout itself. It
                                    // takes the card's full 32dp height but only as much width as
                                    // the avatar and text need, and the wrap-content card then
                                    // hugs that width.
                                    lparams(wrapContent, wrapContent) {
                                        width = wrapContent
                                        height = matchParent
                                    }
                                }
                            }.lparams(wrapContent, wrapContent) {
                                height = dip(32)
                                width = wrapContent
                                leftMargin = dip(12)
                            }
                        }.lparams(wrapContent, wrapContent) {
                            width = matchParent
                            bottomMargin = dip(12)
                        }
                    }.lparams(wrapContent, wrapContent) {
                        width = matchParent
                        height = wrapContent
                        // Each card has 5dp above and below, so two neighbouring rows are
                        // separated by 10dp.
                        verticalMargin = dip(5)
                        // Only adapters built with hasExtraPadding give the card 10dp side
                        // margins. Otherwise the card spans the full row width. The flag is a
                        // constructor val, so every row of one adapter gets the same choice.
                        if (hasExtraPadding) {
                            horizontalMargin = dip(10)
                        }
                    }
                    // The receiver of this lparams call is the row root itself, not a child. Views
                    // built from a bare Context carry no layout params, so without this the
                    // RecyclerView would fall back to the layout manager's defaults. With it, the
                    // root gets a match-parent width.
                    lparams(wrapContent, wrapContent) {
                        width = matchParent
                    }
                }
                obj = FeedItemViewHolder(rowView)
            }
            // The article row shares the header, counters row and last-comment pill with the feed
            // row, but its body is an article title, an optional image, a subtitle and a
            // three-line excerpt. It has no notice badge or red packet sign; it has a blocked
            // label instead, which starts hidden.
            1 -> {
                val rowView = context.verticalLayout {
                    cardView {
                        id = R.id.inner_cardview
                        setCardBackgroundColor(Color.WHITE)
                        radius = dip(8).toFloat()
                        cardElevation = 0F

                        verticalLayout {
                            linearLayout {
                                ankoView({ CircleImageView(it) }, 0) {
                                    id = R.id.inner_avatar
                                }.lparams(wrapContent, wrapContent) {
                                    width = dip(32)
                                    height = dip(32)
                                    topMargin = dip(12)
                                }

                                linearLayout {
                                    verticalLayout {
                                        linearLayout {
                                            textView {
                                                // This is the same id as the empty LinearLayout in
                                                // row type 0. Here it is a one-line TextView that
                                                // takes the leftover width through its weight. The
                                                // fixed creation label after it keeps its natural
                                                // width and is never squeezed.
                                                id = com.aliyun.player.R.id.italic
                                                textSize = 12f
                                                textColor = InnerUtils.colorFromHex("#FF444444")
                                                maxLines = 1
                                                ellipsize = TextUtils.TruncateAt.END
                                            }.lparams(wrapContent, wrapContent) { weight = 1f }
                                            textView {
                                                text = context.getString(R.string.inner_list_article_create)
                                                textSize = 12f
                                                textColor = InnerUtils.colorFromHex("#FF444444")
                                                maxLines = 1
                                            }.lparams(wrapContent, wrapContent) {
                                                leftMargin = dip(2)
                                                rightMargin = dip(8)
                                            }
                                        }.lparams(wrapContent, wrapContent) {
                                            width = matchParent
                                        }
                                        textView {
                                            id = R.id.inner_date
                                            textSize = 11f
                                            textColor = InnerUtils.colorFromHex("#FFAAAAAA")
                                        }
                                    }.lparams(wrapContent, wrapContent) {
                                        leftMargin = dip(10.0f)
                                        gravity = Gravity.CENTER_VERTICAL
                                    }
                                }.lparams(wrapContent, wrapContent) {
                                    weight = 1f
                                    topMargin = dip(12)
                                }

                                // The blocked label starts hidden. It uses the same 15dp height
                                // and 20dp top margin as the notice badge in the feed row, so it
                                // lines up with the avatar the same way.
                                linearLayout {
                                    visibility = View.GONE
                                    id = R.id.article_block_sign
                                    backgroundResource = R.drawable.background_article_block_icon
                                    textView {
                                        text = context.getString(R.string.article_list_blocked)
                                        textSize = 11f
                                        textColor = InnerUtils.colorFromHex("#FF4D4D")
                                    }.lparams(wrapContent, wrapContent) {
                                        gravity = Gravity.CENTER
                                        horizontalMargin = dip(6)
                                    }
                                }.lparams(wrapContent, wrapContent) {
                                    height = dip(15)
                                    width = wrapContent
                                    topMargin = dip(20)
                                }

                                linearLayout {
                                    id = com.horcrux.svg.R.id.left
                                    imageView {
                                        imageResource = R.drawable.ic_more_gray
                                    }.lparams(wrapContent, wrapContent) {
                                        topMargin = dip(24)
                                        bottomMargin = dip(10)
                                        leftMargin = dip(10)
                                        width = dip(18)
                                        height = dip(4)
                                    }
                                }
                            }.lparams(wrapContent, wrapContent) {
                                horizontalMargin = dip(12)
                                width = matchParent
                            }

                            relativeLayout {
                                cardView {
                                    id = R.id.inner_article_original_tag
                                    radius = dip(3).toFloat()
                                    setCardBackgroundColor(InnerUtils.colorFromHex("#4066C2B9"))
                                    elevation = 0F
                                    visibility = View.GONE
                                    linearLayout {
                                        textView {
                                            text = context.getString(R.string.admire_original)
                                            textSize = 12f
                                            textColor = InnerUtils.colorFromHex("#42B8AC")
                                            typeface = AppTypefaces.boldTypeface
                                        }.lparams(wrapContent, wrapContent) {
                                            gravity = Gravity.CENTER
                                            horizontalMargin = dip(6)
                                        }
                                    }.lparams(wrapContent, wrapContent) {
                                        height = dip(22)
                                        width = wrapContent
                                    }
                                }.lparams(wrapContent, wrapContent) {
                                    height = dip(22)
                                    width = wrapContent
                                    rightMargin = dip(6)
                                    topMargin = dip(2)
                                }

                                textView {
                                    id = R.id.inner_article_title
                                    textSize = 18f
                                    textColor = InnerUtils.colorFromHex("#333333")
                                    typeface = AppTypefaces.boldTypeface
                                    setLineSpacing(10f, 1f)
                                    maxLines = 2
                                    ellipsize = TextUtils.TruncateAt.END
                                }
                            }.lparams(wrapContent, wrapContent) {
                                height = wrapContent
                                width = matchParent
                                // The article row uses a 15dp gap above the title and 11dp above
                                // the counters. The feed row uses 8dp above the counters.
                                topMargin = dip(15)
                                bottomMargin = dip(12)
                                horizontalMargin = dip(12f)
                            }

                            linearLayout {
                                ankoView({ RoundedImageView(it) }, 0) {
                                    visibility = View.GONE
                                    id = R.id.inner_article_image
                                    // The article image has 2dp rounded corners, a fixed 100 ×
                                    // 92dp size and a 10dp gap to the text. It starts hidden, and
                                    // the text column's weight then lets the text take the full
                                    // width.
                                    setCornerRadius(dip(2).toFloat())
                                    scaleType = ImageView.ScaleType.CENTER_CROP
                                }.lparams(wrapContent, wrapContent) {
                                    width = dip(100)
                                    height = dip(92)
                                    rightMargin = dip(10)
                                }

                                verticalLayout {
                                    textView {
                                        id = R.id.inner_article_sub_title
                                        textSize = 13f
                                        textColor = InnerUtils.colorFromHex("#777777")
                                        maxLines = 1
                                        ellipsize = TextUtils.TruncateAt.END
                                    }.lparams(wrapContent, wrapContent) {
                                        bottomMargin = dip(8)
                                    }

                                    textView {
                                        id = R.id.inner_article_content
                                        textSize = 15f
                                        textColor = InnerUtils.colorFromHex("#333333")
                                        maxLines = 3
                                        setLineSpacing(17f, 1f)
                                        ellipsize = TextUtils.TruncateAt.END
                                    }
                                }.lparams(wrapContent, wrapContent) {
                                    height = wrapContent
                                    width = matchParent
                                    weight = 1f
                                }
                            }.lparams(wrapContent, wrapContent) {
                                height = wrapContent
                                width = matchParent
                                horizontalMargin = dip(12f)
                            }

                            relativeLayout {
                                linearLayout {
                                    backgroundColor = InnerUtils.colorFromHex("#E3E4E5")
                                }.lparams(wrapContent, wrapContent) {
                                    width = matchParent
                                    height = dip(0.5f)
                                    horizontalMargin = dip(12)
                                    addRule(RelativeLayout.CENTER_HORIZONTAL)
                                    addRule(RelativeLayout.CENTER_VERTICAL)
                                }

                                linearLayout {
                                    linearLayout {
                                        id = com.horcrux.svg.R.id.italic
                                        backgroundColor = InnerUtils.colorFromHex("#FFFFFF")
                                        imageView {
                                            imageResource = R.drawable.ic_transmit_black
                                        }.lparams(wrapContent, wrapContent) {
                                            gravity = Gravity.CENTER
                                            width = dip(15)
                                            height = dip(14)
                                            leftMargin = dip(5)
                                        }
                                        textView {
                                            id = R.id.inner_list_forward_count
                                            textSize = 13f
                                            textColor = InnerUtils.colorFromHex("#333333")
                                        }.lparams(wrapContent, wrapContent) {
                                            gravity = Gravity.CENTER
                                            leftMargin = dip(2)
                                            rightMargin = dip(6)
                                        }
                                    }.lparams(wrapContent, wrapContent) {
                                        height = dip(20)
                                        rightMargin = dip(8)
                                    }
                                    linearLayout {
                                        backgroundColor = InnerUtils.colorFromHex("#FFFFFF")
                                        imageView {
                                            imageResource = R.drawable.ic_comment_black
                                        }.lparams(wrapContent, wrapContent) {
                                            gravity = Gravity.CENTER
                                            width = dip(15)
                                            height = dip(14)
                                            leftMargin = dip(6)
                                        }
                                        textView {
                                            id = R.id.inner_comment_count
                                            textSize = 13f
                                            textColor = InnerUtils.colorFromHex("#333333")
                                        }.lparams(wrapContent, wrapContent) {
                                            gravity = Gravity.CENTER
                                            leftMargin = dip(2)
                                            rightMargin = dip(6)
                                        }
                                    }.lparams(wrapContent, wrapContent) {
                                        height = dip(20)
                                        rightMargin = dip(14)
                                    }
                                    linearLayout {
                                        backgroundColor = InnerUtils.colorFromHex("#FFFFFF")
                                        id = R.id.inner_favour_icon_layout
                                        imageView {
                                            imageResource = R.drawable.ic_no_favour_black
                                            id = R.id.inner_favour_icon
                                        }.lparams(wrapContent, wrapContent) {
                                            gravity = Gravity.CENTER
                                            width = dip(15)
                                            height = dip(14)
                                            leftMargin = dip(5)
                                        }
                                        textView {
                                            id = R.id.inner_favour_count
                                            textSize = 13f
                                            textColor = InnerUtils.colorFromHex("#333333")
                                        }.lparams(wrapContent, wrapContent) {
                                            gravity = Gravity.CENTER
                                            leftMargin = dip(2)
                                            rightMargin = dip(6)
                                        }
                                    }.lparams(wrapContent, wrapContent) {
                                        height = dip(20)
                                    }

                                    view().lparams(wrapContent, wrapContent) {
                                        weight = 1f
                                    }

                                    linearLayout {
                                        // In the article row the browse counter starts hidden. In
                                        // the feed row it is visible by default. If it is shown
                                        // later, the weighted spacer before it still pushes it to
                                        // the right end.
                                        visibility = View.GONE
                                        backgroundColor = InnerUtils.colorFromHex("#FFFFFF")
                                        imageView {
                                            imageResource = R.drawable.ic_browse
                                        }.lparams(wrapContent, wrapContent) {
                                            gravity = Gravity.CENTER
                                            width = dip(17)
                                            height = dip(13)
                                            leftMargin = dip(5)
                                        }
                                        textView {
                                            id = R.id.inner_list_browse_count
                                            textSize = 13f
                                            textColor = InnerUtils.colorFromHex("#AAAAAA")
                                        }.lparams(wrapContent, wrapContent) {
                                            gravity = Gravity.CENTER
                                            leftMargin = dip(2)
                                        }
                                    }.lparams(wrapContent, wrapContent) {
                                        height = dip(20)
                                        rightMargin = dip(8)
                                    }
                                }.lparams(wrapContent, wrapContent) {
                                    leftMargin = dip(14)
                                    rightMargin = dip(10)
                                }
                            }.lparams(wrapContent, wrapContent) {
                                width = matchParent
                                bottomMargin = dip(8)
                                topMargin = dip(11)
                            }

                            cardView {
                                id = R.id.inner_list_last_content_layout
                                setCardBackgroundColor(InnerUtils.colorFromHex("#F0F1F2"))
                                radius = dip(16).toFloat()
                                elevation = 0F
                                linearLayout {
                                    ankoView({ CircleImageView(it) }, 0) {
                                        id = R.id.inner_last_comment_avatar
                                    }.lparams(wrapContent, wrapContent) {
                                        width = dip(24)
                                        height = dip(24)
                                        horizontalMargin = dip(4)
                                        topMargin = dip(4)
                                    }
                                    textView {
                                        id = R.id.inner_last_comment_content
                                        textSize = 12f
                                        textColor = InnerUtils.colorFromHex("#FF333333")
                                        typeface = AppTypefaces.defaultTypeface
                                        singleLine = true
                                        maxWidth = dip(InnerUtils.scaleWidth(this@InnerListAdapter.context, 275))
                                        ellipsize = TextUtils.TruncateAt.END
                                    }.lparams(wrapContent, wrapContent) {
                                        topMargin = dip(7.5F)
                                        rightMargin = dip(12)
                                    }
                                    lparams(wrapContent, wrapContent) {
                                        width = wrapContent
                                        height = matchParent
                                    }
                                }
                            }.lparams(wrapContent, wrapContent) {
                                height = dip(32)
                                width = wrapContent
                                leftMargin = dip(12)
                            }
                        }.lparams(wrapContent, wrapContent) {
                            width = matchParent
                            bottomMargin = dip(12)
                        }
                    }.lparams(wrapContent, wrapContent) {
                        width = matchParent
                        height = wrapContent
                        verticalMargin = dip(5)
                        if (hasExtraPadding) {
                            horizontalMargin = dip(10)
                        }
                    }
                    // The root gets its own match-parent width for the same reason as in the feed
                    // row: a root built from a bare Context has no layout params otherwise.
                    lparams(wrapContent, wrapContent) {
                        width = matchParent
                    }
                }
                // This branch assigns obj with an article holder. The feed branch uses a feed
                // holder instead, even though the two trees share many ids.
                obj = ArticleViewHolder3(rowView)
            }
            // The extra item stacks an empty sticky container, the banner pair and a 2dp strip,
            // all on transparent backgrounds.
            3 -> {
                val rowView = context.verticalLayout {
                    verticalLayout {
                        id = R.id.inner_extra_item_sticky
                        // 0 is a fully transparent ARGB value, so whatever lies behind the list
                        // shows through. The banner container and its cards use 0 the same way.
                        backgroundColor = 0
                        // The receiver is this sticky layout itself, so it is full width with
                        // wrap-content height. Since it has no children at creation, it takes no
                        // height until something is added to it.
                        lparams(wrapContent, wrapContent) {
                            width = matchParent
                            height = wrapContent
                        }
                    }

                    relativeLayout {
                        id = R.id.inner_extra_item_banner
                        backgroundColor = 0
                        cardView {
                            radius = dip(8).toFloat()
                            // A transparent card background means only the banner image is seen,
                            // clipped to the 8dp rounded corners.
                            setCardBackgroundColor(0)
                            elevation = 0F
                            imageView {
                                imageResource = R.drawable.banner
                            }.lparams(wrapContent, wrapContent) {
                                width = matchParent
                                height = matchParent
                            }
                        }.lparams(wrapContent, wrapContent) {
                            // The banner height comes from the screen width, not from the card's
                            // own width. dip(screenWidthDp) is the screen width in pixels, which
                            // is then divided by 2.5 and truncated to an Int. On a 360dp screen at
                            // density 3 that gives 1080 / 2.5 = 432px. The card is only 1080 − 2 ×
                            // 30 = 1020px wide after its 10dp side margins, so its real ratio is
                            // about 2.36, not 2.5.
                            height = (dip(InnerUtils.screenWidthDp(context)) / 2.5).toInt()
                            width = matchParent
                            horizontalMargin = dip(10)
                            topMargin = dip(8)
                        }

                        // Neither banner card has a RelativeLayout rule, and both have the same
                        // margins, so both sit in the same top-left spot. This card is added
                        // second and is drawn over the static banner image. The image stays
                        // visible only where this card and its inflated content draw nothing.
                        cardView {
                            radius = dip(8).toFloat()
                            setCardBackgroundColor(0)
                            elevation = 0F
                            // Because the layout is inflated with a null root, the layout_*
                            // attributes on the main_banner root are not applied. addView then
                            // gives it the FrameLayout default params, match_parent in both
                            // directions, so it fills the card.
                            addView(View.inflate(context, R.layout.main_banner, null))
                        }.lparams(wrapContent, wrapContent) {
                            // This must stay equal to the static banner card's height above so
                            // that the two stacked cards cover exactly the same area.
                            height = (dip(InnerUtils.screenWidthDp(context)) / 2.5).toInt()
                            width = matchParent
                            horizontalMargin = dip(10)
                            topMargin = dip(8)
                        }

                        // The receiver is the banner container itself. The 16dp bottom margin is
                        // the gap between the banner and the 2dp strip below.
                        lparams(wrapContent, wrapContent) {
                            width = matchParent
                            height = wrapContent
                            bottomMargin = dip(16)
                        }
                    }

                    // This is an empty strip whose only effect is its 2dp height at the bottom of
                    // the item.
                    verticalLayout {
                        id = R.id.inner_extra_item_empty
                        backgroundColor = 0
                    }.lparams(wrapContent, wrapContent) {
                        height = dip(2)
                    }
                }
                obj = ExtraViewHolder(rowView)
            }
            else -> {
                // Any viewType other than 0, 1 or 3, including 2, ends up here and builds a
                // footer. The new footer is stored in the holder field, replacing whatever footer
                // was kept before, so the field always refers to the most recently created footer
                // and never to an older one still on screen.
                holder = FooterViewHolder(FooterLayout().createView(AnkoContext.create(parent.context, parent)), context)
                // The footer state is chosen once, from the inner count at the moment this view
                // type is created. With 3 inners the footer starts in state 0, and with 4 or more
                // it starts in state 1. Nothing in this method revisits the state when the count
                // changes later.
                if (adapterHelper.getInnerCount() < 4) {
                    holder!!.setState(0)
                } else {
                    holder!!.setState(1)
                }
                // This branch returns directly and never assigns obj. Every other branch assigns
                // obj exactly once before the final return, which is what lets obj be a val with
                // no initial value.
                return holder!!
            }
        }
        return obj
    }

    companion object
}
