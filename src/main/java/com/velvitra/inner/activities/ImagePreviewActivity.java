/*
 * Shows the GPreviewActivity image preview full-screen over a transparent window background, with
 * its base context wrapped by LocaleContextWrapper. onCreate subscribes to SettingsService's
 * language observable and keeps the returned Disposable in languageDisposable, and onDestroy
 * disposes it. onCreate must therefore have run before onDestroy.
 */
package com.velvitra.inner.activities;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Window;

import com.previewlibrary.GPreviewActivity;
import com.velvitra.inner.services.SettingsService;
import com.velvitra.inner.util.LocaleContextWrapper;

import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

public final class ImagePreviewActivity extends GPreviewActivity {
   /**
    * Set only by subscribeLanguage; onDestroy throws an uninitialized-property exception if it is
    * still null.
    */
   private Disposable languageDisposable;

   private final void subscribeLanguage() {
      Disposable disposable = SettingsService.INSTANCE.getLanguageObservable().c(TruthyFilter.INSTANCE).b(new ImagePreviewRecreateConsumer(this));
      String expression = "SettingsService.getLangu…reate()\n                }";
      // Throws if the chain returned null, so languageDisposable is never assigned null here.
      Intrinsics.checkExpressionValueIsNotNull(disposable, expression);
      this.languageDisposable = disposable;
   }

   @Override
   protected void attachBaseContext(Context context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      LocaleContextWrapper.Companion companion = LocaleContextWrapper.companion;
      // The context is wrapped before it reaches super, so the activity's resources come from the
      // wrapped context.
      Context wrapped = companion.wrap(context);
      super.attachBaseContext(wrapped);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.getWindow().setFlags(1024, 1024);
      Window window = this.getWindow();
      ColorDrawable background = new ColorDrawable(0);
      window.setBackgroundDrawable((Drawable)background);
      this.subscribeLanguage();
   }

   @Override
   protected void onDestroy() {
      Disposable disposable = this.languageDisposable;
      if (disposable == null) {
         Intrinsics.throwUninitializedPropertyAccessException("languageDisposable");
      }

      disposable.dispose();
      super.onDestroy();
   }
}
