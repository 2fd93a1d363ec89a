/*
 * Handles the new-space click. It records a new_space event with an empty parameter map, then
 * passes a NewSpaceLaunchAction to InnerUtils.checkAndRun with false. The launch therefore runs
 * only if and when that helper invokes the action.
 */
package com.velvitra.inner.fragments;

import android.content.Context;

import com.velvitra.inner.util.EventTracker;
import com.velvitra.inner.util.InnerUtils;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NewSpaceClickAction extends Lambda implements Function0 {
   
   NewSpaceClickAction(SpacesFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      this.launchNewSpace();
      return Unit.INSTANCE;
   }

   public final void launchNewSpace() {
      EventTracker tracker = EventTracker.instance;
      Context context = this.fragment.getContext();
      if(context == null) {
         Intrinsics.throwNpe();
      }

      // The event is tracked before checkAndRun, so it is recorded even when the launch does not
      // happen.
      tracker.trackEvent(context, "new_space", new LinkedHashMap<>());
      NewSpaceLaunchAction launchAction = new NewSpaceLaunchAction(this);
      Context checkContext = this.fragment.getContext();
      if(checkContext == null) {
         Intrinsics.throwNpe();
      }

      InnerUtils.checkAndRun(checkContext, launchAction, false);
   }

   final SpacesFragment fragment;
}
