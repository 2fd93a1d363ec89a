package com.velvitra.inner.components;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.velvitra.xiner.R;

import io.reactivex.functions.Consumer;

/**
 * Consumer that returns the detail screen to its plain state: gallery, audio and soft-button
 * panels gone, gallery and audio buttons visible, presenter told the panel is closed. The emitted
 * value is ignored.
 */
final class DetailPanelReset<T> implements Consumer<Object> {
    final InnerDetailFragment fragment;

    DetailPanelReset(InnerDetailFragment fragment) {
        this.fragment = fragment;
    }

    // Hides the gallery and audio panels, shows their buttons again and resets the input mode.
    @Override
    public final void accept(Object it) {
        View view = this.fragment.getView().findViewById(R.id.inner_detail_gallery);
        LinearLayout linearLayout;
        // Each lookup tolerates a missing or differently typed view by skipping it, so layouts
        // without one of these views still reset the rest.
        if (!(view instanceof LinearLayout)) {
            view = null;
        }
        linearLayout = (LinearLayout) view;
        if (linearLayout != null) {
            linearLayout.setVisibility(8);
        }
        view = this.fragment.getView().findViewById(R.id.inner_detail_audio);
        if (!(view instanceof LinearLayout)) {
            view = null;
        }
        linearLayout = (LinearLayout) view;
        if (linearLayout != null) {
            linearLayout.setVisibility(8);
        }
        view = this.fragment.getView().findViewById(R.id.inner_detail_soft_button);
        RelativeLayout relativeLayout;
        if (!(view instanceof RelativeLayout)) {
            view = null;
        }
        relativeLayout = (RelativeLayout) view;
        if (relativeLayout != null) {
            relativeLayout.setVisibility(8);
        }
        view = this.fragment.getView().findViewById(R.id.inner_detail_gallery_button);
        if (!(view instanceof RelativeLayout)) {
            view = null;
        }
        relativeLayout = (RelativeLayout) view;
        if (relativeLayout != null) {
            relativeLayout.setVisibility(0);
        }
        view = this.fragment.getView().findViewById(R.id.inner_detail_audio_button);
        if (!(view instanceof RelativeLayout)) {
            view = null;
        }
        relativeLayout = (RelativeLayout) view;
        if (relativeLayout != null) {
            relativeLayout.setVisibility(0);
        }
        InnerDetailFragment detailFragment = this.fragment;
        EditText editText;
        View editView = detailFragment.getView().findViewById(R.id.inner_detail_edit);
        if (!(editView instanceof EditText)) {
            editView = null;
        }
        editText = (EditText) editView;
        // editText is null when the edit view is absent or not an EditText; it is passed on
        // anyway.
        detailFragment.updateSoftInput(0, editText);
        // Runs last, so the presenter's flag only flips once the views already match it.
        this.fragment.setEmoticonShowing(false);
    }
}
