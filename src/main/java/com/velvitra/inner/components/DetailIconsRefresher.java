/*
 * Restores the detail screen's input toolbar icons each time an RxJava stream emits, and ignores
 * the emitted value. It first calls InnerDetailFragment.resetIcons. It then looks up four
 * ImageViews under the fragment's root view and passes each one, with its own drawable resource,
 * to Ua.a. Because those calls come after resetIcons, these four pairings are applied last on
 * every emission.
 */
package com.velvitra.inner.components;

import android.view.View;
import android.widget.ImageView;

import com.velvitra.xiner.R;

import io.reactivex.functions.Consumer;

final class DetailIconsRefresher implements Consumer<Object> {
    /**
     * This fragment's root view is looked up on every emission, so getRootView must return a
     * non-null view whenever the stream emits.
     */
    final InnerDetailFragment detail;

    DetailIconsRefresher(InnerDetailFragment detail) {
        super();
        this.detail = detail;
    }

    /**
     * A missing or wrongly typed view only skips its own icon, so the other icons are still
     * handled.
     */
    public final void accept(Object it) {
        InnerDetailFragment.resetIcons(this.detail);
        View imageButtonView = this.detail.getRootView().findViewById(R.id.inner_detail_image_button_icon);
        ImageView imageButtonIcon = !(imageButtonView instanceof ImageView) ? null : (ImageView) imageButtonView;
        if (imageButtonIcon != null) {
            org.jetbrains.anko.Ua.a(imageButtonIcon, R.drawable.ic_add_inner_image);
        }
        View galleryButtonView = this.detail.getRootView().findViewById(R.id.inner_detail_gallery_button_icon);
        ImageView galleryButtonIcon = !(galleryButtonView instanceof ImageView) ? null : (ImageView) galleryButtonView;
        if (galleryButtonIcon != null) {
            org.jetbrains.anko.Ua.a(galleryButtonIcon, R.drawable.ic_add_inner_collect);
        }
        View audioButtonView = this.detail.getRootView().findViewById(R.id.inner_detail_audio_button_icon);
        ImageView audioButtonIcon = !(audioButtonView instanceof ImageView) ? null : (ImageView) audioButtonView;
        if (audioButtonIcon != null) {
            org.jetbrains.anko.Ua.a(audioButtonIcon, R.drawable.ic_audio);
        }
        View redPacketButtonView = this.detail.getRootView().findViewById(R.id.inner_detail_red_packet_button_icon);
        ImageView redPacketButtonIcon = !(redPacketButtonView instanceof ImageView) ? null : (ImageView) redPacketButtonView;
        if (redPacketButtonIcon != null) {
            org.jetbrains.anko.Ua.a(redPacketButtonIcon, R.drawable.ic_red_packet_comment);
        }
    }
}
