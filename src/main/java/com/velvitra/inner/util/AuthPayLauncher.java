/*
 * Starts an Alipay authorization or payment on a new background thread, so the blocking SDK call
 * stays off the caller's thread. Each runnable later reports its result map to the given Handler,
 * with what set to 2 for authorization and 1 for payment.
 */
package com.velvitra.inner.util;

import android.app.Activity;
import android.os.Handler;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AuthPayLauncher {

    public static void startAuth(@NotNull Activity activity, @NotNull String authSign, @NotNull Handler mHandler) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(authSign, "authSign");
        Intrinsics.checkParameterIsNotNull(mHandler, "mHandler");
        AuthTaskRunnable authRunnable = new AuthTaskRunnable(activity, authSign, mHandler);
        // A fresh thread is made per call and nothing waits for it, so this method returns before
        // the SDK call finishes.
        new Thread(authRunnable).start();
    }

    public static void startPay(@NotNull Activity activity, @NotNull String paySign, @NotNull Handler mHandler) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(paySign, "paySign");
        Intrinsics.checkParameterIsNotNull(mHandler, "mHandler");
        PayTaskRunnable payRunnable = new PayTaskRunnable(activity, paySign, mHandler);
        new Thread(payRunnable).start();
    }
}
