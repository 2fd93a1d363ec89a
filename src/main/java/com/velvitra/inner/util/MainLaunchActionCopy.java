/*
 * A no-argument Kotlin function object. When invoked, it starts MainActivity with fromLogin set to
 * true, clears the current task so MainActivity stands alone, and returns Unit.
 */
package com.velvitra.inner.util;

import android.content.Context;
import android.content.Intent;

import com.velvitra.inner.activities.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MainLaunchActionCopy extends Lambda implements Function0 {
    final Context context;

    MainLaunchActionCopy(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public Object invoke() {
        launchMainActivity();
        return Unit.INSTANCE;
    }

    public final void launchMainActivity() {
        Context launchContext = this.context;
        // The null check throws a NullPointerException before the intent exists.
        if (launchContext == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intent intent = new Intent(launchContext, MainActivity.class);
        intent.putExtra("fromLogin", true);
        Context startContext = this.context;
        if (startContext == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // NEW_TASK is required for CLEAR_TASK to take effect, and it lets a context that is not an
        // activity start MainActivity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startContext.startActivity(intent);
    }
}
