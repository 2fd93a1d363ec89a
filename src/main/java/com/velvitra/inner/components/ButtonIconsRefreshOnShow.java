/*
 * An RxJava consumer that ignores its input and calls InnerDetailFragment.onShow on the held
 * fragment. It then passes four ImageViews from the fragment's root view to Ua.a, each with a
 * fixed drawable. The drawables match those used by ButtonIconsRefreshOnClear, so both paths give
 * these icons the same images.
 */
package com.velvitra.inner.components;

import android.view.View;
import android.widget.ImageView;

import com.velvitra.xiner.R;

import org.jetbrains.anko.Ua;

import io.reactivex.functions.Consumer;

final class ButtonIconsRefreshOnShow<T> implements Consumer<Object> {
    final InnerDetailFragment detailFragment;

    ButtonIconsRefreshOnShow(InnerDetailFragment innerDetailFragment) {
        this.detailFragment = innerDetailFragment;
    }

    @Override
    public final void accept(Object it) {
        // onShow runs before the icons are touched, so the icon updates come after it returns.
        InnerDetailFragment.onShow(this.detailFragment);
        View imageButton = this.detailFragment.getRootView().findViewById(R.id.inner_detail_image_button_icon);
        // A missing id makes findViewById return null, which fails instanceof just as a view of
        // another type does. Both cases are skipped without a cast error.
        if(!(imageButton instanceof ImageView)) {
            imageButton = null;
        }
        ImageView imageIcon = (ImageView)imageButton;
        if(imageIcon != null) {
            Ua.a(imageIcon, R.drawable.ic_add_inner_image);
        }
        View galleryButton = this.detailFragment.getRootView().findViewById(R.id.inner_detail_gallery_button_icon);
        if(!(galleryButton instanceof ImageView)) {
            galleryButton = null;
        }
        ImageView galleryIcon = (ImageView)galleryButton;
        if(galleryIcon != null) {
            Ua.a(galleryIcon, R.drawable.ic_add_inner_collect);
        }
        // Each icon is handled on its own, so one missing icon does not stop the others from being
        // set.
        View audioButton = this.detailFragment.getRootView().findViewById(R.id.inner_detail_audio_button_icon);
        if(!(audioButton instanceof ImageView)) {
            audioButton = null;
        }
        ImageView audioIcon = (ImageView)audioButton;
        if(audioIcon != null) {
            Ua.a(audioIcon, R.drawable.ic_audio);
        }
        View redPacketButton = this.detailFragment.getRootView().findViewById(R.id.inner_detail_red_packet_button_icon);
        if(!(redPacketButton instanceof ImageView)) {
            redPacketButton = null;
        }
        ImageView redPacketIcon = (ImageView)redPacketButton;
        if(redPacketIcon != null) {
            Ua.a(redPacketIcon, R.drawable.ic_red_packet_comment);
        }
    }
}
