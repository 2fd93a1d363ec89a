package com.velvitra.inner.activities;

import com.velvitra.inner.RuntimeSettings;
import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.services.LoginService;
import com.velvitra.inner.services.UserData;
import com.velvitra.inner.util.InnerUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

/**
 * Takes the user info fetched after a login: on success the push device id is posted, the login
 * completes and the callback that waited for it runs; any other code goes to handleError and the
 * screen stays.
 */
final class CancelRequestConsumer implements Consumer<FrontResult<UserData>> {
    final LoginResultConsumer2 host;
    final FrontResult<UserData> loginResult;
    final Long userId;

    CancelRequestConsumer(LoginResultConsumer2 host, FrontResult<UserData> loginResult, Long userId) {
        this.host = host;
        this.loginResult = loginResult;
        this.userId = userId;
    }

    @Override
    public final void accept(FrontResult<UserData> result) {
        LoginActivity activity = this.host.owner.activity;
        if (result.getCode() != 0) {
            InnerUtils.handleError(activity, result.getCode(), null, null);
            return;
        }
        LoginService.INSTANCE.postAliPushDeviceId().b(e.a.j.b_2.b()).a(AndroidSchedulers.mainThread()).a(NoOpResultConsumer.INSTANCE);
        LoginActivity.getLoginPresenter(activity).complete(this.loginResult);
        // As after a one-click login (ProfileSignInRunnable): what waited for the login runs now.
        RuntimeSettings.INSTANCE.getCallback().invoke();
    }

    /** The device id reply needs no answer on the login screen. */
    static final class NoOpResultConsumer implements Consumer<Object> {
        static final NoOpResultConsumer INSTANCE = new NoOpResultConsumer();

        @Override
        public void accept(Object it) {
        }
    }
}
