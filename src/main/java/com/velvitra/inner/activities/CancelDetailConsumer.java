package com.velvitra.inner.activities;

import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.services.CancelDetail;

/**
 * Hands each cancel-detail result of the user service on to the tracker's bus.
 */
final class CancelDetailConsumer implements e.a.d.f_2<FrontResult<CancelDetail>> {
    final UserStatusTracker tracker;

    CancelDetailConsumer(UserStatusTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void accept(FrontResult<CancelDetail> result) {
        UserStatusTracker.getCancelDetailState(this.tracker).post(result);
    }
}
