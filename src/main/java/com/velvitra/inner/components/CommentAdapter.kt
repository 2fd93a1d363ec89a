/*
 * Feeds a RecyclerView with a header row, one row per comment and a footer row. onBindViewHolder
 * fills each comment row and sends taps and long-presses to the constructor callbacks. Text comes
 * from formatCommentText, which adds the reply preview, cuts long text and copies link spans found
 * by a separate TextView. The comments live in a CommentListHolder that is given this adapter, and
 * the public mutators forward to it. One shared MediaPlayer measures audio lengths and is reset
 * after each read, and row ids come from each comment's hashCode.
 */
package com.velvitra.inner.components

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.media.MediaPlayer
import android.net.Uri
import android.support.v7.widget.RecyclerView
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.velvitra.inner.AppTypefaces
import com.velvitra.inner.services.CommentData
import com.velvitra.inner.services.CommentPlayingAudioMsg
import com.velvitra.inner.util.UserNameText
import com.velvitra.inner.util.autoMatchSizeByOriginSize
import com.velvitra.inner.util.colorFromHex
import com.velvitra.inner.util.divideRounded
import com.velvitra.inner.util.formatBadgeCount
import com.velvitra.inner.util.formatClock
import com.velvitra.inner.util.getLocaleFromPref
import com.velvitra.inner.util.getRelativeTime
import com.velvitra.inner.util.loadAvatarImage
import com.velvitra.inner.util.loadNormalImage
import com.velvitra.inner.util.onNoDoubleClick
import com.velvitra.inner.util.resolveAvatar
import com.velvitra.inner.util.setUserName
import com.velvitra.inner.util.subEmojiString
import com.velvitra.inner.util.userNameOrCanceled
import com.velvitra.xiner.R
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.sdk25.coroutines.onLongClick
import java.util.Locale

/**
 * The callbacks carry every user action out of the adapter, and getCommentPlayingAudioMsg is read
 * on each audio bind so a rebound row keeps showing the live playback time.
 */
