/*
 * Feeds a RecyclerView with note-board messages followed by a footer row, and builds every message
 * row in code with Anko. Items live in a NoteBoardDataList that this adapter owns. The public set
 * and add methods change that list, and each bind reads from it by position. onCreateViewHolder
 * makes a footer holder for any view type other than 1 and one shared message layout for type 1.
 * onBindViewHolder then shows the sent, received or system part of that layout from the item's
 * type, and routes red-packet and avatar taps back to the caller through the two constructor
 * lambdas.
 */
package com.velvitra.inner.components

import android.app.Activity
import android.content.Context
import android.support.v7.widget.RecyclerView
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.URLSpan
import android.view.Gravity
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView.ScaleType.CENTER_CROP
import android.widget.LinearLayout
import android.widget.TextView
import com.horcrux.svg.R
import com.velvitra.inner.services.NoteBoardData
import com.velvitra.inner.util.autoMatchSize
import com.velvitra.inner.util.colorFromHex
import com.velvitra.inner.util.getNewChatTime
import com.velvitra.inner.util.loadAvatarImage
import com.velvitra.inner.util.loadNormalImage
import com.velvitra.inner.util.onNoDoubleClick
import com.velvitra.inner.util.resolveAvatar
import com.velvitra.inner.util.scaleWidth
import com.velvitra.inner.util.userNameOrCanceled
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.cardview.v7.cardView
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalMargin
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

/**
 * relativeTime goes into every getNewChatTime call, so it sets how dates are formatted across the
 * whole list; openRedPacketAction receives the tapped item and its bound position, and
 * jumpToProfileAction receives a sender id.
 */
