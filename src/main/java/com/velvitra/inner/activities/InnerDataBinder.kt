/*
 * Restores a saved draft into the new-inner screen as an RxJava consumer of an Inner. accept first
 * appends the draft's images, files, links, video and red packet to activity.draftData, and then
 * points the screen's grid and list views at those collections. The draftData fields must be
 * filled before the adapters are built, because each adapter is constructed from them. When
 * everything is bound, the presenter's draftRestored subject receives true. Each call appends to
 * the existing lists, so accepting the same Inner twice leaves every entry in them twice.
 */
package com.velvitra.inner.activities

import android.net.Uri
import android.support.v7.widget.CardView
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.horcrux.svg.R as SvgR
import com.velvitra.inner.components.DragGridView
import com.velvitra.inner.components.FileItemsView
import com.velvitra.inner.components.FileListAdapter
import com.velvitra.inner.components.ImageListAdapter
import com.velvitra.inner.components.LinkItemsAdapter
import com.velvitra.inner.components.LinkItemsView
import com.velvitra.inner.services.Inner
import com.velvitra.inner.services.RedPacketInfo
import com.velvitra.inner.util.ImageHelper
import com.velvitra.inner.util.formatTime
import com.velvitra.inner.util.loadImage
import com.velvitra.inner.util.onNoDoubleClick
import com.velvitra.xiner.R
import io.reactivex.functions.Consumer

internal class InnerDataBinder(val activity: NewInnerActivity) : Consumer<Inner> {

    override fun accept(inner: Inner) {

        // restore image data
        for (imageUri in inner.images) {
            // Each entry must be a Uri with a non-null path, or the cast or the !! throws and the
            // restore stops partway.
            activity.draftData.images.add((imageUri as Uri).path!!)
        }

        // restore file data
        for (file in inner.files) {
            activity.draftData.files.add(file)
        }

        // restore link data
        for (link in inner.links) {
            activity.draftData.links.add(link)
        }

        // restore video data
        inner.video?.let {
            // The video layout and its cover view are only changed when the draft has a video, so
            // an absent video leaves them in their current state.
            activity.draftData.video = inner.video
            (activity.findViewById<View>(R.id.new_inner_video_layout) as? CardView)?.visibility = View.VISIBLE
            (activity.findViewById<View>(R.id.new_inner_video_cover) as? ImageView)?.also {
                loadImage(it, activity.draftData.video!!.coverUri)
            }
        }

        // images
        (activity.findViewById<View>(R.id.new_inner_images) as? DragGridView)?.let {
            // The grid adapter is handed draftData.images, so it reads the image paths restored
            // above.
            it.adapter = ImageListAdapter(activity, activity.draftData.images)
        }

        // links
        (activity.findViewById<View>(R.id.new_inner_link_list_layout) as? LinkItemsView)?.let {
            it.adapter = LinkItemsAdapter(activity.draftData.links, activity.itemClickListener, "create", null)
        }
        (activity.findViewById<View>(R.id.new_inner_link_list_layout) as? LinkItemsView)?.refresh()

        // files
        (activity.findViewById<View>(R.id.new_inner_file_list_layout) as? FileItemsView)?.let {
            // fileRemoveListener is handed to the adapter so removing a file goes back through the
            // activity.
            it.adapter = FileListAdapter(0, activity.draftData.files, null, activity.fileRemoveListener, activity.itemClickListener, null)
        }
        (activity.findViewById<View>(R.id.new_inner_file_list_layout) as? FileItemsView)?.refresh()

        // red packet
        if (inner.redPacketData != null) {
            val realMoney = formatTime(inner.redPacketData!!.transAmount)
            // A null remark throws at the !!; the amount is passed through formatTime before it is
            // stored.
            activity.draftData.redPacket = RedPacketInfo(inner.redPacketData!!.remark!!, realMoney, inner.redPacketData!!.size, "")

            (activity.findViewById<View>(R.id.new_inner_red_packet_layout) as? CardView)?.visibility = View.VISIBLE
            (activity.findViewById<View>(R.id.new_inner_red_packet_remark) as? TextView)?.also {
                it.text = activity.draftData.redPacket!!.remark
            }

            if (activity.draftData.redPacket?.coverPath != "") {
                (activity.findViewById<View>(R.id.red_packet_cover_attachment_customize) as? RelativeLayout)?.visibility = View.VISIBLE
                (activity.findViewById<View>(SvgR.id.search_edit_frame) as? ImageView)?.also {
                    loadImage(it, ImageHelper.toOssUrl(activity.draftData.redPacket?.coverPath))
                }
            }

            (activity.findViewById<View>(R.id.new_inner_red_packet_layout) as? CardView)?.onNoDoubleClick {
                val dialog = RedPacketUtil.createRedPacketDialog(activity, true, activity.getString(R.string.red_packet_draft_unlock)) {}
                dialog.show()
            }
        }

        // This is emitted last, after every view above has been bound.
        activity.presenter.draftRestored.onNext(true)
    }

}
