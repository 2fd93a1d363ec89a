/*
 * An RxJava mapper that discards its Boolean input and, for each item, returns whatever the held
 * object's c method gives for the CAMERA permission name.
 */
package com.velvitra.inner.activities;

import io.reactivex.functions.Function;

final class CameraPermissionRetryMapper<T, R> implements Function<Boolean, e.a.q_2<Boolean>> {
    final com.tbruyelle.rxpermissions2.k_2 permissions;

    CameraPermissionRetryMapper(com.tbruyelle.rxpermissions2.k_2 permissions) {
        this.permissions = permissions;
    }

    @Override
    public final e.a.q_2<Boolean> apply(Boolean granted) {
        return this.permissions.c("android.permission.CAMERA");
    }
}
