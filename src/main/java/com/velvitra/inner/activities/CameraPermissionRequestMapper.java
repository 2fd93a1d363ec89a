/*
 * An RxJava mapper that ignores the incoming Boolean and passes the CAMERA permission name to the
 * held object's c method for every item, returning the observable it gives back.
 */
package com.velvitra.inner.activities;

import io.reactivex.functions.Function;

final class CameraPermissionRequestMapper<T, R> implements Function<Boolean, e.a.q_2<Boolean>> {
    final com.tbruyelle.rxpermissions2.k_2 permissions;

    CameraPermissionRequestMapper(com.tbruyelle.rxpermissions2.k_2 permissions) {
        this.permissions = permissions;
    }

    @Override
    public final e.a.q_2<Boolean> apply(Boolean granted) {
        return this.permissions.c("android.permission.CAMERA");
    }
}
