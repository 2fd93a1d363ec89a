/*
 * On each emitted value, creates RxPermissions for QRScannerActivity, passes the
 * write-external-storage permission name to c, and hands a StoragePermissionResultConsumer built
 * from this consumer to b.
 */
package com.velvitra.inner.activities;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public final class StoragePermissionConsumer<T> implements Consumer<Object> {
   final QRScannerActivity activity;

   StoragePermissionConsumer(QRScannerActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(Object value) {
      RxPermissions permissions = new RxPermissions(this.activity);
      String permission = "android.permission.WRITE_EXTERNAL_STORAGE";
      permissions.c(permission).b(new StoragePermissionResultConsumer(this));
   }
}
