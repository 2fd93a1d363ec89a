/*
 * A no-argument Kotlin function object. When invoked, it opens MainActivity with the extra
 * fromLogin set to true, as the only activity in a fresh task, and returns Unit.
 */
package com.velvitra.inner.util;

import android.content.Context;
import android.content.Intent;

import com.velvitra.inner.activities.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MainLaunchAction extends Lambda implements Function0 {
    final Context context;

    MainLaunchAction(Context context) {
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
        // A null context throws a NullPointerException before any intent is built.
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
        // CLEAR_TASK wipes the existing task only when it is paired with NEW_TASK. NEW_TASK also
        // lets a context that is not an activity start the screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startContext.startActivity(intent);
    }
}
