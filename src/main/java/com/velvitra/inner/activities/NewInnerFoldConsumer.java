/*
 * Collapses the attachment panel of NewInnerActivity whenever an event arrives, ignoring the
 * event's value. It hides the unfolded attachment layout, the found-new-link layout and the
 * unfolded setting button. It then shows the folded shadow view and asks the add-attachment layout
 * to lay itself out again. Each view is fetched by id and skipped if it is missing or of another
 * type.
 */
package com.velvitra.inner.activities;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.loopeer.shadow.ShadowView;
import com.velvitra.xiner.R;

import io.reactivex.functions.Consumer;

final class NewInnerFoldConsumer<T> implements Consumer<Object> {
    final NewInnerActivity activity;

    NewInnerFoldConsumer(NewInnerActivity newInnerActivity) {
        this.activity = newInnerActivity;
    }

    @Override
    public final void accept(Object obj) {
        View unfoldView = this.activity.findViewById(R.id.new_inner_attachment_unfold_layout);
        LinearLayout linearLayout = unfoldView instanceof LinearLayout ? (LinearLayout) unfoldView : null;
        if (linearLayout != null) {
            // GONE (8) gives up the view's space, unlike INVISIBLE (4), so the views around it can
            // take that room.
            linearLayout.setVisibility(8);
        }
        View linkView = this.activity.findViewById(R.id.new_inner_found_new_link_layout);
        RelativeLayout relativeLayout = linkView instanceof RelativeLayout ? (RelativeLayout) linkView : null;
        if (relativeLayout != null) {
            relativeLayout.setVisibility(8);
        }
        View settingView = this.activity.findViewById(R.id.new_inner_setting_button_unfold);
        CardView cardView = settingView instanceof CardView ? (CardView) settingView : null;
        if (cardView != null) {
            cardView.setVisibility(8);
        }
        View foldView = this.activity.findViewById(R.id.new_inner_attachment_fold_layout);
        ShadowView shadowView = foldView instanceof ShadowView ? (ShadowView) foldView : null;
        if (shadowView != null) {
            // VISIBLE (0) puts the folded shadow view in place of the three views just removed.
            shadowView.setVisibility(0);
        }
        View addView = this.activity.findViewById(R.id.new_inner_add_attachment_layout);
        LinearLayout addLayout = addView instanceof LinearLayout ? (LinearLayout) addView : null;
        if (addLayout != null) {
            // This comes last, after every visibility change above has been applied.
            addLayout.requestLayout();
        }
    }
}
