/*
 * Picks three view ids by the fragment's type, then sets the visibility of the customized and
 * default layouts by whether the cover is non-empty. The cover is loaded into the image only when
 * the customized layout is shown. A missing view, or a root view that is not there yet or any
 * more, is skipped without error.
 */
package com.velvitra.inner.fragments;

import android.view.View;
import android.widget.ImageView;

import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import io.reactivex.functions.Consumer;

/**
 * Shows a chosen cover in the fragment's card: a non-empty cover fills the customized layout of
 * the fragment's type and hides the default one; an empty cover brings the default back.
 */
final class RedPacketLoadConsumer implements Consumer<String> {
    private final RedPacketCoverFragment fragment;

    RedPacketLoadConsumer(RedPacketCoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(String cover) {
        View root = fragment.getView();
        if (root == null) {
            return;
        }
        int customizeId;
        int imageId;
        int defaultId;
        // Type 0 is the main card and type 1 the detail card; any other value falls to the
        // attachment card.
        switch (RedPacketCoverFragment.getType(fragment)) {
            case 0:
                customizeId = R.id.red_packet_cover_main_customize;
                imageId = R.id.red_packet_cover_main_customize_cover;
                defaultId = R.id.red_packet_cover_main_default;
                break;
            case 1:
                customizeId = R.id.red_packet_cover_detail_customize;
                imageId = R.id.red_packet_cover_detail_customize_cover;
                defaultId = R.id.red_packet_cover_detail_default;
                break;
            default:
                customizeId = R.id.red_packet_cover_attachment_customize;
                imageId = com.horcrux.svg.R.id.search_edit_frame;
                // The attachment card has no default layout, so no view is looked up for it.
                defaultId = View.NO_ID;
                break;
        }
        // A null cover counts as empty: for type 1 and a null cover, the detail customize layout
        // goes GONE, the detail default shows and no image loads.
        boolean customized = cover != null && !cover.isEmpty();
        View customize = root.findViewById(customizeId);
        if (customize != null) {
            customize.setVisibility(customized ? View.VISIBLE : View.GONE);
        }
        View defaultView = defaultId == View.NO_ID ? null : root.findViewById(defaultId);
        if (defaultView != null) {
            defaultView.setVisibility(customized ? View.GONE : View.VISIBLE);
        }
        View image = root.findViewById(imageId);
        if (customized && image instanceof ImageView) {
            InnerUtils.loadImage((ImageView) image, cover);
        }
    }
}
