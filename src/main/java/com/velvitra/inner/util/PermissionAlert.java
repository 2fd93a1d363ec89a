/*
 * Single-argument lambda that fills a dialog builder of type ya with two labelled actions, each
 * label taken from a string resource. The first label is paired, through b, with
 * OpenSettingsThenCallback, and the second, through a, with InvokeCallbackAction. Both handlers
 * keep a reference to this object and read its context and callback, so the callback runs
 * whichever of the two is chosen.
 */
package com.velvitra.inner.util;

import android.content.Context;
import android.content.DialogInterface;

import org.jetbrains.anko.ya;
import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PermissionAlert extends Lambda implements Function1 {
   final Context context;
   final Function0 callback;

   PermissionAlert(Context context, Function0 callback) {
      super(1);
      this.context = context;
      this.callback = callback;
   }

   @Override
   public Object invoke(Object receiver) {
      this.buildAlert((ya)receiver);
      return Unit.INSTANCE;
   }

   public final void buildAlert(@NotNull ya<? extends DialogInterface> $receiver) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      String label = this.context.getString(com.velvitra.xiner.R.string.settings_permission_alert_confirm);
      Intrinsics.checkExpressionValueIsNotNull(label, "getString(R.string.setti\u2026permission_alert_confirm)");
      $receiver.b(label, (Function1)(new OpenSettingsThenCallback(this)));
      label = this.context.getString(com.horcrux.svg.R.string.catalyst_copy_button);
      Intrinsics.checkExpressionValueIsNotNull(label, "getString(R.string.cancel)");
      $receiver.a(label, (Function1)(new InvokeCallbackAction(this)));
   }
}
