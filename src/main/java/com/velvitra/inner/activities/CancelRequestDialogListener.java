/*
 * Fills the two buttons of the pending-cancellation dialog. The login result and user id are kept
 * so that the recall path can pass them on to CancelRequestConsumer, which completes the login
 * only when the user info fetched afterwards comes back with code 0.
 */
package com.velvitra.inner.activities;

import android.content.DialogInterface;

import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.services.UserData;
import com.velvitra.inner.services.UserService;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Buttons of the dialog shown when the account that logged in has a cancellation pending:
 * withdrawing the request revokes it and completes the login; cancelling drops the session.
 */
final class CancelRequestDialogListener extends Lambda<Unit> implements Function1<org.jetbrains.anko.ya<?>, Unit> {
    final LoginResultConsumer2 host;
    final FrontResult<UserData> loginResult;
    final Long userId;

    CancelRequestDialogListener(LoginResultConsumer2 host, FrontResult<UserData> loginResult, Long userId) {
        super(1);
        this.host = host;
        this.loginResult = loginResult;
        this.userId = userId;
    }

    @Override
    public Unit invoke(org.jetbrains.anko.ya<?> builder) {
        final LoginActivity activity = this.host.owner.activity;
        // After the revoke request, the user info is fetched again. Its result is delivered on the
        // main thread and tied to the activity's lifecycle, so it is dropped if the screen goes
        // away first.
        builder.b(activity.getString(R.string.settings_account_cancel_recall), new Function1<DialogInterface, Unit>() {
            @Override
            public Unit invoke(DialogInterface dialog) {
                UserService.INSTANCE.cancelRevoke();
                // CancelRequestConsumer finishes the login from the stored loginResult, not from
                // this fetch; the fetch only decides whether the login proceeds.
                LoginActivity.getLoginPresenter(activity).fetchUserInfo().a(activity.bindToLifecycle()).b(e.a.j.b_2.b()).a(AndroidSchedulers.mainThread()).a(new CancelRequestConsumer(host, loginResult, userId));
                return Unit.INSTANCE;
            }
        });
        builder.a(activity.getString(R.string.cancel), new Function1<DialogInterface, Unit>() {
            @Override
            public Unit invoke(DialogInterface dialog) {
                // On this path the presenter's complete is never called, so the login that raised
                // the dialog does not finish.
                InnerUtils.logout(activity);
                return Unit.INSTANCE;
            }
        });
        return Unit.INSTANCE;
    }
}
