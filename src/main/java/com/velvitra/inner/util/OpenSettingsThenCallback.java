/*
 * Like OpenSettingsAction, but takes its context from PermissionAlert and, after starting the App
 * info screen for this app, runs that alert's callback.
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

final class OpenSettingsThenCallback extends Lambda implements Function1 {
   final PermissionAlert parent;

   OpenSettingsThenCallback(PermissionAlert parent) {
      super(1);
      this.parent = parent;
   }

   @Override
   public Object invoke(Object it) {
      this.openSettingsAndCallback((DialogInterface)it);
      return Unit.INSTANCE;
   }

   public final void openSettingsAndCallback(@NotNull DialogInterface it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      Intent intent = new Intent();
      intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
      intent.setData(Uri.fromParts("package", this.parent.context.getPackageName(), (String)null));
      PermissionAlert alert = this.parent;
      alert.context.startActivity(intent);
      // The callback runs as soon as startActivity returns, not when the user comes back from
      // settings, since startActivity does not wait for the new screen.
      this.parent.callback.invoke();
   }
}
