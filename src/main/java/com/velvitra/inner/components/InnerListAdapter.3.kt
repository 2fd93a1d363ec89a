package com.velvitra.inner.components

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import click.view.listener.DebouncedClickListener
import com.velvitra.inner.AppTypefaces
import com.velvitra.inner.services.Inner
import com.velvitra.inner.services.VideoData
import com.velvitra.inner.util.UserNameText
import com.velvitra.inner.util.colorFromHex
import com.velvitra.inner.util.extractUrl
import com.velvitra.inner.util.formatBadgeCount
import com.velvitra.inner.util.formatLargeNumber
import com.velvitra.inner.util.isWifiConnected
import com.velvitra.inner.util.loadAvatarImage
import com.velvitra.inner.util.loadImage
import com.velvitra.inner.util.loadNormalImage
import com.velvitra.inner.util.onNoDoubleClick
import com.velvitra.inner.util.resolveAvatar
import com.velvitra.inner.util.setUserName
import com.velvitra.inner.util.userNameOrCanceled
import com.velvitra.xiner.R
import com.youth.banner.Banner
import com.youth.banner.Transformer
import com.youth.banner.loader.ImageLoader
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.sdk25.coroutines.onLongClick
import org.jetbrains.anko.textColor

// This excerpt shows the view-binding part of the inner list adapter: onBindViewHolder,
// which fills the feed, article and extra-item holders for each position.
// It uses these members declared elsewhere in the class:
//   fun buildImageLayout(f1: Float, inner: Inner, context: Activity): View
class InnerListAdapter(private val context: Context, private val activity: Activity,
                       private val language: String, private val callback: ((LinearLayout) -> Unit)?,
                       private val showFooter: Boolean, private val columnCount: Int, private val onInnerClick2: (Inner) -> Unit, private val onVideoItemBound: ((Int, RelativeLayout, VideoData) -> Unit)?, private val adapterHelper: InnerListHolder) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object

    /**
     * Feed and article holders read their inner at position minus adapterHelper.itemCount, while
     * extra holders read the item at the raw position. Holders are recycled, so every branch below
     * sets both the shown and the hidden state of the views it touches.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val count = adapterHelper.itemCount
        when (holder) {
            is FeedItemViewHolder -> {
            val innerData = adapterHelper.getInner(position - count)

                holder.userNameLayout?.setUserName(UserNameText(context, 0, innerData.userName.userNameOrCanceled(innerData.userStatus, context),
                    12f, colorFromHex("#FF333333"), AppTypefaces.defaultTypeface, 1, TextUtils.TruncateAt.END, 250))
                // The avatar shown depends on userStatus as well as the stored avatar.
                holder.avatar?.loadAvatarImage(resolveAvatar(innerData.avatar, innerData.userStatus))

                // is notice
                if (innerData.isNotice!!) {
                    holder.noticeTag?.visibility = View.VISIBLE } else holder.noticeTag?.visibility = View.GONE

                // red packet
                if (innerData.redPacketId != null) {
                    holder.redPacketSign?.visibility = View.VISIBLE
                    // no other forward content

                    if ((innerData.images != null && innerData.images!!.isNotEmpty()) || innerData.links.isNotEmpty() || innerData.files.isNotEmpty() || innerData.sourceInner != null || innerData.video != null) {
                        holder.redPacketLine?.visibility = View.GONE
                    }
                    else {
                        holder.redPacketLine?.visibility = View.VISIBLE
                        // inflate red packet
                        if (innerData.redPacketData != null) {
                            holder.redPacketLine?.setRedPacket(innerData.redPacketData!!)
                            // A tap on the red packet runs the same inner callback as the card.
                            holder.redPacketLine?.onNoDoubleClick { onInnerClick2(innerData)
                            }
                        }
                    }
                }
                else {
                    holder.redPacketSign?.visibility = View.GONE
                    holder.redPacketLine?.visibility = View.GONE
                }

                // handle link field
                if (innerData.links.isEmpty()) {
                    holder.link?.visibility = View.GONE
                    holder.multiLinkTag?.visibility = View.GONE
                }
                else {
                    holder.link?.visibility = View.VISIBLE
                    if (innerData.links.size > 1) {
                        holder.multiLinkTag?.visibility = View.VISIBLE
                        // The badge counts the links beyond the first, so three links show "+2".
                        holder.multiLinkCount?.text = "+" + (innerData.links.size - 1).toString()
                    }
                    // An empty imageUri counts as missing and falls back to the generic link icon.
                    if (innerData.links[0].imageUri != null && innerData.links[0].imageUri != "") { holder.linkImage?.loadNormalImage(innerData.links[0].imageUri) }
                    else { holder.linkImage?.loadImage(R.drawable.ic_url) }
                    holder.linkTitle?.setText(innerData.links[0].title)
                    holder.linkUrl?.setText(innerData.links[0].url)
                    // Only a single link gets its own tap handler, and only when extractUrl finds
                    // a URL in it. Posts with several links show the first and a "+N" badge.
                    if (innerData.links.size == 1) {
                        if (innerData.links[0].url.extractUrl() != null) {
                            holder.link?.onNoDoubleClick {
                                val link = if (innerData.links[0].url.contains("http", true)) {
                                    innerData.links[0].url
                                } else {
                                    "http://" + innerData.links[0].url
                                }
                                val intent = Intent(activity, InnerLinkActivity::class.java)
                                intent.putExtra("linkUrl", link)
                                activity.startActivity(intent)
                            }
                        }
                    }
                }
                // handle file field
                if (innerData.files.isEmpty()) {
                    holder.file?.visibility = View.GONE
                    holder.multiFileTag?.visibility = View.GONE
                }
                else {
                    holder.file?.visibility = View.VISIBLE
                    if (innerData.files.size > 1) {
                        holder.multiFileTag?.visibility = View.VISIBLE
                        // The badge counts the files beyond the first, so four files show "+3".
                        holder.multiFileCount?.text = "+" + (innerData.files.size - 1).toString()
                    }
                    else {
                        holder.multiFileTag?.visibility = View.GONE
                        // Only single-file posts get a tap handler. Notices open
                        // NoticeFileDetailActivity with an empty "images" list, and other posts
                        // open InnerFileDetailActivity.
                        holder.file?.onNoDoubleClick {
                            if (innerData.isNotice!!) {
                                val intent = Intent(activity, NoticeFileDetailActivity::class.java)
                                intent.putStringArrayListExtra("images", ArrayList())
                                intent.putExtra("inner", innerData)
                                activity.startActivity(intent)
                            } else {
                                val intent = Intent(activity, InnerFileDetailActivity::class.java)
                                intent.putExtra("inner", innerData)
                                activity.startActivity(intent)
                            }
                        }
                    }
                    // Only the first file's title, size, type and colour are shown, even when
                    // several files are attached.
                    holder.fileTitle?.text = innerData.files[0].title
                    holder.fileSize?.text = innerData.files[0].size
                    holder.fileType?.text = innerData.files[0].type
                    holder.fileColor?.backgroundColor = colorFromHex(innerData.files[0].color)
                }
                // handle shown content
                if (innerData.content != null && innerData.content != "") {
                    holder.content?.visibility = View.VISIBLE
                    holder.content?.text = innerData.content
                    holder.contentOnlyText?.text = innerData.content
                } else { holder.content?.visibility = View.GONE }
                // handle images field
                if ((innerData.images == null || innerData.images!!.isEmpty()) && innerData.links.isEmpty() && innerData.files.isEmpty() && innerData.sourceInner == null && innerData.video == null && innerData.redPacketData == null) {
                    holder.images?.visibility = View.GONE
                    if (innerData.content != null && innerData.content != "") {
                        holder.contentOnlyText?.visibility = View.VISIBLE
                    } else { holder.contentOnlyText?.visibility = View.GONE }
                    holder.content?.visibility = View.GONE }
                else {
                    holder.images?.visibility = View.VISIBLE
                    holder.contentOnlyText?.visibility = View.GONE
                    // Clear the container first; otherwise a recycled holder would keep stacking
                    // image layouts from earlier binds.
                    holder.images?.removeAllViews()
                    holder.images?.addView(buildImageLayout(1.0f, innerData, activity))
                }
                // This block must stay after the images, file and link blocks. A video overrides
                // them by hiding those three views even when they were just shown. The spacer
                // appears only when the post also carries images, links, files or a forwarded
                // inner.
                if (innerData.video != null) {
                    if ((innerData.images == null || innerData.images!!.isEmpty()) && innerData.links.isEmpty() && innerData.files.isEmpty() && innerData.sourceInner == null) {
                        holder.videoSpacer?.visibility = View.GONE
                    }
                    else {
                        holder.videoSpacer?.visibility = View.VISIBLE
                    }
                    holder.video?.visibility = View.VISIBLE
                    holder.images?.visibility = View.GONE
                    holder.file?.visibility = View.GONE
                    holder.link?.visibility = View.GONE
                    holder.videoCover?.loadNormalImage(innerData.video!!.coverUri)
                    if (isWifiConnected(context)) {
                        // Autoplay binding happens only on Wi-Fi. The adapter position is passed,
                        // not the inner index, and videoLayout must be present or the !! throws.
                        onVideoItemBound?.invoke(position, holder.videoLayout!!, innerData.video!!)
                    }
                    // Notice videos open NoticeFileDetailActivity and others open
                    // InnerFileDetailActivity; both receive empty "files" and "images" lists.
                    holder.video?.onNoDoubleClick {
                        if (innerData.isNotice!!) {
                            val intent = Intent(activity, NoticeFileDetailActivity::class.java)
                            intent.putStringArrayListExtra("files", ArrayList())
                            intent.putStringArrayListExtra("images", ArrayList())
                            intent.putExtra("inner", innerData)
                            activity.startActivity(intent)
                        } else {
                            val intent = Intent(activity, InnerFileDetailActivity::class.java)
                            intent.putStringArrayListExtra("files", ArrayList())
                            intent.putStringArrayListExtra("images", ArrayList())
                            intent.putExtra("inner", innerData)
                            activity.startActivity(intent)
                        }
                    }

                }
                else {
                    holder.video?.visibility = View.GONE
                    holder.videoSpacer?.visibility = View.GONE
                }

                // handle date field
                holder.date?.text = innerData.date
                // handle favour count field
                if (innerData.favoursCount != null && innerData.favoursCount != 0) {
                    holder.favourCount?.setText(formatBadgeCount(innerData.favoursCount!!))
                } else {
                    holder.favourCount?.setText("")
                }
                // handle comment count field
                if (innerData.commentsCount != null && innerData.commentsCount != 0) {
                    holder.commentCount?.setText(formatBadgeCount(innerData.commentsCount!!))
                } else {
                    holder.commentCount?.setText("")
                }
                // handle favour status field
                if (innerData.favoured != null && innerData.favoured!!) {
                    holder.favourIcon?.imageResource = R.drawable.ic_favour
                    holder.favourCount?.textColor = colorFromHex("#EB5E5E")
                } else {
                    holder.favourIcon?.imageResource = R.drawable.ic_no_favour_black
                    holder.favourCount?.textColor = colorFromHex("#333333")
                }
                // handle last comment field
                if (innerData.lastCommentData != null) {
                    val lastComment = innerData.lastCommentData!!
                    holder.listLastContentLayout?.visibility = View.VISIBLE
                    var preLabel = ""
                    if (lastComment.picture != null && lastComment.picture != "") {
                        preLabel = "[" + context.getString(R.string.image) + "]"
                    }
                    else if (lastComment.audio != null && lastComment.audio != "") {
                        preLabel = "[" + context.getString(R.string.audio) + "]"
                    }
                    else if (lastComment.redPacketId != null) {
                        preLabel = "[" + context.getString(R.string.red_packet) + "]"
                    }
                    // A reply reads "<reply label> <target name>: <label><content>". targetName
                    // must be non-null whenever targetId is set.
                    val content = if (lastComment.targetId == null) {
                        preLabel + lastComment.content
                    }
                    else {
                        String.format("%s %s: %s", context.getString(R.string.inner_detail_reply), lastComment.targetName!!.userNameOrCanceled(lastComment.targetStatus, context), preLabel + lastComment.content)
                    }
                    // The combined text is parsed as HTML, so markup and entities in comment
                    // content are interpreted rather than shown literally.
                    holder.lastCommentContent?.setText(Html.fromHtml(content), TextView.BufferType.SPANNABLE)
                    holder.lastCommentAvatar?.loadAvatarImage(resolveAvatar(lastComment.avatar, lastComment.userStatus))
                } else {
                    holder.listLastContentLayout?.visibility = View.GONE
                }
                // handle forward count field
                if (innerData.forwardCount != null && innerData.forwardCount != 0) {
                    holder.listForwardCount?.setText(formatBadgeCount(innerData.forwardCount!!))
                } else {
                    holder.listForwardCount?.setText("")
                }
                // handle browse count field
                if (innerData.viewCount != null) {
                    holder.listBrowseCount?.setText(formatLargeNumber(innerData.viewCount!!))
                }
                else {
                    holder.listBrowseCount?.setText("0")
                }
                // handle forward field
                if (innerData.sourceInner != null) {
                    val sourceInner = innerData.sourceInner!!
                    holder.forward?.visibility = View.VISIBLE
                    if (sourceInner.content == null || sourceInner.content!!.isEmpty()) {
                        holder.forwardContent?.visibility = View.GONE }
                    else { holder.forwardContent?.visibility = View.VISIBLE
                        holder.forwardContent?.text = sourceInner.content
                    }
                    holder.forwardUsername?.setText(sourceInner.originName.userNameOrCanceled(sourceInner.userStatus, context))
                    // forwardCount must be non-null. A count above 1 uses the plural label, and 0
                    // or 1 uses the singular one.
                    if (sourceInner.forwardCount!! > 1) {
                        holder.listSourceForwardCount?.text = context.getString(R.string.inner_detail_forwards_count) + formatBadgeCount(sourceInner.forwardCount!!)
                    }
                    else {
                        holder.listSourceForwardCount?.text = context.getString(R.string.inner_detail_forward_count) + formatBadgeCount(sourceInner.forwardCount!!)
                    }
                    // handle forward images
                    holder.forwardImages?.visibility = View.VISIBLE
                    holder.forwardImages?.removeAllViews()
                    holder.forwardImages?.addView(buildImageLayout(0.88f, sourceInner, activity))
                    // handle forward link
                    if (sourceInner.links.isEmpty()) {
                        holder.forwardLink?.visibility = View.GONE
                        holder.forwardMultiLinkTag?.visibility = View.GONE
                    }
                    else {
                        holder.forwardLink?.visibility = View.VISIBLE
                        if (sourceInner.links.size > 1) {
                            holder.forwardMultiLinkTag?.visibility = View.VISIBLE
                            holder.forwardMultiLinkCount?.text = "+" + (sourceInner.links.size - 1).toString()
                        }
                        // An empty imageUri falls back to the link icon, as for the outer post.
                        if (sourceInner.links[0].imageUri != null && sourceInner.links[0].imageUri != "") { holder.forwardLinkImage?.loadNormalImage(sourceInner.links[0].imageUri) }
                        else { holder.forwardLinkImage?.loadImage(R.drawable.ic_url) }
                        holder.forwardLinkTitle?.text = sourceInner.links[0].title
                        holder.forwardLinkUrl?.text = sourceInner.links[0].url
                        if (sourceInner.links.size == 1) {
                            if (sourceInner.links[0].url.extractUrl() != null) {
                                holder.forwardLink?.onNoDoubleClick {
                                    val link = if (sourceInner.links[0].url.contains("http", true)) {
                                        sourceInner.links[0].url
                                    } else {
                                        "http://" + sourceInner.links[0].url
                                    }
                                    val intent = Intent(activity, InnerLinkActivity::class.java)
                                    intent.putExtra("linkUrl", link)
                                    activity.startActivity(intent)
                                }
                            }
                        }
                    }

                    // handle forward file
                    if (sourceInner.files.isEmpty()) {
                        holder.forwardFile?.visibility = View.GONE
                        holder.forwardMultiFileTag?.visibility = View.GONE
                    }
                    else {
                        holder.forwardFile?.visibility = View.VISIBLE
                        if (sourceInner.files.size > 1) {
                            holder.forwardMultiFileTag?.visibility = View.VISIBLE
                            holder.forwardMultiFileCount?.text = "+" + (sourceInner.files.size - 1).toString()
                        }
                        else {
                            holder.forwardMultiFileTag?.visibility = View.GONE
                            // The forwarded-file screen receives both the outer inner and its
                            // source.
                            holder.forwardFile?.onNoDoubleClick {
                                val intent = Intent(activity, ForwardFileDetailActivity::class.java)
                                intent.putExtra("inner", innerData)
                                intent.putExtra("sourceInner", sourceInner)
                                activity.startActivity(intent)
                            }
                        }
                        holder.forwardFileTitle?.text = sourceInner.files[0].title
                        holder.forwardFileSize?.text = sourceInner.files[0].size
                        holder.forwardFileType?.text = sourceInner.files[0].type
                        holder.forwardFileColor?.backgroundColor = colorFromHex(sourceInner.files[0].color)
                    }
                    // handle forward video
                    if (sourceInner.video != null) {
                        if ((sourceInner.images == null || sourceInner.images!!.isEmpty()) && sourceInner.links.isEmpty() && sourceInner.files.isEmpty()) {
                            holder.forwardVideoSpacer?.visibility = View.GONE
                        }
                        else {
                            holder.forwardVideoSpacer?.visibility = View.VISIBLE
                        }
                        holder.forwardVideo?.visibility = View.VISIBLE
                        holder.forwardImages?.visibility = View.GONE
                        holder.forwardFile?.visibility = View.GONE
                        holder.forwardLink?.visibility = View.GONE
                        holder.forwardVideoCover?.loadNormalImage(sourceInner.video!!.coverUri)
                        if (isWifiConnected(context)) {
                            // The forwarded video reports the same adapter position as the outer
                            // post's video, and forwardVideoLayout must be present.
                            onVideoItemBound?.invoke(position, holder.forwardVideoLayout!!, sourceInner.video!!)
                        }
                        holder.forwardVideo?.onNoDoubleClick {
                            // Forwarded videos always open VideoDetailActivity with only the
                            // source attached.
                            val intent = Intent(activity, VideoDetailActivity::class.java)
                            intent.putExtra("sourceInner", sourceInner)
                            activity.startActivity(intent)
                        }
                    }
                    else {
                        holder.forwardVideo?.visibility = View.GONE
                        holder.forwardVideoSpacer?.visibility = View.GONE
                    }
                    // handle space
                    holder.forwardSpaceName?.text = sourceInner.spaceName
                    // Tapping the space name opens the forwarded source, not the outer post.
                    holder.forwardSpace?.onNoDoubleClick {
                        onInnerClick2(sourceInner)
                    }
                    // handle article
                    val articleData = sourceInner.articleData
                    if (articleData != null) {
                        holder.forwardArticle?.visibility = View.VISIBLE
                        if (articleData.originalFlag) {
                            // Original articles get leading spaces in the title: 14 for "en" and
                            // 10 otherwise. The original tag is shown under the same flag.
                            if (language == "en") {
                                holder.forwardArticleTitle?.text = "              " + articleData.title
                            }
                            else
                                holder.forwardArticleTitle?.text = "          " + articleData.title
                        }
                        else
                            holder.forwardArticleTitle?.text = articleData.title
                        holder.forwardArticleSubTitle?.text = context.getString(R.string.inner_list_article_author) + articleData.authorName
                        holder.forwardArticleContent?.text = articleData.description

                        if (articleData.originalFlag) {
                            holder.forwardArticleOriginalTag?.visibility = View.VISIBLE
                        }
                        else
                            holder.forwardArticleOriginalTag?.visibility = View.GONE
                        if (articleData.cover != null) {
                            holder.forwardArticleImage?.loadNormalImage(articleData.cover)
                            holder.forwardArticleImage?.visibility = View.VISIBLE
                        }
                        else
                            holder.forwardArticleImage?.visibility = View.GONE
                        holder.forwardArticle?.onNoDoubleClick {
                            // The reader is opened with type 2 plus the forwarded source attached.
                            startArticleReaderClick(sourceInner.articleData!!, activity) {
                                it.putExtra("type", 2)
                                it.putExtra("sourceInner", sourceInner)
                            }
                        }
                    }
                    else
                        holder.forwardArticle?.visibility = View.GONE
                    // handle red packet
                    if (sourceInner.redPacketId != null) {
                        holder.forwardRedPacketSign?.visibility = View.VISIBLE
                        // no other forward content
                        if ((sourceInner.images != null && sourceInner.images!!.isNotEmpty()) || sourceInner.links.isNotEmpty() || sourceInner.files.isNotEmpty() || sourceInner.sourceInner != null || sourceInner.video != null) {
                            holder.forwardRedPacket?.visibility = View.GONE
                        }
                        else {
                            holder.forwardRedPacket?.visibility = View.VISIBLE
                            // inflate red packet
                            if (sourceInner.redPacketData != null) {
                                holder.forwardRedPacket?.setRedPacket(sourceInner.redPacketData!!)
                                // Tapping the forwarded red packet passes the outer innerData, not
                                // sourceInner.
                                holder.forwardRedPacket?.onNoDoubleClick { onInnerClick2(innerData)
                                }
                            }
                        }
                    }
                    else {
                        holder.forwardRedPacketSign?.visibility = View.GONE
                        holder.forwardRedPacket?.visibility = View.GONE
                    }
                    // handle collection
                    if (sourceInner.collectionData != null && !sourceInner.collectionData!!.deleted) {
                        holder.forwardCollectionLayout?.visibility = View.VISIBLE
                        holder.forwardCollectionDelete?.visibility = View.GONE
                        holder.forwardCollectionTitle?.text = sourceInner.collectionData!!.title
                        holder.forwardCollectionCounts?.text = String.format(context.getString(R.string.collection_article_unit), sourceInner.collectionData!!.articleCount.toString())
                        holder.forwardCollectionCover?.loadNormalImage(sourceInner.collectionData!!.coverUrl)
                        // Tapping a forwarded collection passes the source inner to the callback.
                        holder.forwardCollectionLayout?.onNoDoubleClick {
                            onInnerClick2(sourceInner)
                        }
                    }
                    else if (sourceInner.collectionData != null && sourceInner.collectionData!!.deleted) {
                        holder.forwardCollectionLayout?.visibility = View.GONE
                        holder.forwardCollectionDelete?.visibility = View.VISIBLE
                    }
                    else {
                        holder.forwardCollectionLayout?.visibility = View.GONE
                        holder.forwardCollectionDelete?.visibility = View.GONE
                    }
                }
                else
                    holder.forward?.visibility = View.GONE
                // handle deleted status
                if (innerData.sourceInnerDeleted != null && innerData.sourceInnerDeleted == true) {
                    holder.forwardDelete?.visibility = View.VISIBLE
                    if (innerData.sourceInnerType == 2) {
                        holder.forwardDeleteText?.text = context.getString(R.string.messages_source_article_delete_tips)
                    }
                    else
                        holder.forwardDeleteText?.text = context.getString(R.string.messages_inner_delete_tips)
                }
                else {
                    holder.forwardDelete?.visibility = View.GONE
                }
                // handle collection field
                if (innerData.collectionData != null && innerData.collectionData!!.deleted) {
                    holder.collectionLayout?.visibility = View.GONE
                    holder.collectionDelete?.visibility = View.VISIBLE
                }
                else if (innerData.collectionData != null) {
                    holder.collectionLayout?.visibility = View.VISIBLE
                    holder.collectionDelete?.visibility = View.GONE

                    holder.collectionTitle?.text = innerData.collectionData!!.title
                    holder.collectionCounts?.text = String.format(context.getString(R.string.collection_article_unit), innerData.collectionData!!.articleCount.toString())
                    holder.collectionCover?.loadNormalImage(innerData.collectionData!!.coverUrl)
                    // Tapping the collection passes the outer inner to the callback.
                    holder.collectionLayout?.onNoDoubleClick { onInnerClick2(innerData)
                    }
                }
                else {
                    holder.collectionLayout?.visibility = View.GONE
                    holder.collectionDelete?.visibility = View.GONE
                }
                // The footer row follows the adapter-wide showFooter flag, not anything in the
                // post.
                if (showFooter) {
                    holder.leftLayout?.visibility = View.VISIBLE
                }
                else {
                    holder.leftLayout?.visibility = View.GONE
                }
                // The user screen also receives the inner id, which the article holder's avatar
                // tap omits.
                holder.avatar?.onNoDoubleClick { val intent = Intent(activity, MycircleUserActivity::class.java)
                    intent.putExtra("userId", innerData.userId)
                    intent.putExtra("userName", innerData.userName)
                    intent.putExtra("innerId", innerData.id)
                    activity.startActivity(intent)
                }
                holder.cardView?.onNoDoubleClick { onInnerClick2(innerData) }
                holder.listLastContentLayout?.onNoDoubleClick { onInnerClick2(innerData) }
                holder.leftLayout?.onNoDoubleClick { onInnerClick2(innerData) }
                // A long press runs the same callback as a tap.
                holder.cardView?.onLongClick() { onInnerClick2(innerData) }
                // setOnClickListener replaces any earlier click listener on the card, so this
                // debounced listener is the one set last for taps.
                holder.cardView?.setOnClickListener(DebouncedClickListener { onInnerClick2(innerData) })
                // favourType 2 together with the inner id selects the favour list for this post.
                holder.italicContainer?.onNoDoubleClick { val intent = Intent(activity, InnerFavourListActivity::class.java)
                    val favourType = 2
                    intent.putExtra("targetId", innerData.id)
                    intent.putExtra("favourType", favourType)
                    intent.putExtra("favourCount", innerData.favoursCount)
                    activity.startActivity(intent) }
                holder.italicLayout?.onNoDoubleClick {
                    val intent = Intent(activity, UserMessageActivity::class.java)
                    intent.putExtra("userName", innerData.userName)
                    intent.putExtra("userId", innerData.userId)
                    intent.putExtra("userAvatar", innerData.avatar)
                    activity.startActivity(intent)
                }
            }


            is ArticleViewHolder -> {
                val innerData = adapterHelper.getInner(position - count)
                // Article holders require articleData; the !! throws when it is null.
                val articleData = innerData.articleData!!
                // Same padding rule as the forwarded article: 14 spaces for "en", 10 otherwise,
                // and only for original articles.
                if (articleData.originalFlag) {
                    if (language == "en") {
                        holder.title?.text = "              " + articleData.title
                    }
                    else
                        holder.title?.text = "          " + articleData.title
                }
                else
                    holder.title?.text = articleData.title
                holder.author?.text = context.getString(R.string.inner_list_article_author) + articleData.authorName
                holder.description?.text = articleData.description
                if (articleData.cover != null) {
                    holder.cover?.loadNormalImage(articleData.cover)
                    holder.cover?.visibility = View.VISIBLE
                }
                else
                    holder.cover?.visibility = View.GONE
                // articleStatus will show or gone
                if (articleData.status == 2 && columnCount < 3) {
                    holder.statusLayout?.visibility = View.VISIBLE
                }
                else
                    holder.statusLayout?.visibility = View.GONE
                if (articleData.originalFlag) {
                    holder.originalTagLayout?.visibility = View.VISIBLE
                }
                else
                    holder.originalTagLayout?.visibility = View.GONE

                // The action row follows the same adapter-wide showFooter flag.
                if (showFooter) {
                    holder.actionLayout?.visibility = View.VISIBLE
                }
                else {
                    holder.actionLayout?.visibility = View.GONE
                }
                if (innerData.favoured != null && innerData.favoured!!) {
                    holder.favourIcon?.imageResource = R.drawable.ic_favour
                    holder.favourCount?.textColor = colorFromHex("#EB5E5E")
                } else {
                    holder.favourIcon?.imageResource = R.drawable.ic_no_favour_black
                    holder.favourCount?.textColor = colorFromHex("#333333")
                }
                if (innerData.viewCount != null) {
                    holder.viewCount?.text = formatLargeNumber(innerData.viewCount!!)
                }
                else {
                    holder.viewCount?.text = "0"
                }
                if (innerData.favoursCount != null && innerData.favoursCount != 0) {
                    holder.favourCount?.text = formatBadgeCount(innerData.favoursCount!!)
                }
                else
                    holder.favourCount?.text = ""
                if (innerData.commentsCount != null && innerData.commentsCount != 0) {
                    holder.commentCount?.text = formatBadgeCount(innerData.commentsCount!!)
                }
                else
                    holder.commentCount?.text = ""
                if (innerData.forwardCount != null && innerData.forwardCount != 0) {
                    holder.forwardCount?.text = formatBadgeCount(innerData.forwardCount!!)
                }
                else
                    holder.forwardCount?.text = ""
                holder.actionLayout?.onNoDoubleClick { onInnerClick2(innerData) }
                holder.cardView?.onLongClick { onInnerClick2(innerData) }
                holder.username?.text = innerData.userName.userNameOrCanceled(innerData.userStatus, context)
                // The article avatar is loaded from avatar directly, without resolveAvatar.
                holder.avatar?.loadAvatarImage(innerData.avatar)
                holder.date?.text = innerData.date
                holder.cardView?.onNoDoubleClick {
                    startArticleReaderClick(innerData.articleData!!, activity) {
                        it.putExtra("type", 2)
                    }
                }

                // handle last comment
                if (innerData.lastCommentData != null) {
                    val lastComment = innerData.lastCommentData!!
                    holder.commentLayout?.visibility = View.VISIBLE
                    var preLabel = ""
                    if (lastComment.picture != null && lastComment.picture != "") {
                        preLabel = "[" + context.getString(R.string.image) + "]"
                    }
                    else if (lastComment.audio != null && lastComment.audio != "") {
                        preLabel = "[" + context.getString(R.string.audio) + "]"
                    }
                    else if (lastComment.redPacketId != null) {
                        preLabel = "[" + context.getString(R.string.red_packet) + "]"
                    }
                    val content = if (lastComment.targetId == null) {
                        preLabel + lastComment.content
                    }
                    else {
                        // Same reply format as in the feed item; targetName must be set when
                        // targetId is.
                        String.format("%s %s: %s", context.getString(R.string.inner_detail_reply), lastComment.targetName!!.userNameOrCanceled(lastComment.targetStatus, context), preLabel + lastComment.content)
                    }
                    // The text is parsed as HTML, so markup in the comment content is interpreted.
                    holder.lastCommentContent?.setText(Html.fromHtml(content), TextView.BufferType.SPANNABLE)
                    holder.lastCommentAvatar?.loadAvatarImage(resolveAvatar(lastComment.avatar, lastComment.userStatus))
                }
                else {
                    holder.commentLayout?.visibility = View.GONE
                }

                holder.forwardLayout?.onNoDoubleClick { val intent = Intent(activity, InnerFavourListActivity::class.java)
                    val favourType = 2
                    // The favour list here targets the article id, whereas the feed item uses the
                    // inner id.
                    intent.putExtra("targetId", articleData.id)
                    intent.putExtra("favourType", favourType)
                    intent.putExtra("favourCount", innerData.favoursCount)
                    activity.startActivity(intent)
                }
                holder.avatar?.onNoDoubleClick {
                    val intent = Intent(activity, MycircleUserActivity::class.java)
                    intent.putExtra("userId", innerData.userId)
                    intent.putExtra("userName", innerData.userName)
                    activity.startActivity(intent)
                }
                // This replaces the click listener set on the card a few lines above, so taps go
                // through the debounced article-reader call.
                holder.cardView?.setOnClickListener(DebouncedClickListener {
                    startArticleReaderClick(articleData, activity) {
                        it.putExtra("type", 2)
                    }
                })
                holder.commentLayout?.onNoDoubleClick { onInnerClick2(innerData) }
                holder.bottomLayout?.onNoDoubleClick {
                    onInnerClick2(innerData)
                }
            }

            is ExtraItemViewHolder -> {
                // Extra items are looked up by raw adapter position, without the itemCount offset
                // used above.
                val innerData = adapterHelper.getItem(position)
                // Type 1 shows the sticky row only when its list is non-empty. Type 2 shows the
                // banner only when it has images. Anything else, including an empty list of either
                // type, shows the empty layout.
                if (innerData.type == 1 && innerData.stickyInnerList.isNotEmpty()) {
                    holder.stickyLayout?.visibility = View.VISIBLE
                    holder.emptyLayout?.visibility = View.GONE
                    holder.bannerLayout?.visibility = View.GONE

                    holder.stickyLayout?.onNoDoubleClick {
                        activity.startActivity(Intent(activity, StickyInnerListActivity::class.java))
                    }
                    if (callback != null) {
                        // The callback receives the sticky layout on every bind of this holder.
                        callback!!(holder.stickyLayout!!)
                    }
                    return

                }
                else if (innerData.type == 2 && innerData.bannerList.isNotEmpty()) {
                    holder.stickyLayout?.visibility = View.GONE
                    holder.emptyLayout?.visibility = View.GONE
                    holder.bannerLayout?.visibility = View.VISIBLE
                    // A missing or differently typed banner view yields null, and the banner calls
                    // below are then skipped.
                    val banner = holder.bannerLayout?.findViewById<View>(R.id.spaces_list_banner) as? Banner
                    banner?.setImages(innerData.bannerList)
                    banner?.setBannerAnimation(Transformer.Default)
                    // The delay is in milliseconds, so pages advance every 5 seconds.
                    banner?.setDelayTime(5000)
                    banner?.setImageLoader(object : ImageLoader() {
                        override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
                            // Every bannerList entry must be a String; the cast throws for any
                            // other type.
                            imageView?.loadNormalImage(path as String)
                        }
                    })
                    // start runs after the images, animation, delay and loader are set, and again
                    // on every rebind.
                    banner?.start()
                    return
                }
                else {
                    holder.stickyLayout?.visibility = View.GONE
                    holder.emptyLayout?.visibility = View.VISIBLE
                    holder.bannerLayout?.visibility = View.GONE
                    return
                }
            }
        }
    }
}
