/*
 * Holds the user's status and exposes a bus of cancel-detail results. The constructor reads the
 * status from the locally stored self record. It then subscribes a CancelDetailConsumer to
 * UserService's cancel-detail stream on the Android main thread. Observers receive the bus
 * contents through observeCancelDetail.
 */
package com.velvitra.inner.activities;

import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.services.CancelDetail;
import com.velvitra.inner.services.MeService;
import com.velvitra.inner.services.UserData;
import com.velvitra.inner.services.UserService;
import com.velvitra.inner.util.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class UserStatusTracker {
    private final RxBus<FrontResult<CancelDetail>> cancelDetailState = new RxBus<>(0, 1, null);
    /**
     * This stays 0 when no self record is stored, and nothing in this class changes it after
     * construction.
     */
    private int userStatus;

    // Gives CancelDetailConsumer access to the private bus
    public static final RxBus getCancelDetailState(UserStatusTracker tracker) {
        return tracker.cancelDetailState;
    }

    public final e.a.q_2<FrontResult<CancelDetail>> observeCancelDetail() {
        return this.cancelDetailState.asObservable();
    }

    public final int getUserStatus() {
        return this.userStatus;
    }

    public UserStatusTracker() {
        UserData selfFromDb = MeService.INSTANCE.getSelfFromDb();
        if (selfFromDb != null) {
            this.userStatus = selfFromDb.getStatus();
        }
        // Field initializers run before this body, so the bus already exists if the consumer is
        // called during subscription.
        UserService.INSTANCE.getCancelDetailObservable().a(AndroidSchedulers.mainThread()).b(new CancelDetailConsumer(this));
    }
}
