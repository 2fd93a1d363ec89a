/*
 * Second step of the new-space flow, created by NewSpaceClickAction. On invoke it takes that
 * action's fragment and passes its activity, NewSpaceActivity's class and an empty Pair array to
 * org.jetbrains.anko.a.a_2.b.
 */
package com.velvitra.inner.fragments;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.velvitra.inner.activities.NewSpaceActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NewSpaceLaunchAction extends Lambda implements Function0 {
   
   NewSpaceLaunchAction(NewSpaceClickAction parent) {
      super(0);
      this.parent = parent;
   }

   @Override
   public Object invoke() {
      this.launch();
      return Unit.INSTANCE;
   }

   public final void launch() {
      Fragment fragment = this.parent.fragment;
      Pair[] params = new Pair[0];
      // requireActivity throws IllegalStateException if the fragment has no activity by the time
      // this runs.
      FragmentActivity activity = fragment.requireActivity();
      org.jetbrains.anko.a.a_2.b(activity, NewSpaceActivity.class, params);
   }

   final NewSpaceClickAction parent;
}
