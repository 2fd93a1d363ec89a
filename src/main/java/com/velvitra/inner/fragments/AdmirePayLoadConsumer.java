/*
 * Reacts to each emitted event by reading the space id from the hosting activity's intent and
 * asking the fragment's pay presenter to load the payment for that id.
 */
package com.velvitra.inner.fragments;

import android.app.Activity;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

final class AdmirePayLoadConsumer<T> implements Consumer<Object> {
   final AdmirePayFragment fragment;

   AdmirePayLoadConsumer(AdmirePayFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void accept(Object it) {
      Activity activity = this.fragment.getActivity();
      if(activity == null) {
         Intrinsics.throwNpe();
      }

      // A missing spaceId extra gives 0, which is still passed on to loadPayment.
      long spaceId = activity.getIntent().getLongExtra("spaceId", 0L);
      AdmirePayFragment.getPayPresenter(this.fragment).loadPayment(spaceId);
   }
}
