/*
 * Handles the result of a pay-order request. On code 0 the returned order string is stored in the
 * fragment's pay presenter, and payment is then started from the activity with the presenter's pay
 * info and the fragment's handler. Any other code is passed, with the activity, to
 * InnerUtils.handleError.
 */
package com.velvitra.inner.fragments;

import android.support.v4.app.FragmentActivity;

import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.util.AuthPayLauncher;
import com.velvitra.inner.util.InnerUtils;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

final class AdmirePayResultConsumer<T> implements Consumer<FrontResult<String>> {
   
   AdmirePayResultConsumer(AdmirePayFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void accept(FrontResult<String> result) {
      FragmentActivity activity;
      // Code 0 is the only success case, and its data must then be non-null or the null check
      // throws. For example, code 0 with data "X" stores "X" and starts payment; any non-zero code
      // only reports that code.
      if(result.getCode() == 0) {
         String data = result.getData();
         if(data == null) {
            Intrinsics.throwNpe();
         }

         AdmirePayFragment.getPayPresenter(this.fragment).setPayOrder(data);
         activity = this.fragment.getActivity();
         if(activity == null) {
            Intrinsics.throwNpe();
         }

         AuthPayLauncher.startPay(activity, AdmirePayFragment.getPayPresenter(this.fragment).getPayInfo(), AdmirePayFragment.getHandler(this.fragment));
      } else {
         activity = this.fragment.getActivity();
         if(activity == null) {
            Intrinsics.throwNpe();
         }

         InnerUtils.handleError(activity, result.getCode(), null, null);
      }
   }

   final AdmirePayFragment fragment;
}
