/*
 * Dialog-click handler made by PermissionDialogBuilder that opens the system App info screen for
 * this app, where the user can change its permissions.
 */
package com.velvitra.inner.util;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class OpenSettingsAction extends Lambda implements Function1 {
   final PermissionDialogBuilder host;

   OpenSettingsAction(PermissionDialogBuilder host) {
      super(1);
      this.host = host;
   }

   @Override
   public Object invoke(Object it) {
      this.openAppSettings((DialogInterface)it);
      return Unit.INSTANCE;
   }

   public final void openAppSettings(@NotNull DialogInterface it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      Intent intent = new Intent();
      intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
      // The package scheme with this app's package name picks which app's details page opens; the
      // null third argument means the Uri has no fragment.
      intent.setData(Uri.fromParts("package", this.host.context.getPackageName(), (String)null));
      PermissionDialogBuilder builder = this.host;
      builder.context.startActivity(intent);
   }
}
