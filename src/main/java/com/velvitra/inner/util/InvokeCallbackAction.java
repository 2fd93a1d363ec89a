/*
 * Dialog-click handler that ignores the clicked DialogInterface and runs the callback stored in
 * the PermissionAlert that created it; PermissionAlert passes it to a together with its second
 * label.
 */
package com.velvitra.inner.util;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class InvokeCallbackAction extends Lambda implements Function1 {
   final PermissionAlert parent;

   InvokeCallbackAction(PermissionAlert parent) {
      super(1);
      this.parent = parent;
   }

   @Override
   public Object invoke(Object it) {
      this.invokeCallback((DialogInterface)it);
      return Unit.INSTANCE;
   }

   public final void invokeCallback(@NotNull DialogInterface it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      this.parent.callback.invoke();
   }
}
