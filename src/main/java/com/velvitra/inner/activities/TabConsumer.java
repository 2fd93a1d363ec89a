/*
 * Takes the result of the cancellation-detail request for MainActivity and only sets the
 * visibility of the avatar's red point.
 */
package com.velvitra.inner.activities;

import android.view.View;

import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.services.CancelDetail;
import com.velvitra.xiner.R;

import io.reactivex.functions.Consumer;

/**
 * The account's cancellation detail: a pending request keeps the avatar's red point, none hides it.
 */
final class TabConsumer implements Consumer<FrontResult<CancelDetail>> {
    final MainActivity activity;

    TabConsumer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(FrontResult<CancelDetail> it) {
        // A non-zero code leaves the point as it was, neither shown nor hidden.
        if (it.getCode() != 0) {
            return;
        }
        View avatarPoint = this.activity.findViewById(R.id.main_personal_avatar_red_point);
        // A layout without the point skips the update.
        if (avatarPoint != null) {
            // Data with a null time, or no data at all, counts as no pending request, so the point
            // hides.
            avatarPoint.setVisibility(it.getData() != null && it.getData().getTime() != null ? View.VISIBLE : View.GONE);
        }
    }
}
