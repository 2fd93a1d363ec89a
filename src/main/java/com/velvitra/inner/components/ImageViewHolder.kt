package com.velvitra.inner.components

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.velvitra.xiner.R

/**
 * A note row of NoteBoardDetailAdapter: its reply (received) side, its send side and its system
 * line, looked up by the ids the adapter's row layout gives them.
 */
class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private fun <T : View> find(id: Int): T? = itemView.findViewById(id)

    fun dateText(): TextView? = find(R.id.note_board_detail_item_date)
    fun receiveLayout(): View? = find(R.id.note_board_detail_item_reply)
    fun receiveAvatar(): ImageView? = find(R.id.note_board_detail_item_reply_avatar)
    fun sendName(): TextView? = find(R.id.note_board_detail_item_reply_name)
    fun receiveTextLayout(): View? = find(R.id.note_board_detail_item_reply_bubble)
    fun receiveText(): TextView? = find(com.horcrux.svg.R.id.progress_circular)
    fun receiveImage(): ImageView? = find(com.horcrux.svg.R.id.progress_horizontal)
    fun receiveRedPacket(): RedPacketView? = find(R.id.note_board_detail_item_reply_red_packet)
    fun sendLayout(): View? = find(com.horcrux.svg.R.id.react_test_id)
    fun sendTextLayout(): View? = find(R.id.note_board_detail_item_send_bubble)
    fun sendText(): TextView? = find(R.id.note_board_detail_item_send_content)
    fun sendImage(): ImageView? = find(R.id.note_board_detail_item_send_image)
    fun sendRedPacket(): RedPacketView? = find(R.id.note_board_detail_item_send_red_packet)
    fun sendAvatar(): ImageView? = find(R.id.note_board_detail_item_send_avatar)
    fun systemText(): TextView? = find(R.id.note_board_detail_item_auto_reply)
    fun divider(): View? = find(R.id.note_board_detail_item_empty_item)

    /** The image the row shows, on whichever side it is. */
    val imageView: ImageView?
        get() = sendImage()?.takeIf { it.visibility == View.VISIBLE } ?: receiveImage()
}
