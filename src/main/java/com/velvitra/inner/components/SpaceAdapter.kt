/*
 * Maps a private list of SpaceData onto adapter positions shifted by one, with one extra row
 * before the list and one after it. onCreateViewHolder makes a footer holder for the last position
 * and one shared row layout for every other position. onBindViewHolder then shows either the add
 * card or a space card in that row. Taps go out through action objects that receive this adapter.
 * clearSpaces, setSpaces and addSpace change the list without notifying, so callers follow them
 * with a notify call; removeSpace notifies on its own.
 */
package com.velvitra.inner.components

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.velvitra.inner.services.SpaceData
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.cardview.v7.cardView
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.textView
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

/**
 * The spaces page list: position 0 is the "add space" row, positions 1..n the loaded spaces (list
 * index i at position i + 1), and the last position the footer that tells the load state.
 */
class SpaceAdapter(val context: Context,
                   private val spaceIdListener: (Long, Boolean) -> Unit,
                   val jumpToInnerList: (RecyclerView.ViewHolder, SpaceData) -> Unit,
                   val jumpToAddSpace: () -> Any?,
                   private val currentUserId: Long?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * TYPE_ADD and TYPE_SPACE both get a SpaceViewHolder on the same row layout; only
         * TYPE_FOOTER builds a different view.
         */
        private const val TYPE_ADD = 0
        private const val TYPE_SPACE = 1
        private const val TYPE_FOOTER = 2

        /** The pin of a row was tapped: the listener asks to turn the stick state over. */
        fun toggleStickOf(adapter: SpaceAdapter, v: View, spaceId: Long, isStick: Boolean) {
            // spaceIdListener is private, so code outside the class reaches it through this
            // function; spaceId and isStick pass through unchanged, leaving any flipping to the
            // listener.
            adapter.spaceIdListener.invoke(spaceId, isStick)
        }
    }

    private val spaces = ArrayList<SpaceData>()
    /**
     * Each footer holder that onCreateViewHolder makes replaces this one, so it points at the
     * latest; it is null until the first footer row is created.
     */
    var footerHolder: FooterViewHolder2? = null

    /**
     * Leaves only the add row and the footer, so getItemCount drops to 2; no notify is sent.
     */
    fun clearSpaces() = spaces.clear()

    /** Appends one page. */
    fun setSpaces(page: List<SpaceData>) {
        // Neither notifies nor drops repeats: the same page passed twice shows its spaces twice.
        spaces.addAll(page)
    }

    fun removeSpace(index: Int) {
        spaces.removeAt(index)
        // The add row shifts every space down one, so list index 0 is removed at adapter position
        // 1. A bad index throws in removeAt before any notify.
        notifyItemRemoved(index + 1)
    }

    /** Puts data at index, in place of the row that stood there. */
    fun addSpace(index: Int, data: SpaceData) {
        // An index at or past the end appends instead. With 3 spaces, index 5 stores data at list
        // index 3, which is adapter position 4. No notify is sent.
        if (index < spaces.size) spaces[index] = data else spaces.add(data)
    }

    /**
     * The add row plus the footer; an empty list still gives 2.
     */
    override fun getItemCount(): Int = spaces.size + 2

    /**
     * Position 0 is checked first. With an empty list itemCount - 1 is 1, so 0 is the add row and
     * 1 is the footer.
     */
    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> TYPE_ADD
        itemCount - 1 -> TYPE_FOOTER
        else -> TYPE_SPACE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_FOOTER) {
            val view = FooterLayout().createView(AnkoContext.create(parent.context, parent, false))
            footerHolder = FooterViewHolder2(view, context)
            // Each new footer holder starts in state 0, whatever state an earlier footer holder
            // had.
            footerHolder!!.setFooterState(0)
            return footerHolder!!
        }
        return SpaceViewHolder(createRow(parent.context))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer holders are not bound here; their state is set through footerHolder.
        if (holder !is SpaceViewHolder) return
        // Rows are recycled between the add and space positions, so each branch sets the
        // visibility of both cards.
        if (position == 0) {
            holder.itemCard?.visibility = View.GONE
            holder.addItemLayout?.visibility = View.VISIBLE
            holder.addItemLayout?.setOnClickListener(SpaceAddAction(this))
            return
        }
        // Position 1 reads list index 0; the footer never gets here because its holder returned
        // above.
        val data = spaces[position - 1]
        holder.addItemLayout?.visibility = View.GONE
        holder.itemCard?.visibility = View.VISIBLE
        // A null cover falls back to the bundled default image.
        holder.coverImage?.let { InnerUtils.loadImage(it, data.cover ?: R.drawable.space_default_cover) }
        holder.titleView?.text = data.title
        // NONE hides the tag. ENTERPRISE gets the enterprise icon and any other flag gets the
        // personal one, and the icon is set even while the tag is hidden.
        holder.certTag?.visibility = if (data.certFlag != SpaceData.CertFlag.NONE) View.VISIBLE else View.GONE
        holder.certTag?.imageResource =
                if (data.certFlag == SpaceData.CertFlag.ENTERPRISE) R.drawable.ic_enterprise_verification else R.drawable.ic_personal_verification
        // A null silence counts as false, as the null counts and flags below count as 0 or false.
        holder.silenceIcon?.visibility = if (data.silence == true) View.VISIBLE else View.GONE
        // The dot shows when any of the three signals is set: unreadMessageCnt null and
        // unreadNoteCnt 2 shows it.
        holder.unreadCard?.visibility =
                if ((data.unreadMessageCnt ?: 0) > 0 || (data.unreadNoteCnt ?: 0) > 0 || data.hasNewInnerTip == true) View.VISIBLE else View.GONE
        // Unpinned rows, null included, keep the pin visible but dimmed to 30% opacity.
        holder.stickCard?.alpha = if (data.isStick == true) 1f else 0.3f
        // The listener captures the data bound now; the next bind of this row replaces it.
        holder.stickCard?.setOnClickListener(SpaceStickAction(this, data))
        val lastInner = data.lastInner
        holder.lastInnerLayout?.visibility = if (lastInner != null) View.VISIBLE else View.GONE
        // Without lastInner the content text keeps whatever an earlier bind set, but its layout is
        // hidden.
        if (lastInner != null) {
            holder.lastInnerContent?.text = lastInner.content
        }
        holder.itemCard?.setOnClickListener(SpaceItemSelectAction(this, holder, data))
    }

    /** One row holding both the "add space" card and a space card; binding shows one of them. */
    private fun createRow(ctx: Context): View = AnkoContext.create(ctx, this, false).apply {
        // The row is built under an AnkoContext owned by this adapter and not attached to a
        // parent; .view returns its root relativeLayout.
        relativeLayout {
            layoutParams = ViewGroup.LayoutParams(matchParent, wrapContent)
            view { id = R.id.space_header }.layoutParams = android.widget.RelativeLayout.LayoutParams(matchParent, 0)
            relativeLayout {
                id = R.id.space_add_item
                imageView { imageResource = R.drawable.ic_add_space }
                        .layoutParams = android.widget.RelativeLayout.LayoutParams(dip(24), dip(24)).apply { addRule(android.widget.RelativeLayout.CENTER_VERTICAL); leftMargin = dip(16) }
                // The 52dp left padding clears the 24dp icon at its 16dp margin: 16 + 24 = 40dp,
                // which leaves a 12dp gap before the text.
                textView(R.string.main_add_space) { gravity = Gravity.CENTER_VERTICAL; setPadding(dip(52), 0, 0, 0) }
                        .layoutParams = android.widget.RelativeLayout.LayoutParams(matchParent, dip(56))
            }.layoutParams = android.widget.RelativeLayout.LayoutParams(matchParent, wrapContent)
            cardView {
                id = R.id.space_item
                radius = dip(8).toFloat()
                relativeLayout {
                    imageView {
                        id = R.id.space_cover_image
                        scaleType = ImageView.ScaleType.CENTER_CROP
                    }.layoutParams = android.widget.RelativeLayout.LayoutParams(matchParent, dip(120))
                    textView {
                        id = R.id.space_title
                        textSize = 17f
                    }.layoutParams = android.widget.RelativeLayout.LayoutParams(wrapContent, wrapContent).apply { addRule(android.widget.RelativeLayout.BELOW, R.id.space_cover_image); leftMargin = dip(12) }
                    imageView { id = R.id.space_cert_tag }
                            .layoutParams = android.widget.RelativeLayout.LayoutParams(dip(16), dip(16)).apply { addRule(android.widget.RelativeLayout.BELOW, R.id.space_cover_image); addRule(android.widget.RelativeLayout.RIGHT_OF, R.id.space_title) }
                    // The pin sits at the card's top-right corner, 8dp in from both edges.
                    cardView { id = R.id.space_stick; radius = dip(4).toFloat(); setCardBackgroundColor(InnerUtils.colorFromHex("#FF2FC5B7")) }
                            .layoutParams = android.widget.RelativeLayout.LayoutParams(dip(24), dip(24)).apply { addRule(android.widget.RelativeLayout.ALIGN_PARENT_RIGHT); topMargin = dip(8); rightMargin = dip(8) }
                    imageView { id = R.id.space_silence; setBackgroundColor(InnerUtils.colorFromHex("#FF999999")) }
                            .layoutParams = android.widget.RelativeLayout.LayoutParams(dip(16), dip(16)).apply { addRule(android.widget.RelativeLayout.BELOW, R.id.space_stick); addRule(android.widget.RelativeLayout.ALIGN_PARENT_RIGHT); rightMargin = dip(12) }
                    // An 8dp square with a 4dp corner radius draws a round dot at the top-left.
                    cardView { id = R.id.space_unread_note; radius = dip(4).toFloat(); setCardBackgroundColor(InnerUtils.colorFromHex("#FFFF4B4B")) }
                            .layoutParams = android.widget.RelativeLayout.LayoutParams(dip(8), dip(8)).apply { addRule(android.widget.RelativeLayout.ALIGN_PARENT_LEFT); topMargin = dip(8); leftMargin = dip(8) }
                    relativeLayout {
                        id = R.id.space_last_inner_layout
                        imageView { id = R.id.space_last_inner_user_avatar }
                                .layoutParams = android.widget.RelativeLayout.LayoutParams(dip(20), dip(20))
                        // The 28dp padding leaves an 8dp gap after the 20dp avatar it overlaps.
                        textView { id = R.id.space_last_inner_content; maxLines = 1; setPadding(dip(28), 0, 0, 0) }
                                .layoutParams = android.widget.RelativeLayout.LayoutParams(matchParent, wrapContent)
                    }.layoutParams = android.widget.RelativeLayout.LayoutParams(matchParent, wrapContent).apply { addRule(android.widget.RelativeLayout.BELOW, R.id.space_title); setMargins(dip(12), dip(4), dip(12), dip(8)) }
                }
            }.layoutParams = android.widget.RelativeLayout.LayoutParams(matchParent, wrapContent).apply { setMargins(dip(12), dip(6), dip(12), 0) }
            // A 6dp spacer below the card; with the card's 6dp top margin, neighbouring cards sit
            // 12dp apart.
            view { id = R.id.space_bottom }.layoutParams = android.widget.RelativeLayout.LayoutParams(matchParent, dip(6)).apply { addRule(android.widget.RelativeLayout.BELOW, R.id.space_item) }
        }
    }.view
}
