/*
 * Reacts to each Boolean from a stream by restyling SpaceIntroductionActivity's intro view and
 * rebinding its click handler through InnerUtils.onNoDoubleClick. False passes one hex color to
 * Ua.b and binds SpaceIntroDisabledClickHandler. True passes another color and binds
 * SpaceIntroEnabledClickHandler, which receives this consumer.
 */
package com.velvitra.inner.activities;

import android.view.View;
import android.widget.TextView;

import com.velvitra.inner.util.InnerUtils;

import g.f.a.d_2;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.Ua;

final class SpaceIntroThemeConsumer<T> implements Consumer<Boolean> {
   final SpaceIntroductionActivity activity;

   SpaceIntroThemeConsumer(SpaceIntroductionActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(Boolean enabled) {
      TextView view;
      d_2 clickHandler;
      // Unboxing makes a null Boolean throw here, and a null intro view throws a
      // NullPointerException at each check below.
      if (!enabled) {
         view = SpaceIntroductionActivity.getIntroView(this.activity);
         if (view == null) {
            Intrinsics.throwNpe();
         }

         Ua.b((TextView)view, InnerUtils.colorFromHex("#FFB9F0EA"));
         view = SpaceIntroductionActivity.getIntroView(this.activity);
         if (view == null) {
            Intrinsics.throwNpe();
         }

         clickHandler = new SpaceIntroDisabledClickHandler(null);
      } else {
         view = SpaceIntroductionActivity.getIntroView(this.activity);
         if (view == null) {
            Intrinsics.throwNpe();
         }

         // Same lookup, style, lookup order as the disabled branch, with the other color and a
         // handler built from this consumer.
         Ua.b((TextView)view, InnerUtils.colorFromHex("#FF66C2B9"));
         view = SpaceIntroductionActivity.getIntroView(this.activity);
         if (view == null) {
            Intrinsics.throwNpe();
         }

         clickHandler = new SpaceIntroEnabledClickHandler(this, null);
      }

      // Mask 1 keeps the default click interval
      InnerUtils.onNoDoubleClick((View)view, null, clickHandler);
   }
}
