/*
 * Reacts to each Boolean from a stream by restyling NewSpaceActivity's submit view and rebinding
 * its click handler through InnerUtils.onNoDoubleClick. False passes one hex color to Ua.b and
 * binds NewSpaceDisabledClickHandler. True passes another color and binds
 * NewSpaceEnabledClickHandler, which receives this consumer.
 */
package com.velvitra.inner.activities;

import android.view.View;
import android.widget.TextView;

import com.velvitra.inner.util.InnerUtils;

import g.f.a.d_2;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.Ua;

final class NewSpaceThemeConsumer<T> implements Consumer<Boolean> {
   final NewSpaceActivity activity;

   NewSpaceThemeConsumer(NewSpaceActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(Boolean enabled) {
      TextView view;
      d_2 clickHandler;
      // Unboxing makes a null Boolean throw here, and a null submit view throws a
      // NullPointerException at each check below.
      if (!enabled) {
         view = NewSpaceActivity.getSubmitView(this.activity);
         if (view == null) {
            Intrinsics.throwNpe();
         }

         // The view is fetched again after styling rather than reused, so both calls see the
         // activity's current submit view.
         Ua.b((TextView)view, InnerUtils.colorFromHex("#FFB9F0EA"));
         view = NewSpaceActivity.getSubmitView(this.activity);
         if (view == null) {
            Intrinsics.throwNpe();
         }

         clickHandler = new NewSpaceDisabledClickHandler(null);
      } else {
         view = NewSpaceActivity.getSubmitView(this.activity);
         if (view == null) {
            Intrinsics.throwNpe();
         }

         Ua.b((TextView)view, InnerUtils.colorFromHex("#FF66C2B9"));
         view = NewSpaceActivity.getSubmitView(this.activity);
         if (view == null) {
            Intrinsics.throwNpe();
         }

         clickHandler = new NewSpaceEnabledClickHandler(this, null);
      }

      // Mask 1 keeps the default click interval
      InnerUtils.onNoDoubleClick((View)view, null, clickHandler);
   }
}
