package com.velvitra.inner.components;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/** Storage granted: the chain switches to the permission to read the pictures. */
final class PermissionResultHandler implements Function<Boolean, ObservableSource<Boolean>> {
    final com.tbruyelle.rxpermissions2.k_2 permissions;

    PermissionResultHandler(com.tbruyelle.rxpermissions2.k_2 permissions) {
        this.permissions = permissions;
    }

    @Override
    public ObservableSource<Boolean> apply(Boolean granted) {
        return permissions.c("android.permission.READ_EXTERNAL_STORAGE");
    }
}
