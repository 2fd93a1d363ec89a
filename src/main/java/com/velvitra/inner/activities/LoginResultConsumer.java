/*
 * Handles a login response by its code alone: 0 opens the main screen, and any other code is
 * passed to the shared error handler.
 */
package com.velvitra.inner.activities;

import android.app.Activity;

import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.util.FileCache;
import com.velvitra.inner.util.InnerUtils;

import io.reactivex.functions.Consumer;
import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;

final class LoginResultConsumer<T> implements Consumer<FrontResult<Boolean>> {
    final LoginActivity activity;

    LoginResultConsumer(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(FrontResult<Boolean> it) {
        if (it.getCode() == 0) {
            // The storage client is set up before MainActivity starts, so it is in place when the
            // next screen runs. The Boolean payload is never read, and the empty Pair array means
            // the intent carries no extras.
            FileCache.INSTANCE.initOssClient(activity);
            activity.startActivity(AnkoInternals.createIntent(activity, MainActivity.class, new Pair[0]));
        } else {
            InnerUtils.handleError((Activity)activity, it.getCode(), null, null);
        }
    }
}
