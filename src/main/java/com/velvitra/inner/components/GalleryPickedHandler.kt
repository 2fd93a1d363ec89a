/*
 * Handles a picked gallery image by storing its path and url in the owning fragment's view model
 * and switching the comment bar into image mode. invoke only delegates to updateCommentImage. That
 * method first writes the view-model state, then shows the image preview, then restyles the
 * buttons and hides the gallery and soft-button panels. Each view is looked up from the owner's
 * root view with a safe cast, so a missing or differently typed view is skipped instead of
 * failing.
 */
package com.velvitra.inner.components

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.velvitra.inner.services.GalleryData
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R

class GalleryPickedHandler: (GalleryData) -> Unit{

    /**
     * Set once by the constructor. Every update reads the fragment's view model and root view
     * through it.
     */
    private lateinit var owner : InnerDetailFragment

    constructor(
        owner: InnerDetailFragment
    ) {
        this.owner = owner
    }

    override fun invoke(galleryData: GalleryData) {
        updateCommentImage(galleryData)
    }

    fun updateCommentImage(galleryData: GalleryData) {
        this.owner.viewModel.title = (galleryData.uri as String).removePrefix("file://")
        this.owner.viewModel.addLatestGallery(galleryData.uri!!)
        // url is required too, and !! throws if it is null. By that point title and the
        // latest-gallery entry have already been written.
        this.owner.viewModel.subTitle = galleryData.url!!
        (this.owner.getView().findViewById<View>(R.id.inner_detail_comment_image_layout) as? RelativeLayout)?.setVisibility(View.VISIBLE)
        (this.owner.getView().findViewById<View>(R.id.inner_detail_comment_image) as? ImageView)?.let{
            // Loads from title, so it must run after title is assigned above.
            InnerUtils.loadNormalImage(it,this.owner.viewModel.title)
        }
        (this.owner.getView().findViewById<View>(R.id.inner_detail_send_button) as? RelativeLayout)?.setBackgroundColor(InnerUtils.colorFromHex("#66C2B9"))
        (this.owner.getView().findViewById<View>(R.id.inner_detail_send_button_text) as? TextView)?.setTextColor(InnerUtils.colorFromHex("#FFFFFF"))
        (this.owner.getView().findViewById<View>(R.id.inner_detail_audio_button_icon) as? ImageView)?.setImageResource(R.drawable.ic_audio_unable)
        (this.owner.getView().findViewById<View>(R.id.inner_detail_red_packet_button_icon) as? ImageView)?.setImageResource(R.drawable.ic_red_packet_comment_disable)
        (this.owner.getView().findViewById<View>(R.id.inner_detail_gallery) as? LinearLayout)?.setVisibility(View.GONE)
        (this.owner.getView().findViewById<View>(R.id.inner_detail_soft_button) as? RelativeLayout)?.setVisibility(View.GONE)
        (this.owner.getView().findViewById<View>(R.id.inner_detail_gallery_button) as? RelativeLayout)?.setVisibility(View.VISIBLE)
        (this.owner.getView().findViewById<View>(R.id.inner_detail_audio_button) as? RelativeLayout)?.setVisibility(View.VISIBLE)
        this.owner.updateSoftInput(0, (this.owner.getView().findViewById<View>(R.id.inner_detail_edit) as? EditText))
        // Runs last, after the soft input is updated, so the send button is enabled only once the
        // whole layout is in image mode.
        this.owner.setButtonEnable(true)
    }
}
