/*
 * Same branch as LoginCheckAction, but always passes false to startAuth, and in the other branch
 * waits one second before LoginRedirectRunnable opens LoginActivity.
 */
package com.velvitra.inner.util;

import android.content.Context;
import android.os.Handler;

import com.velvitra.inner.RuntimeSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LoginCheckDelayed extends Lambda implements Function0 {
    final Context context;

    LoginCheckDelayed(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public Object invoke() {
        this.checkLoginDelayed();
        return Unit.INSTANCE;
    }

    public final void checkLoginDelayed() {
        // In the other branch, new Handler() binds to the calling thread's Looper, so this must
        // run on a thread that has one, such as the main thread, or the constructor throws.
        if(RuntimeSettings.INSTANCE.isAnalyticsEnabled()) {
            OneClickAuthManager.INSTANCE.startAuth(this.context, false);
        } else {
            (new Handler()).postDelayed(new LoginRedirectRunnable(this), 1000L);
        }
    }
}