class NoteBoardDetailAdapter(val context: Context, val activity: Activity, private val relativeTime:Boolean, val openRedPacketAction: (noteBoardData: NoteBoardData, position: Int) -> Unit, val jumpToProfileAction: (userId:Long) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Both getters just hand back the constructor lambdas, so click handlers attached at bind time
     * call whatever the caller passed in.
     */
    private val openRedPacket get() = openRedPacketAction
    private val jumpToUserProfile get() = jumpToProfileAction
    /**
     * Replaced each time a footer is created in onCreateViewHolder; callers can read it but not
     * assign it, and it stays null until the first footer row exists.
     */
    var footerHolder: FooterViewHolder2? = null
        private set

    /**
     * Guards addInitialNote so that only its first call appends; every later call is dropped.
     */
    private var initialLoaded = false

    init {
        // With stable ids on, RecyclerView matches rows by getItemId, which hashes each item, so
        // an item's hashCode must not change while it is on screen.
        setHasStableIds(true)
    }

    /**
     * Receives the adapter itself; every item change in this class goes through this list rather
     * than a separate copy.
     */
    private val noteBoardList = NoteBoardDataList(this)

    /**
     * position is an index into noteBoardList, which equals the adapter position because the
     * footer rows come after all items.
     */
    fun setNote(position: Int, noteBoardData: NoteBoardData) {
        noteBoardList.setItem(position, noteBoardData)
    }

    fun addInitialNote(NoteBoard: NoteBoardData) {
        if (!initialLoaded) {
            initialLoaded = true
            noteBoardList.appendItem(NoteBoard)
        }
    }

    /**
     * Hands the whole collection to addAll in one call.
     */
    fun setNotes(data: MutableCollection<NoteBoardData>) {
        noteBoardList.addAll(data)
    }

    /**
     * Inserts at the front, so the new note binds at position 0, the only row that shows the
     * divider.
     */
    fun addNote(NoteBoard: NoteBoardData) {
        noteBoardList.prependItem(NoteBoard)
    }

    /**
     * Items first, then footerItemCount extra rows; getItemId and getItemViewType both rely on the
     * footer sitting after every item.
     */
    override fun getItemCount(): Int {
        return noteBoardList.count + footerItemCount
    }

    /**
     * Item rows use their item's hashCode; any position past the items uses the hash of
     * footerItemCount boxed as an Integer, which is that count itself, e.g. 1 for a single footer.
     */
    override fun getItemId(position: Int): Long {
        return if (position < itemCount - footerItemCount) {
            noteBoardList.getItem(position).hashCode().toLong()
        } else {
            Integer.valueOf(footerItemCount).hashCode().toLong()
        }
    }

    /**
     * Only the last adapter position gets type 2 and all others type 1; onCreateViewHolder treats
     * any type other than 1 as the footer.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == itemCount - 1) {
            2
        } else {
            1
        }
    }

    /**
     * Only ImageViewHolder rows are bound, and the footer keeps the state onCreateViewHolder gave
     * it. Because holders are recycled, each branch sets the visibility of all three top-level
     * parts and all three bubble contents, and re-attaches click handlers that capture this bind's
     * item and position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ImageViewHolder) {
            // The position is used directly as a list index, which holds because only positions
            // before the footer get ImageViewHolder rows.
            val newItem = noteBoardList.getItem(position)
            // Type 1 uses the right-hand send row, type 0 the left-hand receive row, and any other
            // type the centred system text.
            if (newItem.type == 1) {

                holder.receiveLayout()?.visibility = GONE
                holder.systemText()?.visibility = GONE
                holder.sendLayout()?.visibility = VISIBLE

                holder.sendAvatar()?.let {
                    loadAvatarImage(it, resolveAvatar(newItem.senderAvatar,newItem.senderStatus))
                }
                // senderName must be non-null for type 1 items or this throws; the sender status
                // is passed with it.
                holder.sendName()?.text = userNameOrCanceled(newItem.senderName!!,newItem.senderStatus,context)

                // A red packet takes precedence over an image, and an image over text, so exactly
                // one of the three stays visible.
                if (newItem.redPacketData != null) {
                    holder.sendTextLayout()?.visibility = GONE
                    holder.sendImage()?.visibility = GONE
                    holder.sendRedPacket()?.visibility = VISIBLE
                    holder.sendRedPacket()?.setRedPacket(newItem.redPacketData!!)
                    // The lambda keeps the position from this bind; if rows move without a rebind,
                    // it still reports that earlier index.
                    holder.sendRedPacket()?.onNoDoubleClick {
                        openRedPacket(newItem, position)
                    }
                } else {
                    if (newItem.image == null) {
                        holder.sendTextLayout()?.visibility = VISIBLE
                        holder.sendImage()?.visibility = GONE
                        holder.sendRedPacket()?.visibility = GONE
                        // createLinkedContent works through the receive text view even on this
                        // send branch, and the copy it returns, with LinkSpan ranges, is what gets
                        // shown here.
                        holder.sendText()?.text = createLinkedContent(holder, newItem)
                        // The text view needs a movement method for its spans to get touch events;
                        // a fresh LinkMovement is set on each bind.
                        holder.sendText()?.movementMethod = LinkMovement()
                    } else {
                        holder.sendTextLayout()?.visibility = GONE
                        holder.sendImage()?.visibility = VISIBLE
                        holder.sendRedPacket()?.visibility = GONE
                        holder.sendImage()?.let {
                            // image must be a non-null String here; autoMatchSize is called with
                            // it before the load, on a view that onCreateViewHolder created at 0×0
                            // dp.
                            it.autoMatchSize(newItem.image!! as String)
                            loadNormalImage(it,newItem.image)
                        }

                        // A new NoteBoardImageClick is built from the adapter, holder and item on
                        // each tap and invoked with a null view.
                        holder.sendImage()?.onNoDoubleClick {
                            //点击图片
                            NoteBoardImageClick(this@NoteBoardDetailAdapter, holder, newItem).onClick(null)
                        }
                    }
                }

                //当前用户的人员
                holder.sendAvatar()?.onNoDoubleClick {
                    // Tapping the avatar passes the item's senderId to the profile lambda.
                    jumpToUserProfile(newItem.senderId)
                }

            } else if (newItem.type == 0) {

                // Mirrors the type 1 branch on the receive views, except that no sender name is
                // written.
                holder.receiveLayout()?.visibility = VISIBLE
                holder.systemText()?.visibility = GONE
                holder.sendLayout()?.visibility = GONE

                holder.receiveAvatar()?.let {
                    loadAvatarImage(it, resolveAvatar(newItem.senderAvatar,newItem.senderStatus))
                }

                if (newItem.redPacketData != null) {
                    holder.receiveTextLayout()?.visibility = GONE
                    holder.receiveImage()?.visibility = GONE
                    holder.receiveRedPacket()?.visibility = VISIBLE
                    holder.receiveRedPacket()?.setRedPacket(newItem.redPacketData!!)
                    holder.receiveRedPacket()?.onNoDoubleClick {
                        openRedPacket(newItem, position)
                    }
                } else {
                    if (newItem.image == null) {
                        holder.receiveTextLayout()?.visibility = VISIBLE
                        holder.receiveImage()?.visibility = GONE
                        holder.receiveRedPacket()?.visibility = GONE
                        holder.receiveText()?.text = createLinkedContent(holder, newItem)
                        holder.receiveText()?.movementMethod = LinkMovement()
                    } else {
                        holder.receiveTextLayout()?.visibility = GONE
                        holder.receiveImage()?.visibility = VISIBLE
                        holder.receiveRedPacket()?.visibility = GONE

                        holder.receiveImage()?.let {
                            it.autoMatchSize(newItem.image!! as String)
                            loadNormalImage(it,newItem.image)
                        }

                        holder.receiveImage()?.onNoDoubleClick {
                            //点击图片
                            NoteBoardImageClick(this@NoteBoardDetailAdapter, holder, newItem).onClick(null)
                        }
                    }
                }

                //当前用户的人员
                holder.receiveAvatar()?.onNoDoubleClick {
                    jumpToUserProfile(newItem.senderId)
                }

            } else {
                // Clearing the listener first stops a recycled type 2 row from keeping its members
                // handler when it is rebound as another system type.
                holder.receiveLayout()?.visibility = GONE
                holder.systemText()?.visibility = VISIBLE
                holder.sendLayout()?.visibility = GONE
                holder.systemText()?.setOnClickListener(null)
                // Type 2 formats a string resource around the admin-member title wrapped in a
                // coloured font tag, parses it as HTML and stores it as SPANNABLE.
                if (newItem.type == 2) {
                    holder.systemText()?.let {
                        it.setText(Html.fromHtml(String
                                .format(context.getString(R.string.catalyst_debugjs_off), "<font color='#66C2B9'>" + context.getString(com.velvitra.xiner.R.string.space_admin_member_title) + "</font>")),
                                TextView.BufferType.SPANNABLE)

                    }
                    holder.systemText()?.onNoDoubleClick {
                        // Each tap constructs a NoteBoardDetailMembersContinuation from the
                        // adapter and item; nothing else is done with the new object here.
                        NoteBoardDetailMembersContinuation(this@NoteBoardDetailAdapter, newItem)
                    }

                } else if (newItem.type == 3) {
                    // Types 3 and 5 get fixed strings, and any other system type leaves the text
                    // as it was.
                    holder.systemText()?.text = context.getString(R.string.catalyst_hot_module_replacement)
                } else if (newItem.type == 5) {
                    holder.systemText()?.text = context.getString(com.velvitra.xiner.R.string.settings_account_canceled)
                }
            }

            // The date header compares this item with the one at the next index and hides itself
            // when both format to the same string. E.g. if positions 3 and 4 both give "10:05",
            // row 3 hides its date, and row 4 shows it unless position 5 also matches. The last
            // list item always shows its date, and sendDate must be non-null on both items.
            if (position < noteBoardList.count - 1) {
                val previous = noteBoardList.getItem(position + 1)
                if (getNewChatTime(previous.sendDate!!, relativeTime) == getNewChatTime(newItem.sendDate!!, relativeTime)) {
                    holder.dateText()?.visibility = GONE
                } else {
                    holder.dateText()?.visibility = VISIBLE
                    holder.dateText()?.text = getNewChatTime(newItem.sendDate!!, relativeTime)
                }
            } else {
                holder.dateText()?.visibility = VISIBLE
                holder.dateText()?.text = getNewChatTime(newItem.sendDate!!, relativeTime)
            }

            // Only position 0 shows the divider.
            if (position == 0) {
                holder.divider()?.visibility = VISIBLE
            } else {
                holder.divider()?.visibility = GONE
            }
        }
    }

    /**
     * Uses the receive text view as a scratch area: setting content on it lets the view's
     * autoLinkMask add URLSpans, which are read back and wrapped as LinkSpan onto a fresh
     * SpannableString of the same content. Spans are copied only when the view reports its text as
     * a SpannableString; otherwise the plain copy is returned. content must be non-null.
     */
    private fun createLinkedContent(receiver: ImageViewHolder, item: NoteBoardData): SpannableString {
        val content = item.content!!
        receiver.receiveText()?.text = content
        val spannableString = SpannableString(content)
        if (receiver.receiveText()?.text is SpannableString) {
            val spannedString = receiver.receiveText()?.text as SpannableString

            var index = 0

            spannedString.getSpans(0, content.length, URLSpan::class.java).forEach {

                val linkedContent = it.url.replace("http://", "")

                val start = content.indexOf(linkedContent, index)
                if (start < 0) return@forEach
                index = start + linkedContent.length

                // INCLUSIVE_EXCLUSIVE lets text inserted at the start of the range join the span,
                // but not text inserted at its end.
                spannableString.setSpan(LinkSpan(this, it), start, index, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }

        return spannableString
    }

    /**
     * Any view type other than 1 builds a new footer and stores it in footerHolder; type 1 builds
     * the message row shared by sent, received and system items.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType != 1) {
            footerHolder = FooterViewHolder2(FooterLayout().createView(AnkoContext.create(parent.context, parent, false)),context)

            // The footer state comes from the item count at creation time: 14 items give state 0,
            // and 15 or more give state 1.
            if (noteBoardList.count < 15) {
                footerHolder!!.setFooterState(0)
            } else {
                footerHolder!!.setFooterState(1)
            }

            footerHolder!!
        }else {
            // Top to bottom, the row holds a 20 dp spacer, the date text, the receive row, the
            // send row, a hidden centred text and a hidden 20 dp view; onBindViewHolder sets which
            // of them show.
            ImageViewHolder(context.verticalLayout {
                id = com.velvitra.xiner.R.id.note_board_detail_item

                view {

                }.lparams(width = wrapContent, height = wrapContent){
                    width = matchParent
                    height = dip(20)
                }

                textView {
                    id = com.velvitra.xiner.R.id.note_board_detail_item_date
                    textSize = 12f
                    textColor = "#AAAAAA".colorFromHex()

                }.lparams(width = wrapContent, height = wrapContent){
                    gravity = Gravity.CENTER
                    bottomMargin = dip(20)
                }

                linearLayout {

                    id = com.velvitra.xiner.R.id.note_board_detail_item_reply

                    // Receive row: the avatar sits on the left, followed by a column with the
                    // name, the grey bubble, an image and a red packet.
                    circleImageView {

                        id = com.velvitra.xiner.R.id.note_board_detail_item_reply_avatar
                        scaleType = CENTER_CROP

                    }.lparams(width = wrapContent, height = wrapContent){
                        width = dip(44)
                        height = dip(44)
                        leftMargin = dip(12)
                        rightMargin = dip(8)
                    }

                    verticalLayout {

                        textView {
                            id = com.velvitra.xiner.R.id.note_board_detail_item_reply_name
                            textColor = "#AAAAAA".colorFromHex()
                            textSize = 12f
                        }.lparams(width = wrapContent, height = wrapContent)


                        relativeLayout {

                            id = com.velvitra.xiner.R.id.note_board_detail_item_reply_bubble
                            cardView {
                                radius = dip(21).toFloat()
                                elevation = 0f
                                setCardBackgroundColor("#F0F1F2".colorFromHex())

                                textView {

                                    id = R.id.progress_circular
                                    textColor = "#555555".colorFromHex()
                                    textSize = 16f
                                    // The bubble text width is capped at 220 passed through
                                    // scaleWidth and then dip.
                                    maxWidth = dip(context.scaleWidth(220))
                                    autoLinkMask = 1
                                    setLinkTextColor("#2F85FC".colorFromHex())
                                    setTextIsSelectable(true)

                                }.lparams(width = wrapContent, height = wrapContent){
                                    verticalMargin = dip(10)
                                    horizontalMargin = dip(16)
                                }

                            }.lparams(width = wrapContent, height = wrapContent){
                                leftMargin = dip(4)
                            }

                            // Both children sit at the RelativeLayout's top-left; the card's 4 dp
                            // left margin lets this tail image, added later and so drawn on top,
                            // stick out past the card's left edge.
                            imageView {
                                imageResource = com.velvitra.xiner.R.drawable.ic_chat_bubble
                            }.lparams(width = wrapContent, height = wrapContent){
                                width = dip(9.5f)
                                height = dip(15)
                                topMargin = dip(6)
                            }

                        }.lparams(width = wrapContent, height = wrapContent){
                            topMargin = dip(8)
                        }

                        // Starts gone at 0×0 dp; the bind calls autoMatchSize on it before loading
                        // an image.
                        imageView{

                            visibility = View.GONE
                            id = R.id.progress_horizontal
                            scaleType = CENTER_CROP

                        }.lparams(width = wrapContent, height = wrapContent){
                            width = dip(0)
                            height = dip(0)
                            leftMargin = dip(4)
                            topMargin = dip(16)
                        }

                        // A fixed 245×90 dp slot for the red packet view.
                        redPacketView {

                            id = com.velvitra.xiner.R.id.note_board_detail_item_reply_red_packet

                        }.lparams(width = wrapContent, height = wrapContent){
                            width = dip(245)
                            height = dip(90)
                            topMargin = dip(6)
                        }

                    }.lparams(width = wrapContent, height = wrapContent){
                        width = matchParent
                    }

                }.lparams(width = wrapContent, height = wrapContent){
                    width = matchParent
                }

                linearLayout {

                    id = R.id.react_test_id

                    // This weight 1 spacer takes the free width, pushing the bubble, image, red
                    // packet and avatar to the right edge.
                    view {

                    }.lparams(width = wrapContent, height = wrapContent){
                        height = matchParent
                        weight = 1f
                    }

                    linearLayout{

                        id = com.velvitra.xiner.R.id.note_board_detail_item_send_bubble


                        cardView {
                            radius = dip(21).toFloat()
                            elevation = 0f
                            setCardBackgroundColor("#66C2B9".colorFromHex())

                            textView {

                                id = com.velvitra.xiner.R.id.note_board_detail_item_send_content
                                textColor = "#FFFFFF".colorFromHex()
                                textSize = 16f
                                maxWidth = dip(context.scaleWidth(220))
                                autoLinkMask = 1
                                setLinkTextColor("#2F85FC".colorFromHex())
                                setTextIsSelectable(true)

                            }.lparams(width = wrapContent, height = wrapContent){
                                verticalMargin = dip(10)
                                horizontalMargin = dip(16)
                            }

                        }.lparams(width = wrapContent, height = wrapContent){
                            // The negative 5 dp right margin pulls the green tail image over the
                            // card's right edge.
                            rightMargin = dip(-5)
                        }

                        imageView {
                            imageResource = com.velvitra.xiner.R.drawable.ic_chat_bubble_green
                        }.lparams(width = wrapContent, height = wrapContent){
                            width = dip(9.5f)
                            height = dip(15)
                            topMargin = dip(6)
                        }
                    }.lparams(width = wrapContent, height = wrapContent){
                        width = wrapContent
                        topMargin = dip(16)
                    }

                    imageView{

                        visibility = View.GONE
                        id = com.velvitra.xiner.R.id.note_board_detail_item_send_image
                        scaleType = CENTER_CROP

                    }.lparams(width = wrapContent, height = wrapContent){
                        width = dip(0)
                        height = dip(0)
                        rightMargin = dip(4)
                        topMargin = dip(16)
                    }

                    redPacketView {

                        id = com.velvitra.xiner.R.id.note_board_detail_item_send_red_packet

                    }.lparams(width = wrapContent, height = wrapContent){
                        width = dip(245)
                        height = dip(90)
                        topMargin = dip(6)
                    }


                    // Send-row avatar, placed last so it sits at the far right after the bubble
                    // content.
                    circleImageView {

                        id = com.velvitra.xiner.R.id.note_board_detail_item_send_avatar
                        scaleType = CENTER_CROP

                    }.lparams(width = wrapContent, height = wrapContent){
                        width = dip(44)
                        height = dip(44)
                        rightMargin = dip(12)
                        leftMargin = dip(8)
                    }

                }.lparams(width = wrapContent, height = wrapContent){
                    width = matchParent
                }

                textView{

                    visibility = View.GONE
                    id = com.velvitra.xiner.R.id.note_board_detail_item_auto_reply
                    textColor = "#AAAAAA".colorFromHex()
                    textSize = 12f
                    gravity = Gravity.CENTER

                }.lparams(width = wrapContent, height = wrapContent){
                    gravity = Gravity.CENTER
                    horizontalMargin = dip(16)
                }

                view {
                    visibility = View.GONE
                    id = com.velvitra.xiner.R.id.note_board_detail_item_empty_item
                }.lparams(width = wrapContent, height = wrapContent){
                    width = matchParent
                    height = dip(20)
                }

                // The root spans the parent's width and wraps its height.
                layoutParams = LinearLayout.LayoutParams(wrapContent, wrapContent).apply {
                    width = matchParent
                    height = wrapContent
                }
            })
        }
    }

    companion object {
    }
}
