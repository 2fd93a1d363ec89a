/*
 * Takes the org.jetbrains.anko.ya object it is invoked with and makes two calls on it. It passes
 * the message given at construction with an AlertConfirmAction bound to this object to b, and the
 * owning fragment's catalyst_copy_button string with AlertCancelAction.INSTANCE to a.
 */
package com.velvitra.inner.fragments;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class ShareDialogBuilder extends Lambda implements Function1 {
   
   ShareDialogBuilder(SpaceRequestAction parent, String message, Ref.ObjectRef resultRef) {
      super(1);
      this.parent = parent;
      this.message = message;
      this.resultRef = resultRef;
   }

   @Override
   public Object invoke(Object builder) {
      // An argument of any other type fails here with ClassCastException.
      this.configureDialog((org.jetbrains.anko.ya)builder);
      return Unit.INSTANCE;
   }

   public final void configureDialog(org.jetbrains.anko.ya<? extends DialogInterface> builder) {
      String message = this.message;
      builder.b(message, new AlertConfirmAction(this));
      String cancelText = this.parent.parent.fragment.getString(com.horcrux.svg.R.string.catalyst_copy_button);
      builder.a(cancelText, AlertCancelAction.INSTANCE);
   }

   final SpaceRequestAction parent;
   final String message;
   final Ref.ObjectRef resultRef;
}