class CommentAdapter(
        private val context: Context,
        val activity: Activity,
        val topicId: Long,
        private var commentCount: Int,
        private val getCommentPlayingAudioMsg: () -> CommentPlayingAudioMsg,
        val focusEditTextCallback: (CommentData, Int) -> Unit,
        val deleteOrCopyCallback: (CommentData) -> Unit,
        val favourCallback: ((favour: Boolean, commentId: Long) -> Unit)?,
        val userProfileCallback: (UserId: Long) -> Unit,
        val stopAudioCallback: () -> Unit,
        val openRedPacketCallback: (CommentData, position: Int) -> Unit,
        val clickCommentAudio: (id: String, position: Int, audioImage: ImageView,
                                        audioPlayTime: TextView, audioLayout: LinearLayout) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the most recently created footer row holder. It stays null until the footer row is
     * first created, and only this class can set it.
     */
    var headerHolder: FooterViewHolder2? = null
        private set
    /**
     * Used only to read audio durations during binding. It is reset after each read so the next
     * setDataSource call starts from a fresh player.
     */
    private val mediaPlayer = MediaPlayer()
    /**
     * Owns the comment data. The adapter passes itself in, and all list changes go through this
     * object.
     */
    private val commentList = CommentListHolder(this)
    val comments: List<CommentData>
        get() = commentList.comments

    /**
     * Builds the main comment text and, as a side effect, fills or hides the reply card in holder.
     * The reply text gets a ParentCommentSpan, a tap anywhere on the comment hits
     * CommentContentClickSpan, and the "more" label on a cut comment hits CommentLinkSpan.
     */
    private fun formatCommentText(holder: CommentViewHolder2, comment: CommentData): SpannableString {
        val emailSpan = CommentLinkSpan(this, comment)
        val emailHeadSpan = ParentCommentSpan(this, comment)
        val clickSpan = CommentContentClickSpan(this, comment)
        // Applied only to the first two characters of the reply header.
        val emailColorSpan = ForegroundColorSpan(colorFromHex("#66C2B9"))

        // A null content is treated as empty text; onBindViewHolder hides the view for it.
        var commentText = comment.content ?: ""


        // The reply card appears only for replies. A deleted parent shows a fixed notice instead
        // of its text.
        val parentCommentData = comment.parentCommentData
        if (parentCommentData != null) {
            if (parentCommentData.deleted) {
                holder?.replyCard?.visibility = View.VISIBLE
                holder?.replyContent?.text = context.getString(R.string.inner_detail_comment_deleted)
            } else {
                holder?.replyCard?.visibility = View.VISIBLE
                var prefixString = ""
                // The checks run in order and each match overwrites the last, so red packet beats
                // audio and audio beats picture. A parent with both a picture and audio is
                // labelled as audio.
                if (parentCommentData.picture != null && parentCommentData.picture != "") {
                    prefixString = "[%s]".format(context?.getString(R.string.image))
                }
                if (parentCommentData.audio != null && parentCommentData.audio != "") {
                    prefixString = "[%s]".format(context?.getString(R.string.audio))
                }
                if (parentCommentData.redPacketId != null && parentCommentData.redPacketData != null) {
                    prefixString = "[%s]".format(context?.getString(R.string.red_packet))
                }

                // The header is the reply label, then the parent's user name, then ": ". A null
                // parent userName throws here.
                val headerText = "%s%s: ".format(context?.getString(R.string.inner_detail_reply), userNameOrCanceled(parentCommentData.userName!!, parentCommentData.userStatus, context))
                val contentText = "%s%s".format(prefixString, parentCommentData.content)


                val replyTextString = headerText + contentText

                // Replies longer than 30 code points are cut and followed by a "more" hint
                val emailSpannableTextString = if (!(contentText.isNotEmpty() && contentText.codePointCount(0, contentText.length) > 30)) {
                    SpannableString(replyTextString)
                } else {
                    // The end index is headerText.length + 30 on the combined string, so the
                    // header is kept whole and the cut falls inside the parent content.
                    SpannableString(subEmojiString(replyTextString, 0, headerText.length + 30) + "… ${context?.getString(R.string.inner_detail_comment_more)}")
                            .apply {
                                // Colors only the trailing "more" label, found by measuring the
                                // label's length back from the end.
                                setSpan(ForegroundColorSpan(colorFromHex("#66C2B9")), this.length - context?.getString(R.string.inner_detail_comment_more)!!.length, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            }
                }

                // Covers the whole preview, so a tap anywhere on the reply line goes to the parent
                // comment span.
                emailSpannableTextString.setSpan(emailHeadSpan, 0, emailSpannableTextString.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                emailSpannableTextString.setSpan(emailColorSpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)


                // A movement method is needed for clickable spans in replyContent to receive taps.
                holder?.replyContent?.movementMethod = LinkMovement()
                holder?.replyContent?.text = emailSpannableTextString
            }

        } else {
            holder?.replyCard?.visibility = View.GONE
        }


        // Comments longer than 130 code points are cut; links are only clickable before the cut
        var commentTextSpanHead = 0
        // commentTextSpanHead marks where link spans must end. It is the full length when the text
        // is not cut, otherwise the index where the "more" label starts, so no link span overlaps
        // that label.
        val spannableTextString: SpannableString = if (!(commentText.isNotEmpty() && commentText.codePointCount(0, commentText.length) > 130)) {
            commentTextSpanHead = commentText.length
            SpannableString(commentText)
        } else {
            SpannableString(subEmojiString(commentText, 0, 130) + "… ${context?.getString(R.string.inner_detail_comment_more)}")
                    .apply {
                        setSpan(emailSpan, this.length - context?.getString(R.string.inner_detail_comment_more)!!.length, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                        commentTextSpanHead = this.length - context?.getString(R.string.inner_detail_comment_more)!!.length
                    }
        }

        // The raw text goes through originalComment, and its URLSpans are read back only when that
        // view stores the text as a SpannableString.
        holder?.originalComment?.text = commentText

        if (holder?.originalComment?.text is SpannableString) {
            var recordPrefixEnd = 0
            for (it in (holder?.originalComment?.text as SpannableString).getSpans(0, commentText.length, URLSpan::class.java)) {
                val url = it.url.replace("http://", "")
                // Searching from the end of the previous match maps repeated URLs to their later
                // occurrences. A URL that cannot be found is skipped.
                val start = commentText.indexOf(url, startIndex = recordPrefixEnd)
                if (start < 0) continue
                recordPrefixEnd = start + url.length
                val refreshClickObserver = RefreshClickObserver(this, it)
                // Links are in text order, so once one starts at or after the cut, every later one
                // does too and the loop stops.
                if (start >= commentTextSpanHead) {
                    break
                }
                // A link that crosses the cut is clipped so it ends at commentTextSpanHead.
                spannableTextString.setSpan(refreshClickObserver, start, if (recordPrefixEnd < commentTextSpanHead) recordPrefixEnd else commentTextSpanHead,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
        // Added last, over the whole string, so taps outside links still reach the comment click
        // span.
        spannableTextString.setSpan(clickSpan, 0, spannableTextString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannableTextString
    }

    fun hideSoftInputOf(view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Forwards to replaceComment at the given list index, which is not an adapter position.
     */
    fun insertComment(position: Int, comment: CommentData) {
        commentList.replaceComment(position, comment)
    }

    /**
     * Raises the stored total before inserting the comment at the top of the list.
     */
    fun prependComment(comment: CommentData) {
        ++commentCount
        commentList.insertComment(0, comment)
    }

    fun addComments(comments: Collection<CommentData>?) {
        commentList.addComments(comments)
    }

    fun removeComments(comments: Collection<CommentData>?) {
        commentList.replaceComments(comments)
    }

    /**
     * With stable ids, RecyclerView keys rows by getItemId instead of by position.
     */
    init {
        setHasStableIds(true)
    }

    /**
     * One header row and one footer row wrap the comments, so a comment at list index i sits at
     * adapter position i + ConstantValues.one().
     */
    override fun getItemCount() = ConstantValues.one() + commentList.count + ConstantValues.one()

    /**
     * Comment ids are the CommentData hashCode, so two comments with equal hashes share an id. The
     * footer uses FOOTER_TYPE as its id.
     */
    override fun getItemId(position: Int) = when {
        position == 0 -> ConstantValues.one().hashCode().toLong()
        position < itemCount - ConstantValues.one() -> commentList.getComment(position - ConstantValues.one()).hashCode().toLong()
        else -> FOOTER_TYPE.toLong()
    }
    /**
     * Position 0 is the header, positions up to commentList.count are comments, and anything later
     * is the footer.
     */
    override fun getItemViewType(position: Int): Int {
        when {
            position == 0 -> {
                return PLAIN_TYPE
            }
            position < commentList.count + ConstantValues.one() -> {
                return COMMENT_TYPE
            }
            else -> return FOOTER_TYPE
        }
    }

    /**
     * Only comment rows are bound here. The header and footer keep whatever they got in
     * onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CommentViewHolder2) {
            // Maps the adapter position back to the list index by removing the header offset.
            val data = commentList.getComment(position - ConstantValues.one())

            // Tap-to-reply and long-press handlers are attached only when favourCallback is
            // present. The reply tap passes -1 as its index.
            if (favourCallback != null) {
                holder.contentCard?.onNoDoubleClick {
                    focusEditTextCallback(data, -1)
                }

                holder.pictureLayout?.onNoDoubleClick {
                    focusEditTextCallback(data, -1)
                }

                holder.contentCard?.onLongClick {
                    deleteOrCopyCallback(data)
                }

                holder.comment?.onLongClick {
                    deleteOrCopyCallback(data)
                }

                holder.pictureLayout?.onLongClick {
                    deleteOrCopyCallback(data)
                }
            }

            // Text is built under the Chinese locale, then the user's locale is restored
            Locale.setDefault(Locale.CHINA)

            holder?.comment?.text = formatCommentText(holder, data)
            Locale.setDefault(getLocaleFromPref(context))

            holder?.comment?.movementMethod = LinkMovement()
            if (data.content != null && data.content != "") holder?.comment?.visibility = View.VISIBLE else
                holder?.comment?.visibility = View.GONE

            // Tapping the picture hides the keyboard and opens a full-screen focusable popup. A
            // tap on the enlarged image closes it.
            if (data.picture != null && data.picture != "") {
                holder?.pictureLayout?.visibility = View.VISIBLE
                holder?.picture?.autoMatchSizeByOriginSize(data.pictureWidth, data.pictureHeight)
                holder?.picture?.loadNormalImage(data.picture)

                holder?.picture?.onNoDoubleClick {
                    hideSoftInputOf(holder.itemView)
                    val fullPicture = ImageView(activity)
                    fullPicture.scaleType = ImageView.ScaleType.FIT_CENTER
                    fullPicture.loadNormalImage(data.picture)

                    PopupWindow(fullPicture,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            true).apply {
                        fullPicture.setOnClickListener { dismiss() }
                        showAtLocation(holder.itemView, Gravity.CENTER, 0, 0)
                    }
                }
            } else
                holder?.pictureLayout?.visibility = View.GONE

            // The red packet callback gets the adapter position from the time of binding.
            if (data.redPacketId != null && data.redPacketData != null) {
                holder?.redPacket?.visibility = View.VISIBLE
                holder?.redPacket?.setRedPacket(data.redPacketData!!)
                holder?.redPacket?.onNoDoubleClick {
                    openRedPacketCallback(data, position)
                }
                holder?.redPacket?.onLongClick {
                    deleteOrCopyCallback(data)
                }
            } else
                holder?.redPacket?.visibility = View.GONE

            if (data.audio != null && data.audio != "") {
                holder?.audioCard?.visibility = View.VISIBLE
                // Only the path part of the URI is given to the player, and prepare() runs on the
                // calling thread while binding. The duration in milliseconds goes to divideRounded
                // with 1000.
                val media = Uri.parse(data.audio)

                val path = media.path
                mediaPlayer.setDataSource(path)
                mediaPlayer.prepare()
                val time = divideRounded(mediaPlayer.duration, 1000)
                mediaPlayer.reset()


                val subValue = getCommentPlayingAudioMsg()
                // While this row's audio is playing, the live time from the playback message
                // replaces the static duration.
                if (subValue.time != "" && subValue.index == position) holder?.audioPlayTime?.text = subValue.time else
                    holder?.audioPlayTime?.text = formatClock(time)

                holder?.audioCard?.onNoDoubleClick {
                    // The live icon, time and progress views are handed over so the caller can
                    // update them during playback. Any of them being null throws here.
                    clickCommentAudio(path!!, position, holder?.audioPlayIcon!!, holder?.audioPlayTime!!, holder?.audioProgress!!)
                }
            } else
                holder?.audioCard?.visibility = View.GONE

            // Builds the name label at size 12 in bold with end truncation, using the
            // canceled-user form of the name when userStatus calls for it.
            holder?.usernameLayout?.setUserName(UserNameText(context,
                    0, userNameOrCanceled(data.userName, data.userStatus, context)!!, 12.0F, colorFromHex("#FF555555"),
                    AppTypefaces.getDefaultTypeface(), Typeface.BOLD, TextUtils.TruncateAt.END,
                    150))

            // resolveAvatar receives the user status along with the avatar, and a null relative
            // time throws.
            holder?.avatar?.loadAvatarImage(resolveAvatar(data.avatar, data.userStatus))
            holder?.date?.text = getRelativeTime(data.createAt)!!
            (holder?.avatar)?.onNoDoubleClick {
                hideSoftInputOf(holder.itemView)
                userProfileCallback(data.userId!!)
            }
            holder?.usernameLayout?.onNoDoubleClick {
                hideSoftInputOf(holder.itemView)
                userProfileCallback(data.userId!!)
            }

            // favoured and favoursCount must be non-null here, or binding throws.
            when (data.favoured!!) {
                true -> holder?.likeIcon?.imageResource = R.drawable.ic_thumb_up_filled
                false -> holder?.likeIcon?.imageResource = R.drawable.ic_thumb_up
            }
            holder?.likeCount?.text = formatBadgeCount(data.favoursCount!!)
            if (favourCallback != null) {
                // The like state is changed locally before calling back, so the UI updates at
                // once. For example, 5 likes not yet favoured becomes favoured with 6.
                // notifyDataSetChanged then rebinds every row.
                holder?.likeLayout?.onNoDoubleClick {
                    data.favoured = !data.favoured!!
                    val newCount =
                            if (data.favoured!!) data.favoursCount!! + 1 else data.favoursCount!! - 1
                    data.favoursCount = newCount
                    favourCallback.invoke(data.favoured!!, data.id)
                    notifyDataSetChanged()
                }
            }

            holder?.commentLayout?.onNoDoubleClick {
                hideSoftInputOf(holder.itemView)
            }
        }
    }

    /**
     * The footer holder is stored in headerHolder, and its state is set once from the count at
     * creation time: 0 gives state 0, 15 or more gives 1, and 1 to 14 gives 5.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            PLAIN_TYPE -> PlainViewHolder(DetailLayoutComponent().createView(AnkoContext.create(parent.context, parent)))
            COMMENT_TYPE -> CommentViewHolder2(DetailCommentComponent().createView(AnkoContext.create(parent.context, parent)))
            else -> FooterViewHolder2(FooterLayout()
                    .createView(AnkoContext.create(parent.context, parent))
                    , context)
                    .also { headerHolder = it }
                    .also {
                        when (commentList.count) {
                            0 -> it.setFooterState(0)
                            in 15..Int.MAX_VALUE -> it.setFooterState(1)
                            else -> it.setFooterState(5)
                        }
                    }
        }
    }

    /**
     * These view types are also the values getItemViewType returns, and FOOTER_TYPE doubles as the
     * footer's stable id.
     */
    companion object {
        private const val PLAIN_TYPE = 0
        private const val COMMENT_TYPE = 1
        private const val FOOTER_TYPE = 2
    }
}
