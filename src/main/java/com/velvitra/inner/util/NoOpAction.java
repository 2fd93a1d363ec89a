/*
 * Shared dialog-click handler that only null-checks the DialogInterface; PermissionDialogBuilder
 * passes it with its second label, so that choice triggers no further work.
 */
package com.velvitra.inner.util;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class NoOpAction extends Lambda implements Function1 {
   public static final NoOpAction INSTANCE = new NoOpAction();

   NoOpAction() {
      super(1);
   }

   @Override
   public Object invoke(Object it) {
      this.ignore((DialogInterface)it);
      return Unit.INSTANCE;
   }

   public final void ignore(@NotNull DialogInterface it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
   }
}
