/*
 * A Consumer bound to one InnerDetailFragment; it ignores the value it receives, and each call
 * switches the fragment's screen from its open panels back to the two toggle buttons.
 */
package com.velvitra.inner.components;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.velvitra.xiner.R;

import e.a.d.Consumer;

final class DetailLayoutConsumer<T> implements Consumer<Object> {
    DetailLayoutConsumer(InnerDetailFragment fragment) {
        this.owner = fragment;
    }

    // Hides the gallery, audio and soft-button panels and shows their toggle buttons.
    @Override
    public final void accept(Object value) {
        // Requires owner.getView() to return a view: each of the five lookups calls findViewById
        // on it directly.
        View found = this.owner.getView().findViewById(R.id.inner_detail_gallery);
        // A missing view, or one of another class, is skipped rather than cast, so a layout that
        // lacks a panel still works.
        if(!(found instanceof LinearLayout)) {
            found = null;
        }

        LinearLayout panel = (LinearLayout)found;
        if(panel != null) {
            // 8 is View.GONE, so the panel also stops taking layout space.
            panel.setVisibility(8);
        }

        found = this.owner.getView().findViewById(R.id.inner_detail_audio);
        if(!(found instanceof LinearLayout)) {
            found = null;
        }

        panel = (LinearLayout)found;
        if(panel != null) {
            panel.setVisibility(8);
        }

        found = this.owner.getView().findViewById(R.id.inner_detail_soft_button);
        if(!(found instanceof RelativeLayout)) {
            found = null;
        }

        RelativeLayout buttonLayout = (RelativeLayout)found;
        if(buttonLayout != null) {
            buttonLayout.setVisibility(8);
        }

        found = this.owner.getView().findViewById(R.id.inner_detail_gallery_button);
        if(!(found instanceof RelativeLayout)) {
            found = null;
        }

        RelativeLayout shownLayout = (RelativeLayout)found;
        if(shownLayout != null) {
            // 0 is View.VISIBLE.
            shownLayout.setVisibility(0);
        }

        buttonLayout = null;
        found = this.owner.getView().findViewById(R.id.inner_detail_audio_button);
        if(found instanceof RelativeLayout) {
            buttonLayout = (RelativeLayout)found;
        }

        shownLayout = buttonLayout;
        if(buttonLayout != null) {
            shownLayout.setVisibility(0);
        }

    }

   /**
    * The fragment whose view is searched; set once by the package-private constructor.
    */
   final InnerDetailFragment owner;
}
