/*
 * Shows or hides the private-profile tag from a boolean result. Any non-zero code returns early
 * and leaves the tag as it was.
 */
package com.velvitra.inner.activities;

import android.support.v7.widget.CardView;
import android.view.View;

import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.xiner.R;

import io.reactivex.functions.Consumer;

final class SpaceProfilePrivateConsumer<T> implements Consumer<FrontResult<Boolean>> {
    final SpaceDetailActivity activity;

    SpaceProfilePrivateConsumer(SpaceDetailActivity spaceDetailActivity) {
        this.activity = spaceDetailActivity;
    }

    public final void accept(FrontResult<Boolean> frontResult) {
        if (frontResult.getCode() != 0) {
            return;
        }
        // false sets the tag to GONE (8) and true sets it to VISIBLE (0). Both branches skip the
        // view if it is missing or is not a CardView.
        if (!((Boolean) frontResult.getData()).booleanValue()) {
            View findViewById = this.activity.findViewById(R.id.space_profile_private_tag);
            if (!(findViewById instanceof CardView)) {
                findViewById = null;
            }
            CardView cardView = (CardView) findViewById;
            if (cardView != null) {
                cardView.setVisibility(8);
            }
        } else {
            View findViewById2 = this.activity.findViewById(R.id.space_profile_private_tag);
            if (!(findViewById2 instanceof CardView)) {
                findViewById2 = null;
            }
            CardView cardView2 = (CardView) findViewById2;
            if (cardView2 != null) {
                cardView2.setVisibility(0);
            }
        }
    }
}
