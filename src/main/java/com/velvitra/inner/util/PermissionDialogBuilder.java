/*
 * Fills a ya dialog builder like PermissionAlert does, but with no callback. The first
 * string-resource label goes to b with OpenSettingsAction, which opens this app's App info screen
 * using the context kept here. The second goes to a with the shared NoOpAction, so that choice
 * does nothing further. The context field is the only state OpenSettingsAction reads back from
 * this object.
 */
package com.velvitra.inner.util;

import android.content.Context;
import android.content.DialogInterface;

import org.jetbrains.anko.ya;
import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PermissionDialogBuilder extends Lambda implements Function1 {
   final Context context;

   PermissionDialogBuilder(Context context) {
      super(1);
      this.context = context;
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
      $receiver.b(label, (Function1)(new OpenSettingsAction(this)));
      label = this.context.getString(com.horcrux.svg.R.string.catalyst_copy_button);
      Intrinsics.checkExpressionValueIsNotNull(label, "getString(R.string.cancel)");
      $receiver.a(label, (Function1)NoOpAction.INSTANCE);
   }
}
