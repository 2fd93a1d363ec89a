/*
 * Opens LoginActivity in a fresh task using the context held by its LoginCheckDelayed owner;
 * CLEAR_TASK together with NEW_TASK clears that task's existing activities first, so Back does not
 * return to them.
 */
package com.velvitra.inner.util;

import android.content.Context;
import android.content.Intent;

import com.velvitra.inner.activities.LoginActivity;

final class LoginRedirectRunnable implements Runnable {
    final LoginCheckDelayed owner;

    LoginRedirectRunnable(LoginCheckDelayed owner) {
        this.owner = owner;
    }

    public final void run() {
        Intent intent = new Intent(this.owner.context, LoginActivity.class);
        Context target = this.owner.context;
        // FLAG_ACTIVITY_CLEAR_TASK | FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(32768);
        intent.addFlags(268435456);
        target.startActivity(intent);
    }
}
