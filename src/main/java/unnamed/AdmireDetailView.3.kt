/*
 * Builds, in code with the Anko layout DSL, the view trees for a post's detail screen and for its
 * summary of admirers. `createDetailView` stacks, top to bottom, the post's own body (text,
 * images, video, files, links, red packet), an optional grey block for a forwarded source post,
 * notices for deleted sources or collections, and a collection card. It then adds either a compact
 * counters bar or a space tag, a favour row and a comment header, and finally a hidden
 * empty-comment placeholder. Every user action is passed back through the lambda parameters, and
 * the object holds no state of its own. Several children get fixed ids so the caller can find them
 * by id and update them after the tree is returned.
 */
package unnamed

import android.app.Activity
import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.velvitra.inner.components.FileListAdapter
import com.velvitra.inner.components.LinkItemsAdapter
import com.velvitra.inner.components.blurView
import com.velvitra.inner.components.circleImageView
import com.velvitra.inner.components.fileItemsView
import com.velvitra.inner.components.linkItemsView
import com.velvitra.inner.components.redPacketView
import com.velvitra.inner.components.spaceComeFromView
import com.velvitra.inner.AppTypefaces.getDefaultTypeface as contentTypeface
import com.velvitra.inner.AppTypefaces.getBoldTypeface as titleTypeface
import com.velvitra.inner.services.FileData
import com.velvitra.inner.services.Inner
import com.velvitra.inner.services.Link
import com.velvitra.inner.services.VideoData
import com.velvitra.inner.util.colorOf
import com.velvitra.inner.util.formatCount
import com.velvitra.inner.util.layoutImages
import com.velvitra.inner.util.loadAvatar
import com.velvitra.inner.util.loadImage
import com.velvitra.inner.util.onSingleClick
import com.velvitra.inner.util.screenWidthDp
import com.velvitra.xiner.R
import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.j_2
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.cardview.v7.cardView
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
import com.velvitra.inner.services.AdmireDetailData
import com.velvitra.inner.util.InnerUtils

/**
 * Stateless holder of the two view builders, so each call produces a fresh, independent view tree
 * from the data passed in.
 */
object AdmireDetailView {

