package com.velvitra.inner.services;

import com.velvitra.inner.api2.UserRepository;
import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.bean.base.LogicResult;
import com.velvitra.inner.util.RxBus;

import e.a.a.b.b_2;
import e.a.q_2;
import io.reactivex.functions.Consumer;

/**
 * Singleton that maps the account-cancellation results of UserRepository into FrontResult values
 * for the screens, on the main thread, the way MeService and LoginService do.
 */
public final class UserService {
    public static final UserService INSTANCE = new UserService();

    /**
     * INSTANCE is created before the bus below is initialized; the bus is used only inside the
     * callback, which runs when a result arrives.
     */
    private UserService() {
        UserRepository.instance.observeCancelDetailBus().observeOn(b_2.a()).subscribe(new Consumer<LogicResult<CancelDetail>>() {
            @Override
            public final void accept(LogicResult<CancelDetail> result) {
                c.k.a.f_2.c("logicResult: " + result.getCode() + " --> " + result.getMsg() + " ");
                FrontResult<CancelDetail> frontResult = new FrontResult<>();
                if (result.getCode() == 0) {
                    frontResult.setCode(0);
                    frontResult.setData(result.getData());
                } else {
                    frontResult.generateError(result.getCode());
                }
                cancelDetailBus.post(frontResult);
            }
        });
    }

    private static final RxBus<FrontResult<CancelDetail>> cancelDetailBus = new RxBus<>(0, 1, null);

    public final q_2<FrontResult<CancelDetail>> getCancelDetailObservable() {
        return cancelDetailBus.asObservable();
    }

    /**
     * Revokes a pending account cancellation; the result goes to UserRepository's revoke bus.
     */
    public final void cancelRevoke() {
        UserRepository.instance.cancelRevoke();
    }
}
