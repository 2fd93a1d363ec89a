package com.velvitra.inner.activities;

import com.velvitra.inner.util.InnerUtils;

import io.reactivex.functions.Consumer;

/**
 * Storage and phone state are asked for at launch and login; a refusal is told, and the app goes on without them.
 */
final class PermissionResultConsumer implements Consumer<Boolean> {
    final MainActivity activity;

    PermissionResultConsumer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Boolean it) {
        if (!it) {
            InnerUtils.banPermissionAlert(this.activity);
        }
    }
}