    /**
     * Returns the whole detail body as one vertical layout with white background; sections appear
     * only when their data is present, and all clicks call back into the lambdas supplied here.
     * `needToScrollToComments` selects which footer layout is built; `showComments` is only
     * forwarded to the space tag in the other footer; `isOpenFromDirectory` only controls whether
     * the space tag is visible.
     */
    public fun createDetailView(inner: Inner, activity: Activity,
                                isOpenFromDirectory: Boolean,
                                openVideo: (videoItemView: VideoData)->Unit,
                                downloadDoc: (position :Int)->Unit,
                                openFile: (position :Int)->Unit,
                                openRedPacket: (inner: Inner?, isOpenFromDirectory: Boolean)->Unit,
                                jumpToSpace: (spaceId: Long?) -> Unit,
                                loadFavourData: (recommend: LinearLayout) -> Unit,
                                favourInner: ()->Unit,
                                needToScrollToComments: Boolean,
                                showComments: Boolean
                                ): View {

        // The Anko context only supplies the DSL receiver; the returned view is not installed as
        // the activity's content, so the caller must attach it.
        val ui = AnkoContext.create(activity)

        // `with` returns the value of its block, which is the outermost `verticalLayout`, so that
        // root is what the method returns.
        return with(ui) {
            verticalLayout {
                backgroundColor = Color.WHITE

                // Inner column for the post's own content; its 19 dp side margins set the usable
                // width the video height calculation below relies on.
                verticalLayout {

                    // Text is added only when content differs from the empty string; it is set as
                    // plain text, unlike the forwarded source content further down, which is
                    // parsed as HTML.
                    if (inner.content != "") {
                        textView {
                            text = inner.content
                            textSize = 15f
                            textColor = colorOf("#FF333333")
                            typeface = contentTypeface()
                            // Selectable text lets the reader long-press and copy the post body.
                            setTextIsSelectable(true)

                            onSingleClick { }
                        }.lparams { height = wrapContent; topMargin = dip(8) }
                    }

                    // The images container carries a fixed id so it can be looked up later by id;
                    // `layoutImages` gets a new empty list plus the post and the favour callback,
                    // and its returned view is the container's only child.
                    verticalLayout {
                        id = R.id.inner_detail_images
                        addView(layoutImages(ArrayList(), inner, activity, favourInner))
                    }.lparams { topMargin = dip(8) }

                    // The video card is built only when the post has a video; its cover image
                    // fills the card and a small round play badge sits in the centre.
                    if (inner.video != null) {
                        cardView {
                            radius = dip(2).toFloat()
                            setCardBackgroundColor(colorOf("#00D8D8D8"))
                            elevation = 0f

                            // The badge's blur view is created inside nested builder lambdas, so
                            // it is captured in this variable and configured once the surrounding
                            // card exists, with the card itself passed in as `this`.
                            var blur: BlurView? = null

                            relativeLayout {
                                imageView {
                                    loadImage(this, inner.video!!.coverUri)
                                    scaleType = ImageView.ScaleType.CENTER_CROP
                                }.lparams {
                                    width = matchParent
                                    height = matchParent
                                }

                                // Round badge: a 40 dp card with 20 dp radius, which makes it a
                                // circle over the cover.
                                cardView {
                                    cardElevation = 0f
                                    radius = dip(20).toFloat()
                                    setCardBackgroundColor(colorOf("#4D000000"))

                                    blur = blurView {
                                        relativeLayout {
                                            imageView {
                                                imageResource = R.drawable.ic_video_play
                                            }.lparams {
                                                addRule(RelativeLayout.CENTER_IN_PARENT)
                                            }
                                        }
                                    }

                                }.lparams {
                                    width = dip(40)
                                    height = dip(40)
                                    addRule(RelativeLayout.CENTER_IN_PARENT)
                                }

                            }.lparams {
                                width = matchParent
                                height = matchParent
                            }

                            // blur the play button background against the card
                            blur!!.a(this).a(j_2(context)).a(10f).a(true)

                            // Tapping anywhere on the card hands the post's video to the caller's
                            // `openVideo`.
                            onSingleClick { openVideo(inner.video!!) }
                        }.lparams {
                            // Keeps a 16:9 card across the width left after the content column's
                            // two 19 dp margins (38 dp). With a 360 dp wide screen: (360 - 38) * 9
                            // / 16 = 322 * 9 / 16, about 181 dp of height.
                            height = dip(((screenWidthDp(owner) - 38) * 9 / 16).toFloat())
                            width = matchParent
                            topMargin = dip(8)
                        }
                    }

                    // The file list is always added, even when the post has no files; its id lets
                    // the caller find it by id later.
                    fileItemsView {
                        id = R.id.inner_detail_file_list_layout

                        // The post's files are cast to a mutable list for the adapter, and the row
                        // callbacks `downloadDoc` and `openFile` receive a position within that
                        // list.
                        adapter = FileListAdapter(1, inner.files as MutableList<FileData>, downloadDoc, openFile, null, favourInner)
                        divider = null
                        dividerHeight = 0
                        backgroundColor = Color.parseColor("#FFFFFF")
                    }.lparams {
                        width = matchParent
                    }

                    // Links are also always added; the adapter is given the post's links, the
                    // "detail" tag and the favour callback.
                    linkItemsView {
                        adapter = LinkItemsAdapter(inner.links as MutableList<Link>, null,  "detail", favourInner)
                        divider = null
                        dividerHeight = 0
                        backgroundColor = Color.parseColor("#FFFFFF")
                    }.lparams {
                        width = matchParent
                    }

                    // A red packet row appears only when the post carries one; tapping it passes
                    // the post to `openRedPacket` with the constant `false` as the second
                    // argument, whatever `isOpenFromDirectory` holds.
                    if (inner.redPacketData != null) {
                        redPacketView {
                            onSingleClick { openRedPacket(inner, false) }
                            setRedPacket(inner.redPacketData!!)
                        }.lparams {
                            width = matchParent; height = dip(90); topMargin = dip(8)
                        }
                    }

                    // Empty 16 dp spacer separating the post's own content from whatever follows.
                    view().lparams { width = matchParent; height = dip(16)  }

                }.lparams {
                    width = matchParent
                    height = wrapContent
                    topMargin = dip(7)
                    horizontalMargin = dip(19)
                }

                // Forwarded-post block, built only when the post wraps a source post; it mirrors
                // the main body's sections on a grey background, with extra article and collection
                // cards.
                if (inner.sourceInner != null) {
                    verticalLayout {
                        backgroundColor = colorOf("#F7F7F7")
                        verticalLayout {
                            linearLayout {
                                // Author row: an 18 dp avatar, the name stretched by weight 1 with
                                // end ellipsis, an optional red-packet icon and the forward count.
                                circleImageView {
                                    scaleType = ImageView.ScaleType.CENTER_CROP
                                    loadAvatar(this, inner.sourceInner!!.avatar)
                                }.lparams {
                                    width = dip(18); height = dip(18)
                                }

                                textView {
                                    text = inner.sourceInner!!.originName
                                    textSize = 13f
                                    singleLine = true
                                    ellipsize = TextUtils.TruncateAt.END
                                    textColor = colorOf("#555555")
                                }.lparams {
                                    leftMargin = dip(6); weight = 1f; width = matchParent
                                }

                                // The icon is GONE rather than INVISIBLE when the source has no
                                // red packet, so the forward count moves up beside the name.
                                imageView {
                                    imageResource = R.drawable.ic_red_packet
                                    visibility = if (inner.sourceInner!!.redPacketData != null) View.VISIBLE else View.GONE
                                }.lparams {
                                    height = dip(16); width = dip(14); rightMargin = dip(8); gravity = Gravity.CENTER
                                }

                                textView {
                                    // The forward count label is the concatenation of a localized
                                    // prefix and the raw count, without any count formatting.
                                    text = "${owner.getString(R.string.inner_detail_forward_count)}${inner.sourceInner!!.forwardCount}"
                                    textSize = 13f
                                    textColor = colorOf("#AAAAAA")
                                }

                            }.lparams {
                                width = matchParent
                            }

                            // Both null and the empty string skip the source text, so no blank
                            // text view is added.
                            if (inner.sourceInner!!.content != null&& inner.sourceInner!!.content != ""){
                                val sourceContentView = textView {
                                    textSize = 14f
                                    textColor = colorOf("#FF333333")
                                    typeface = contentTypeface()
                                    setTextIsSelectable(true)
                                }.lparams {
                                    height = wrapContent; topMargin = dip(8)
                                }

                                // The source content is parsed as HTML and stored as a spannable
                                // buffer, so markup in it is rendered as styled text rather than
                                // shown literally.
                                sourceContentView.setText(Html.fromHtml(inner.sourceInner!!.content!!), TextView.BufferType.SPANNABLE)
                            }

                            // Images of the source post are laid out by the same `layoutImages`
                            // helper used for the main post, again with a fresh empty list.
                            verticalLayout {
                                addView(layoutImages(ArrayList<ImageView>(), inner.sourceInner!!, activity, favourInner))
                            }.lparams {
                                topMargin = dip(8)
                            }

                            // Same video card as the main body, but for the source's video.
                            if (inner.sourceInner!!.video != null) {
                                cardView {
                                    radius = dip(2).toFloat()
                                    setCardBackgroundColor(colorOf("#00D8D8D8"))
                                    elevation = 0f

                                    var blur: BlurView? = null

                                    relativeLayout {
                                        imageView {
                                            loadImage(this, inner.sourceInner!!.video!!.coverUri)
                                            scaleType = ImageView.ScaleType.CENTER_CROP
                                        }.lparams {
                                            width = matchParent
                                            height = matchParent
                                        }

                                        cardView {
                                            cardElevation = 0f
                                            radius = dip(20).toFloat()
                                            setCardBackgroundColor(colorOf("#4D000000"))

                                            blur = blurView {
                                                relativeLayout {
                                                    imageView {
                                                        imageResource = R.drawable.ic_video_play
                                                    }.lparams {
                                                        addRule(RelativeLayout.CENTER_IN_PARENT)
                                                    }
                                                }
                                            }

                                        }.lparams {
                                            width = dip(40)
                                            height = dip(40)
                                            addRule(RelativeLayout.CENTER_IN_PARENT)
                                        }

                                    }.lparams {
                                        width = matchParent
                                        height = matchParent
                                    }

                                    // blur the play button background against the card
                                    blur!!.a(this).a(j_2(context)).a(10f).a(true)

                                    onSingleClick { openVideo(inner.sourceInner!!.video!!) }
                                }.lparams {
                                    // Unlike the main video card, the forwarded video uses a fixed
                                    // 159 dp height and does not scale with the screen width.
                                    height = dip(159)
                                    width = matchParent
                                    topMargin = dip(8)
                                }
                            }

                            // The forwarded file and link lists are added only when non-null and
                            // non-empty, whereas the main body's lists are always present.
                            if (inner.sourceInner!!.files != null && inner.sourceInner!!.files.isNotEmpty()) {
                                fileItemsView {
                                    id = R.id.inner_detail_forward_file_list_layout

                                    // Forwarded files share `downloadDoc` and `openFile` with the
                                    // main list, so positions reported to those callbacks can come
                                    // from either list.
                                    adapter = FileListAdapter(1, inner.sourceInner!!.files as MutableList<FileData>, downloadDoc, openFile, null, favourInner)
                                    divider = null
                                    dividerHeight = 0
                                    backgroundColor = colorOf("#F7F7F7")
                                }.lparams {
                                    width = matchParent
                                }
                            }

                            // Link rows for the source post use the same adapter settings as the
                            // main body, but on the grey block colour.
                            if (inner.sourceInner!!.links != null && inner.sourceInner!!.links.isNotEmpty()) {
                                linkItemsView {
                                    adapter = LinkItemsAdapter(inner.sourceInner!!.links as MutableList<Link>, null,  "detail", favourInner)
                                    divider = null
                                    dividerHeight = 0
                                    backgroundColor = colorOf("#F7F7F7")
                                }.lparams {
                                    width = matchParent
                                }
                            }

                            // The forwarded red packet calls `openRedPacket` with the source post
                            // and `true`, the reverse of the main body's `false`.
                            if (inner.sourceInner!!.redPacketData != null) {
                                redPacketView {
                                    onSingleClick { openRedPacket(inner.sourceInner, true) }
                                    setRedPacket(inner.sourceInner!!.redPacketData!!)
                                }.lparams {
                                    width = matchParent; height = dip(90); topMargin = dip(8)
                                }
                            }

                            // Article preview for a forwarded article: a title row with an
                            // optional "original" tag, then an optional cover beside author and
                            // description.
                            if(inner.sourceInner!!.articleData != null){
                                var articleData = inner.sourceInner!!.articleData!!
                                verticalLayout {
                                    onSingleClick { }
                                    linearLayout {
                                        cardView {
                                            // The "original" tag is GONE when `originalFlag` is
                                            // false, so the title then starts at the row's left
                                            // edge.
                                            visibility = if(articleData.originalFlag) View.VISIBLE else View.GONE
                                            radius = dip(3).toFloat()
                                            setCardBackgroundColor(colorOf("#4066C2B9"))
                                            elevation = 0f

                                            linearLayout {
                                                textView {
                                                    text = context.getString(R.string.admire_original)
                                                    textSize = 12f
                                                    textColor = colorOf("#42B8AC")
                                                    typeface = titleTypeface()
                                                }
                                                        .lparams {
                                                            gravity = Gravity.CENTER
                                                            horizontalMargin = dip(6)
                                                        }
                                            }
                                                    .lparams {
                                                        height = matchParent
                                                        width = wrapContent
                                                    }
                                        }
                                                .lparams {
                                                    height = dip(20)
                                                    width = wrapContent
                                                    rightMargin = dip(4)
                                                    topMargin = dip(3)
                                                }
                                        textView {
                                            textSize = 18f
                                            textColor = colorOf("#333333")
                                            typeface = titleTypeface()
                                            maxLines = 1
                                            ellipsize = TextUtils.TruncateAt.END
                                            // The title is cut to one line with an ellipsis, so
                                            // long titles never push the card taller.
                                            text = articleData.title
                                        }
                                    }
                                            .lparams {
                                                height = wrapContent
                                                width = matchParent
                                                topMargin = dip(15)
                                                bottomMargin = dip(12)
                                            }

                                    linearLayout{
                                        imageView(){
                                            // A null cover hides the image, and the author and
                                            // description column then takes the full width because
                                            // of its weight of 1.
                                            visibility = if(articleData.cover == null)  View.GONE else View.VISIBLE
                                            loadImage(this, articleData.cover)
                                            scaleType = ImageView.ScaleType.CENTER_CROP
                                        }
                                        .lparams{
                                            width = dip(100)
                                            height = dip(90)
                                            rightMargin = dip(12)
                                        }

                                        verticalLayout {
                                            textView{
                                                // The author line is a localized prefix plus the
                                                // author name, truncated to one line.
                                                text = context.getString(R.string.inner_list_article_author) + articleData.authorName
                                                textSize = 13f
                                                textColor = colorOf("#777777")
                                                maxLines = 1
                                                ellipsize = TextUtils.TruncateAt.END
                                            }
                                            .lparams{
                                                bottomMargin = dip(8)
                                            }

                                            textView {
                                                text = articleData.description
                                                textSize = 15f
                                                textColor = colorOf("#333333")
                                                // The description shows at most three lines, with 17
                                                // px of extra spacing added between lines and an
                                                // ellipsis at the end.
                                                maxLines = 3
                                                setLineSpacing(17f, 1f)
                                                ellipsize = TextUtils.TruncateAt.END
                                            }
                                        }
                                        .lparams{
                                            height = wrapContent
                                            width = matchParent
                                            weight = 1f
                                        }
                                    }
                                    .lparams{
                                        height = wrapContent
                                        width = matchParent
                                    }
                                }
                            }
                            // A forwarded collection shows either a card with cover, title and
                            // article count, or, if the collection is flagged deleted, a short
                            // grey notice.
                            if(inner.sourceInner!!.collectionData != null) {
                                if (!inner.sourceInner!!.collectionData!!.deleted) {
                                    relativeLayout {
                                        verticalLayout {
                                            backgroundResource = R.drawable.background_collection_forward_content
                                            textView() {
                                                text = inner.sourceInner!!.collectionData!!.title
                                                textSize = 15f
                                                textColor = colorOf("#333333")
                                                maxLines = 2
                                                ellipsize = TextUtils.TruncateAt.END
                                                typeface = titleTypeface()
                                            }
                                                    .lparams {
                                                        // The 130 dp left margin clears the cover: 14 dp
                                                        // margin + 102 dp cover = 116 dp, leaving a 14 dp
                                                        // gap before the text.
                                                        leftMargin = dip(130)
                                                        rightMargin = dip(14)
                                                        verticalMargin = dip(14)
                                                    }

                                            textView {
                                                // The article count is turned into a string and
                                                // substituted into the localized format string.
                                                text = String.format(context.getString(R.string.catalyst_report_button), inner.sourceInner!!.collectionData!!.articleCount.toString())
                                                textSize = 12f
                                                textColor = colorOf("#AAAAAA")
                                            }
                                                    .lparams {
                                                        leftMargin = dip(130)
                                                    }
                                        }.lparams {
                                            // A 100 dp text panel pinned to the bottom of a 116 dp
                                            // container, while the 102 dp cover sits at the top,
                                            // so the cover rises 16 dp above the panel.
                                            height = dip(100)
                                            width = matchParent
                                            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                                        }

                                        cardView {
                                            radius = dip(10).toFloat()
                                            elevation = 0f

                                            imageView {
                                                scaleType = ImageView.ScaleType.CENTER_CROP
                                                loadImage(this, inner.sourceInner!!.collectionData!!.coverUrl)
                                            }.lparams {
                                                width = matchParent
                                                height = matchParent
                                            }
                                        }.lparams {
                                            width = dip(102)
                                            height = dip(102)
                                            leftMargin = dip(14)
                                        }

                                        onSingleClick { }
                                    }
                                            .lparams {
                                                width = matchParent
                                                height = dip(116)
                                                verticalMargin = dip(8)
                                            }
                                } else {
                                    // A deleted collection gets a fixed 41 dp notice that uses the
                                    // collection-deleted message.
                                    verticalLayout {
                                        backgroundResource = R.drawable.background_collection_deleted

                                        textView {
                                            text = owner.getString(R.string.messages_source_collection_delete_tips)
                                            textSize = 15f
                                            textColor = colorOf("#CCCCCC")
                                        }.lparams {
                                            verticalMargin = dip(10)
                                            horizontalMargin = dip(12)
                                        }
                                    }.lparams {
                                        height = dip(41)
                                        width = matchParent
                                    }
                                }
                            }

                            // 8 dp gap before the source post's space tag.
                            view().lparams {
                                width = matchParent
                                height = dip(8)
                            }

                            // Two-part space tag: a solid "from" label and a tinted panel with the
                            // space name and an arrow; tapping passes the source post's `spaceId`
                            // to `jumpToSpace`.
                            cardView {
                                radius = dip(3).toFloat()
                                elevation = 0f

                                onSingleClick { jumpToSpace(inner.sourceInner!!.spaceId) }

                                linearLayout {
                                    linearLayout {
                                        backgroundColor = colorOf("#66C2B9")

                                        textView {
                                            text = context.getString(R.string.search_come_from)
                                            textColor = colorOf("#FFFFFF")
                                            textSize = 11f
                                        }.lparams() {
                                            horizontalMargin = dip(6)
                                            gravity = Gravity.CENTER
                                        }
                                    }.lparams {
                                        height = matchParent
                                    }

                                    linearLayout {
                                        backgroundColor = colorOf("#3366C2B9")

                                        textView {
                                            // The space name is kept to one line with an ellipsis;
                                            // unlike the main footer's tag, it has no maximum
                                            // width.
                                            text = inner.sourceInner!!.spaceName
                                            textColor = colorOf("#66C2B9")
                                            textSize = 11f
                                            singleLine = true
                                            ellipsize = TextUtils.TruncateAt.END
                                        }.lparams() {
                                            horizontalMargin = dip(6)
                                            gravity = Gravity.CENTER
                                        }

                                        imageView {
                                            imageResource = R.drawable.ic_space_arrow
                                        }.lparams {
                                            gravity = Gravity.CENTER; rightMargin = dip(8)
                                        }
                                    }.lparams {
                                        height = matchParent
                                    }

                                }.lparams {
                                    height = matchParent
                                }
                            }.lparams {
                                height = dip(20)
                            }

                        }.lparams() {
                            // Insets the forwarded content by 16 dp on every side inside the
                            // full-width grey block.
                            width = matchParent
                            height = wrapContent
                            verticalMargin = dip(16)
                            horizontalMargin = dip(16)
                        }

                    }.lparams() {
                        width = matchParent
                        height = wrapContent
                    }
                }

                // A null `sourceInnerDeleted` counts as not deleted, so the notice appears only
                // when the flag is explicitly true.
                if(inner.sourceInnerDeleted != null  && inner.sourceInnerDeleted!!){
                    verticalLayout {
                        backgroundColor = colorOf("#F7F7F7")

                        textView {
                            // Type 2 shows the article-deleted message; any other type shows the
                            // generic post-deleted message.
                            text = if(inner.sourceInnerType == 2) owner.getString(R.string.messages_source_article_delete_tips) else owner.getString(R.string.messages_inner_delete_tips)
                            textSize = 15f
                            textColor = colorOf("#CCCCCC")
                        }.lparams {
                            verticalMargin = dip(16)
                            horizontalMargin = dip(17)
                        }
                    }.lparams {
                        height = dip(53)
                        width = matchParent
                    }
                }

                // The post's own collection gets the same choice as the forwarded one: a 53 dp
                // deleted notice, or a collection card.
                if(inner.collectionData != null) {
                    if (inner.collectionData!!.deleted) {
                        verticalLayout {
                            backgroundColor = colorOf("#F7F7F7")

                            textView {
                                text = owner.getString(R.string.messages_source_collection_delete_tips)
                                textSize = 15f
                                textColor = colorOf("#CCCCCC")
                            }.lparams {
                                verticalMargin = dip(16)
                                horizontalMargin = dip(17)
                            }
                        }.lparams {
                            height = dip(53)
                            width = matchParent
                        }
                    } else {
                        // Same overlapping layout as the forwarded collection card, with a 100 dp
                        // text panel pinned to the bottom and a 102 dp cover at the top left, but
                        // inset 16 dp on each side and with 4 dp corners on the panel.
                        relativeLayout {
                            cardView {
                                radius = dip(4).toFloat()
                                elevation = 0f

                                verticalLayout {
                                    backgroundColor = colorOf("#F6F6F6")

                                    textView() {
                                        text = inner.collectionData!!.title
                                        textSize = 15f
                                        textColor = colorOf("#333333")
                                        typeface = titleTypeface()
                                        maxLines = 2
                                        ellipsize = TextUtils.TruncateAt.END
                                    }.lparams {
                                        // 130 dp again clears the 14 dp margin plus the 102 dp
                                        // cover, leaving a 14 dp gap.
                                        leftMargin = dip(130)
                                        rightMargin = dip(14)
                                        verticalMargin = dip(14)
                                    }

                                    textView {
                                        text = String.format(context.getString(R.string.catalyst_report_button), inner.collectionData!!.articleCount.toString())
                                        textSize = 12f
                                        textColor = colorOf("#AAAAAA")
                                    }.lparams {
                                        leftMargin = dip(130)
                                    }
                                }.lparams() {
                                    height = matchParent
                                    width = matchParent
                                }

                            }.lparams {
                                height = dip(100)
                                width = matchParent
                                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                            }

                            cardView {
                                radius = dip(10).toFloat()
                                elevation = 0f

                                imageView {
                                    scaleType = ImageView.ScaleType.CENTER_CROP
                                    loadImage(this, inner.collectionData!!.coverUrl)
                                }.lparams {
                                    width = matchParent
                                    height = matchParent
                                }
                            }.lparams {
                                width = dip(102)
                                height = dip(102)
                                leftMargin = dip(14)
                            }

                            onSingleClick { }

                        }.lparams {
                            width = matchParent
                            height = dip(116)
                            horizontalMargin = dip(16)
                            verticalMargin = dip(8)
                        }
                    }
                }

                // Compact footer: an optional space tag on the left, a flexible spacer, and
                // forward, comment and favour counters on the right. Otherwise the longer footer
                // with a favour row and comment header is built.
                if (needToScrollToComments) {
                    linearLayout {
                        cardView {
                            // The tag carries an id so it can be found by id later; it is visible
                            // only when opened from a directory, and otherwise GONE without
                            // leaving a gap.
                            id = R.id.inner_detail_space_come_from
                            radius = dip(3).toFloat()
                            elevation = 0f
                            visibility = if (isOpenFromDirectory) View.VISIBLE else View.GONE

                            onSingleClick { jumpToSpace(inner.spaceId) }

                            linearLayout {
                                linearLayout {
                                    backgroundColor = colorOf("#66C2B9")

                                    textView {
                                        text = context.getString(R.string.search_come_from)
                                        textColor = colorOf("#FFFFFF")
                                        textSize = 11f
                                    }.lparams() {
                                        horizontalMargin = dip(6)
                                        gravity = Gravity.CENTER
                                    }
                                }.lparams {
                                    height = matchParent
                                }

                                linearLayout {
                                    backgroundColor = colorOf("#3366C2B9")

                                    textView {
                                        text = inner.spaceName
                                        textColor = colorOf("#66C2B9")
                                        textSize = 11f
                                        singleLine = true
                                        ellipsize = TextUtils.TruncateAt.END
                                        // Caps the space name at 110 dp so a long name cannot
                                        // squeeze the counters on the same row.
                                        maxWidth = dip(110)
                                    }.lparams() {
                                        horizontalMargin = dip(6)
                                        gravity = Gravity.CENTER
                                    }

                                    imageView {
                                        imageResource = R.drawable.ic_space_arrow
                                    }.lparams {
                                        gravity = Gravity.CENTER; rightMargin = dip(8)
                                    }
                                }.lparams {
                                    height = matchParent
                                }
                            }.lparams {
                                height = matchParent
                            }
                        }.lparams {
                            // Wrap-content width lets the tag shrink to its text; the 16 dp side
                            // margins align it with the content above.
                            height = dip(20); gravity = Gravity.CENTER; horizontalMargin = dip(16); width = wrapContent
                        }

                        // Weight 1 makes this empty view take all leftover width, pushing the
                        // counters to the right edge.
                        view().lparams { height = dip(20); width = matchParent; weight = 1f }

                        linearLayout {
                            backgroundColor = Color.parseColor("#FFFFFF")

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
                                    backgroundColor = colorOf("#FFFFFF")

                                    textView {
                                        // `formatCount` turns the raw forward count into the short
                                        // label shown under the icon.
                                        text = formatCount(inner.forwardCount!!)
                                        textSize = 11f
                                        textColor = colorOf("#AAAAAA")
                                    }.lparams {
                                        gravity = Gravity.CENTER
                                        leftMargin = dip(2)
                                    }
                                }.lparams {
                                    height = dip(12)
                                    // The negative margin pulls the count back over the icon: the
                                    // 20 dp icon has a 2 dp right margin, so moving 7.5 dp left
                                    // makes the two overlap by 5.5 dp.
                                    leftMargin = dip(-7.5f)
                                    rightMargin = dip(5)
                                    width = wrapContent
                                    topMargin = dip(2)
                                    gravity = Gravity.CENTER_VERTICAL
                                }
                            }.lparams {
                                rightMargin = dip(13)
                                height = dip(50)
                            }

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
                                    backgroundColor = colorOf("#FFFFFF")

                                    textView {
                                        text = formatCount(inner.commentsCount!!)
                                        textSize = 11f
                                        textColor = colorOf("#AAAAAA")
                                    }.lparams {
                                        gravity = Gravity.CENTER
                                        leftMargin = dip(2)
                                    }
                                }.lparams {
                                    height = dip(12)
                                    // Same -7.5 dp overlap as the forward counter, so the comment
                                    // count sits against its icon in the same way.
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

                            linearLayout {
                                imageView {
                                    // The favour icon has an id and starts in the not-favoured
                                    // state, so it can be found by id and swapped for another
                                    // image.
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
                                    setCardBackgroundColor(colorOf("#FFFFFF"))
                                    radius = dip(7).toFloat()

                                    linearLayout {
                                        textView {
                                            // The favour count sits in a small rounded white card
                                            // with 7 dp corners.
                                            text = formatCount(inner.favoursCount!!)
                                            textSize = 11f
                                            textColor = colorOf("#AAAAAA")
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
                                    // Negative left and bottom margins move the count card 10.5 dp
                                    // left and let it spill 3 dp lower, so it sits like a badge on
                                    // the favour icon.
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

                    }.lparams() {
                        width = matchParent
                    }
                } else {
                    // Longer footer, first part: the space tag view, shown only when opened from a
                    // directory. `showComments` is passed to its `bind` call, and a null space
                    // name becomes an empty string.
                    spaceComeFromView {
                        visibility = if (isOpenFromDirectory) View.VISIBLE else View.GONE
                        onSingleClick { jumpToSpace(inner.spaceId) }

                        bind(inner.spaceName?:"", showComments)
                    }.lparams {
                        width = matchParent;
                        topMargin = dip(8); bottomMargin = dip(16); horizontalMargin = dip(16)
                    }

                    // Half-dp grey divider, inset 16 dp, separating the space tag from the favour
                    // row.
                    view {
                        backgroundColor = Color.parseColor("#E0E2E7")
                    }.lparams { width = matchParent; height = dip(0.5f); horizontalMargin = dip(16) }

                    linearLayout {
                        backgroundColor = colorOf("#FFFFFFFF")

                        // The 60 dp row is handed to the caller's `loadFavourData`, which fills
                        // it.
                        loadFavourData(this)

                    }.lparams {
                        width = matchParent
                        height = dip(60)
                    }

                    view {
                        backgroundColor = Color.parseColor("#E0E2E7")
                    }.lparams { width = matchParent; height = dip(0.5f); horizontalMargin = dip(16) }

                    linearLayout {
                        backgroundColor = colorOf("#FFFFFFFF")

                        textView {
                            // The comment count label has an id so it can be found by id and
                            // updated; it shows the `formatCount` result.
                            id = R.id.inner_detail_comment_tip_count
                            text = formatCount(inner.commentsCount!!)
                            textColor = colorOf("#FF444444")
                            textSize = 13f
                            typeface = titleTypeface()
                        }.lparams {
                            gravity = Gravity.CENTER; leftMargin = dip(16)
                            rightMargin = dip(2)
                        }
                        // Weight 1 lets the "comments" caption take the rest of the row after the
                        // count.
                        textView {
                            text = context.getString(R.string.inner_detail_comment_count)
                            textColor = colorOf("#FF777777")
                            textSize = 11f
                        }.lparams { gravity = Gravity.CENTER; weight = 1f }
                    }.lparams {
                        width = matchParent
                        height = dip(60)
                    }

                }

                // Placeholder for an empty comment list: it starts GONE, and its ids let the
                // caller find it and make it visible.
                verticalLayout {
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
                        textColor = colorOf("#AAAAAA")
                        textSize = 14f
                        gravity = Gravity.CENTER
                    }.lparams {
                        gravity = Gravity.CENTER
                        bottomMargin = dip(40)
                    }
                }

                // Gives the root its own match-parent width before it is returned, so whichever
                // parent adds it fills the width.
                lparams {
                    width = matchParent
                }
            }
        }
    }

    // Builds the admire detail view, with its size label, avatar row and the more-icon card.
    fun createAdmireDetailView(activity: Activity, admireDetail: AdmireDetailData, viewAdmireDetail: () -> Unit): View {
        // Builds a fresh tree for the admirer summary; `with` returns the root vertical layout as
        // the result.
        return with(AnkoContext.create(activity)) {
            verticalLayout {
                // With a total of zero only the empty-state message is shown: no click target,
                // label or avatar row is built.
                if (admireDetail.totalSize == 0) {
                    textView {
                        text = owner.getString(R.string.admire_admire_empty_tips)
                        textSize = 13f
                        textColor = InnerUtils.colorFromHex("#AAAAAA")
                    }.lparams {
                        gravity = Gravity.CENTER
                        verticalMargin = dip(24)
                        horizontalMargin = dip(12)
                    }
                } else {
                    verticalLayout {
                        // The whole summary block, label and avatars, is a single click target
                        // that calls `viewAdmireDetail`.
                        InnerUtils.onClick(this) {
                            viewAdmireDetail()
                        }

                        // Label row: a 32 dp hairline, the total text, and a matching hairline,
                        // centred horizontally.
                        linearLayout {
                            view {
                                backgroundColor = InnerUtils.colorFromHex("#E6E6E6")
                            }.lparams {
                                height = dip(0.5f)
                                width = dip(32)
                                horizontalMargin = dip(8)
                                gravity = Gravity.CENTER
                            }

                            textView {
                                // The total count is substituted into the localized format string
                                // to make the label.
                                text = String.format(owner.getString(R.string.admire_admire_size), admireDetail.totalSize)
                                textSize = 13f
                                textColor = InnerUtils.colorFromHex("#AAAAAA")
                            }

                            view {
                                backgroundColor = InnerUtils.colorFromHex("#E6E6E6")
                            }.lparams {
                                height = dip(0.5f)
                                width = dip(32)
                                horizontalMargin = dip(8)
                                gravity = Gravity.CENTER
                            }
                        }.lparams {
                            gravity = Gravity.CENTER
                            topMargin = dip(24)
                        }

                        linearLayout {
                            // The threshold is eight, not seven: with exactly seven admirers all
                            // seven show, and with eight or more, six avatars plus the card give
                            // seven slots, so the row never holds more than seven items.
                            if (admireDetail.avatarMap.size >= 8) {
                                // With eight or more admirers only six avatars are shown, followed by a "more" card.
                                var count = 0

                                // The first six values of the avatar map, in whatever order its
                                // `values` yields them, get circles.
                                for (avatar in admireDetail.avatarMap.values) {
                                    // `count` rises after each avatar is added, so the check fails
                                    // for 0 through 5 and breaks at 6. With 10 admirers, six
                                    // avatars are drawn, then the loop stops.
                                    if (count > 5) break

                                    circleImageView {
                                        InnerUtils.loadAvatarImage(this, avatar)
                                        scaleType = ImageView.ScaleType.CENTER_CROP
                                    }.lparams {
                                        width = dip(28)
                                        height = dip(28)
                                        horizontalMargin = dip(3)
                                        gravity = Gravity.CENTER
                                    }

                                    count++
                                }

                                // The "more" card has the same 28 dp size and 3 dp side margins as
                                // an avatar, and a 14 dp radius that makes it a circle matching
                                // them.
                                cardView {
                                    radius = dip(14).toFloat()
                                    cardElevation = 0f
                                    setCardBackgroundColor(InnerUtils.colorFromHex("#FFE3E4E5"))

                                    relativeLayout {
                                        imageView {
                                            imageResource = R.drawable.ic_more_small
                                        }.lparams {
                                            width = dip(15)
                                            height = dip(3)
                                            addRule(RelativeLayout.CENTER_VERTICAL)
                                            addRule(RelativeLayout.CENTER_HORIZONTAL)
                                        }
                                    }.lparams {
                                        width = matchParent
                                        height = matchParent
                                    }
                                }.lparams {
                                    width = dip(28)
                                    height = dip(28)
                                    gravity = Gravity.CENTER
                                    horizontalMargin = dip(3)
                                }
                            } else {
                                // With seven or fewer admirers every value in the avatar map is
                                // shown; an empty map leaves the row empty while the label still
                                // shows.
                                for (avatar in admireDetail.avatarMap.values) {
                                    circleImageView {
                                        InnerUtils.loadAvatarImage(this, avatar)
                                        scaleType = ImageView.ScaleType.CENTER_CROP
                                    }.lparams {
                                        width = dip(28)
                                        height = dip(28)
                                        horizontalMargin = dip(3)
                                        gravity = Gravity.CENTER
                                    }
                                }
                            }
                        }.lparams {
                            // 12 dp above and below the avatar row, centred under the label.
                            verticalMargin = dip(12)
                            gravity = Gravity.CENTER
                        }
                    }.lparams {
                        width = matchParent
                    }
                }

                // The summary root takes the full width of its future parent but only as much
                // height as its content.
                lparams {
                    width = matchParent
                    height = wrapContent
                }
            }
        }
    }
}
