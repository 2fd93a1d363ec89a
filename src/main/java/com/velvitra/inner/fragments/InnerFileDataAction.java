/*
 * A no-argument callback that reads the selected file from the fragment's view model and, when one
 * is set, writes that same object back through setSelectedFile.
 */
package com.velvitra.inner.fragments;

import com.velvitra.inner.services.FileData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class InnerFileDataAction extends Lambda implements Function0 {
   
   InnerFileDataAction(InnerFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      this.syncSelectedFile();
      return Unit.INSTANCE;
   }

   public final void syncSelectedFile() {
      InnerListViewModel viewModel = InnerFragment.getViewModel(this.fragment);
      if(viewModel == null) {
         Intrinsics.throwNpe();
      }

      // When getSelectedFile returns null, the setter is skipped. The view model is fetched again
      // for the write and is null-checked once more.
      FileData data = viewModel.getSelectedFile();
      if(data != null) {
         viewModel = InnerFragment.getViewModel(this.fragment);
         if(viewModel == null) {
            Intrinsics.throwNpe();
         }

         viewModel.setSelectedFile(data);
      }

   }

   final InnerFragment fragment;
}
