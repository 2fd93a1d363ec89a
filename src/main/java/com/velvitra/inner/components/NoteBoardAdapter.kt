/*
 * Shows a space's note boards in a RecyclerView as fixed-height rows. setItems replaces the whole
 * list. onCreateViewHolder builds each row in code with Anko and hands its avatar, name and
 * content views to the holder, so binding needs no view lookups.
 */
package com.velvitra.inner.components

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.velvitra.inner.services.NoteBoardData
import com.velvitra.inner.util.colorFromHex
import com.velvitra.inner.util.loadAvatarImage
import com.velvitra.inner.util.resolveAvatar
import com.velvitra.inner.util.userNameOrCanceled
import de.hdodenhof.circleimageview.CircleImageView
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

/**
 * The note boards of a space, one row each: the member's avatar and name and the board's last
 * note. A tap opens the board (NoteBoardOpenAction).
 */
class NoteBoardAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter's own list: setItems copies items into it, so later changes to the caller's list
     * show only after another setItems call.
     */
    private val noteBoards = mutableListOf<NoteBoardData>()

    fun setItems(items: List<NoteBoardData>) {
        noteBoards.clear()
        noteBoards.addAll(items)
        // A full refresh with no per-item diff, so every visible row is bound again.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = noteBoards.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // These are assigned inside the Anko builder below, which runs at once, so all three are
        // set before the holder is made.
        lateinit var avatar: ImageView
        lateinit var name: TextView
        lateinit var content: TextView
        val row = AnkoContext.create(parent.context, parent).linearLayout {
            gravity = Gravity.CENTER_VERTICAL
            avatar = ankoView({ CircleImageView(it) }, 0) {}.lparams(dip(40), dip(40)) { leftMargin = dip(16) }
            verticalLayout {
                name = textView { textSize = 15f; textColor = colorFromHex("#333333") }
                content = textView { textSize = 13f; textColor = colorFromHex("#999999"); singleLine = true }
            }.lparams(matchParent, wrapContent) { leftMargin = dip(12); rightMargin = dip(16) }
            // Gives the row a fixed 64dp height. RecyclerView.LayoutParams is used because the row
            // is added to the RecyclerView.
            layoutParams = RecyclerView.LayoutParams(matchParent, dip(64))
        }
        return NoteBoardViewHolder(row, avatar, name, content)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = noteBoards[position]
        // The cast holds because onCreateViewHolder creates only NoteBoardViewHolder.
        holder as NoteBoardViewHolder
        loadAvatarImage(holder.avatar, resolveAvatar(data.userAvatar, data.userStatus))
        holder.name.text = userNameOrCanceled(data.userName, data.userStatus, context)
        holder.content.text = data.content
        // The listener is replaced on each bind, so a recycled row acts on the board it now shows.
        holder.itemView.setOnClickListener(NoteBoardOpenAction(this, data))
    }

    class NoteBoardViewHolder(view: android.view.View, val avatar: ImageView, val name: TextView, val content: TextView) :
        RecyclerView.ViewHolder(view)
}
