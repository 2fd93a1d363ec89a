/*
 * Shared single-argument lambda that receives a CoordinatorLayout.LayoutParams and leaves it
 * unchanged after checking it is non-null; the cast in invoke throws ClassCastException if
 * anything else is passed.
 */
package com.velvitra.inner.util;

import android.support.design.widget.CoordinatorLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class NoOpBehaviorConfig extends Lambda implements Function1 {
   public static final NoOpBehaviorConfig INSTANCE = new NoOpBehaviorConfig();

   NoOpBehaviorConfig() {
      super(1);
   }

   @Override
   public Object invoke(Object receiver) {
      this.configure((CoordinatorLayout.LayoutParams)receiver);
      return Unit.INSTANCE;
   }

   public final void configure(@NotNull CoordinatorLayout.LayoutParams $receiver) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
   }
}
