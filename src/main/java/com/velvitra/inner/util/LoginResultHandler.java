/*
 * Handles the server reply to a one-click login. On a success code it branches on the returned
 * user's status, shows the reply message as a toast and may start a follow-up request. In every
 * case it then closes the SDK login page and clears OneClickAuthManager's initialized flag, so the
 * next initSdk call sets the SDK up again.
 */
package com.velvitra.inner.util;

import android.content.Context;
import android.widget.Toast;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.services.LoginService;
import com.velvitra.inner.services.UserData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

final class LoginResultHandler<T> implements Consumer<FrontResult<UserData>> {

    final Context context;

    @Override
    public final void accept(FrontResult<UserData> result) {
        Toast toast;
        Long userId;
        showResult: {
            // Codes 0 and 3001 both count as success; any other code goes straight to the toast
            // below. getMsg() is looked up as a string resource id.
            if (result.getCode() == 0 || result.getCode() == 3001) {
                UserData userData = result.getData();
                userId = userData.getUserId();
                // Status 0 shows the toast once, posts the push device id and lets
                // FrontResultConsumer handle that reply on the main thread; the break skips the
                // second toast.
                if (userData.getStatus() == 0) {
                    toast = Toast.makeText(this.context, this.context.getString(result.getMsg()), 0);
                    toast.show();
                    LoginService.INSTANCE.postAliPushDeviceId().b(e.a.j.b_2.b()).a(AndroidSchedulers.mainThread()).a(new FrontResultConsumer(this, result, userId));
                    break showResult;
                }
                // Any status other than 0 or 1 ends with no toast at all.
                if (userData.getStatus() != 1) {
                    break showResult;
                }
                LoginService loginService = LoginService.INSTANCE;
                long l;
                // A null user id is sent as 0.
                if (userId != null) {
                    l = userId.longValue();
                } else {
                    l = 0L;
                }
                // Status 1 then falls through to the toast below.
                loginService.alertOneClickCancel(l);
            }
            toast = Toast.makeText(context, context.getString(result.getMsg()), 0);
            toast.show();
        }
        // Runs after every branch, including both early breaks.
        PhoneNumberAuthHelper helper = OneClickAuthManager.getAuthHelper(OneClickAuthManager.INSTANCE);
        if (helper != null) {
            helper.quitLoginPage();
        }
        OneClickAuthManager.INSTANCE.setInitialized(false);
    }

    LoginResultHandler(Context context) {
        this.context = context;
    }
}
