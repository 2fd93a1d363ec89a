/*
 * On each RxJava emission, checks whether the comment being written is empty and, if it is,
 * switches the detail screen's input area back to its empty layout. Empty means the presenter's
 * content is null or has zero length and its comment body is null. In that case six views under
 * the fragment's root change visibility. The edit field is then passed to updateSoftInput, the
 * input helper is refreshed and the toolbar is disabled, in that order.
 */
package com.velvitra.inner.components;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.velvitra.xiner.R;

import io.reactivex.functions.Consumer;

final class EmptyInputLayoutUpdater implements Consumer<Object> {
    final InnerDetailFragment detail;

    EmptyInputLayoutUpdater(InnerDetailFragment detail) {
        super();
        this.detail = detail;
    }

    public final void accept(Object it) {
        CharSequence content = this.detail.getPresenter().getContent();
        // Both conditions must hold. Typed text without a comment body, or a comment body without
        // text, leaves the current layout untouched.
        if ((content == null || content.length() == 0) && this.detail.getPresenter().getCommentBody() == null) {
            // Visibility 0 is View.VISIBLE and 8 is View.GONE. The gallery panel, soft button and
            // audio button are shown, while the audio panel, gallery button and its red point are
            // removed from the layout.
            View found = this.detail.getRootView().findViewById(R.id.inner_detail_gallery);
            LinearLayout gallery = !(found instanceof LinearLayout) ? null : (LinearLayout) found;
            if (gallery != null) {
                gallery.setVisibility(0);
            }

            found = this.detail.getRootView().findViewById(R.id.inner_detail_audio);
            LinearLayout audio = !(found instanceof LinearLayout) ? null : (LinearLayout) found;
            if (audio != null) {
                audio.setVisibility(8);
            }

            found = this.detail.getRootView().findViewById(R.id.inner_detail_soft_button);
            RelativeLayout softButton = !(found instanceof RelativeLayout) ? null : (RelativeLayout) found;
            if (softButton != null) {
                softButton.setVisibility(0);
            }

            found = this.detail.getRootView().findViewById(R.id.inner_detail_audio_button);
            RelativeLayout audioButton = !(found instanceof RelativeLayout) ? null : (RelativeLayout) found;
            if (audioButton != null) {
                audioButton.setVisibility(0);
            }

            found = this.detail.getRootView().findViewById(R.id.inner_detail_gallery_button);
            RelativeLayout galleryButton = !(found instanceof RelativeLayout) ? null : (RelativeLayout) found;
            if (galleryButton != null) {
                galleryButton.setVisibility(8);
            }

            found = this.detail.getRootView().findViewById(R.id.inner_detail_gallery_button_red_point);
            CardView redPoint = !(found instanceof CardView) ? null : (CardView) found;
            if (redPoint != null) {
                redPoint.setVisibility(8);
            }

            InnerDetailFragment fragment = this.detail;
            found = fragment.getRootView().findViewById(R.id.inner_detail_edit);
            // The edit field is passed as null when the root has no EditText with this id, and the
            // mode argument is fixed at 1 here.
            fragment.updateSoftInput(1, !(found instanceof EditText) ? null : (EditText) found);
            InnerDetailFragment.getInputHelper(this.detail).refresh();
            // Disabling the toolbar is the last step, after the soft input has been updated and
            // the input helper refreshed.
            InnerDetailFragment.getToolbar(this.detail).setEnabled(false);
        }

    }
}
