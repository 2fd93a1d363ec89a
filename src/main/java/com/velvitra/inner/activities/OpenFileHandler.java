/*
 * Opens one attached file of NewInnerActivity's draft in an external app. invoke takes the
 * position as a boxed Number and forwards it to openFile. openFile reads the path from the draft's
 * file list and builds a VIEW intent with a file URI and a MIME type from InnerUtils.getMimeType.
 * It then starts that intent, and if starting fails a toast shows the no-app message instead.
 */
package com.velvitra.inner.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.widget.Toast;

import com.velvitra.inner.services.FileData;
import com.velvitra.inner.util.InnerUtils;
import com.velvitra.xiner.R;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OpenFileHandler extends Lambda implements Function1 {
   final NewInnerActivity activity;

   OpenFileHandler(NewInnerActivity activity) {
      // Arity 1 matches Function1: invoke takes exactly one argument.
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object position) {
      this.openFile(((Number)position).intValue());
      return Unit.INSTANCE;
   }

   public final void openFile(int position) {
      // The position indexes the draft's file list, and the element found there is cast to
      // FileData.
      String path = ((FileData)NewInnerActivity.getDraftData(this.activity).getFiles().get(position)).getPath();
      File file = new File(path);
      Intent intent = new Intent();
      intent.addFlags(268435456);
      intent.addFlags(1);
      // Reset the VM policy so a file:// URI can be handed to another app
      if (Build.VERSION.SDK_INT >= 24) {
         StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
         StrictMode.VmPolicy policy = builder.build();
         StrictMode.setVmPolicy(policy);
      }

      intent.setAction("android.intent.action.VIEW");
      String mimeType = InnerUtils.getMimeType(file);
      Uri uri = Uri.fromFile(file);
      intent.setDataAndType(uri, mimeType);

      try {
         this.activity.startActivity(intent);
      } catch (Exception e) {
         NewInnerActivity context = this.activity;
         String message = context.getString(R.string.inner_detail_no_app_open_file);
         String expression = "getString(R.string.inner_detail_no_app_open_file)";
         Intrinsics.checkExpressionValueIsNotNull(message, expression);
         Toast toast = Toast.makeText((Context)context, (CharSequence)message, 0);
         toast.show();
         Intrinsics.checkExpressionValueIsNotNull(toast, "Toast\n        .makeText(…         show()\n        }");
      }

   }
}
