/*
 * Hides the settings red point on the Me screen when a cancel-detail result arrives with code 0.
 */
package com.velvitra.inner.activities;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;

import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.services.CancelDetail;
import com.velvitra.xiner.R;

final class HideRedPointConsumer<T> implements e.a.d.f_2<FrontResult<CancelDetail>> {

    final MeActivity activity;


    @Override
    public final void accept(FrontResult<CancelDetail> result) {
        // Any non-zero code leaves the red point as it is.
        if (result.getCode() == 0) {
            View view = this.activity.findViewById(R.id.me_setting_red_point);
            // A missing view, or one that is not a CardView, becomes null and is ignored; 8 is
            // View.GONE, so a hidden point also gives up its space.
            FrameLayout markView = (CardView)((view instanceof CardView) ? view : null);
            if (markView != null) {
                markView.setVisibility(8);
            }
        }

    }


    HideRedPointConsumer(MeActivity activity) {
        this.activity = activity;
    }
}
