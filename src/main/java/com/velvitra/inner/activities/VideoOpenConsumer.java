/*
 * Opens a VideoData's local URI in an external video player. accept builds a VIEW intent with the
 * parsed URI and a video wildcard MIME type, adds two flags and relaxes the VM policy on newer
 * SDKs. It then starts the activity, and when no activity handles the intent a toast shows the
 * no-app message.
 */
package com.velvitra.inner.activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.widget.Toast;

import com.velvitra.inner.services.VideoData;
import com.velvitra.xiner.R;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

final class VideoOpenConsumer<T> implements Consumer<VideoData> {
   final Activity activity;

   VideoOpenConsumer(Activity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(VideoData data) {
      Intent intent = new Intent();
      String action = "android.intent.action.VIEW";
      intent.setAction(action);
      if (data == null) {
         // A null VideoData throws a NullPointerException before any URI is parsed.
         Intrinsics.throwNpe();
      }

      // The local URI string is parsed as given, so its scheme decides what the viewer receives.
      Uri uri = Uri.parse(data.getLocalUri());
      String mimeType = "video/*";
      intent.setDataAndType(uri, mimeType);
      intent.addFlags(268435456);
      intent.addFlags(1);
      // Reset the VM policy so a file:// URI can be handed to another app
      if (Build.VERSION.SDK_INT >= 24) {
         StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
         StrictMode.VmPolicy policy = builder.build();
         StrictMode.setVmPolicy(policy);
      }

      try {
         this.activity.startActivity(intent);
      } catch (ActivityNotFoundException e) {
         Activity context = this.activity;
         String message = context.getString(R.string.inner_detail_no_app_open_file);
         String expression = "getString(R.string.inner_detail_no_app_open_file)";
         Intrinsics.checkExpressionValueIsNotNull(message, expression);
         Toast toast = Toast.makeText((Context)context, (CharSequence)message, 0);
         toast.show();
         Intrinsics.checkExpressionValueIsNotNull(toast, "Toast\n        .makeText(…         show()\n        }");
      }

   }
}
