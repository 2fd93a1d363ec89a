/*
 * On the hots fragment's first load, and only while it still has a context, initialises the
 * one-click auth manager with the shared AuthInitCallback. The first-load flag is then cleared.
 */
package com.velvitra.inner.fragments;

import android.content.Context;

import com.velvitra.inner.util.OneClickAuthManager;

import kotlin.jvm.internal.Intrinsics;

final class HotsLoadingDismissRunnable implements Runnable {
   
   HotsLoadingDismissRunnable(HotsResultConsumer parent) {
      this.parent = parent;
   }

   @Override
   public final void run() {
      if(this.parent.parent.getFirstLoad() && this.parent.parent.getContext() != null) {
         OneClickAuthManager authManager = OneClickAuthManager.INSTANCE;
         Context context = this.parent.parent.getContext();
         if(context == null) {
            Intrinsics.throwNpe();
         }

         authManager.initSdk(context, AuthInitCallback.INSTANCE);
      }

      // The flag is cleared even when no context was present, so a later run of this runnable
      // skips the init.
      this.parent.parent.setFirstLoad(false);
   }

   final HotsResultConsumer parent;
}
