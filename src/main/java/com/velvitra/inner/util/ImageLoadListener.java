/*
 * Pair of callbacks for loading a drawable into one ImageView slot. When a drawable is ready, it
 * records the view at its position in the shared list and launches RefreshResourceReadySuspend.
 * When loading fails, it launches one of two failure suspend blocks, chosen by the exception
 * message. Each suspend block receives this listener, and with it every captured value.
 */
package com.velvitra.inner.util;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.velvitra.inner.services.Inner;

import java.util.List;

public final class ImageLoadListener implements c.a.a.e.g_2<Drawable> {
  final ImageView imageView;
  final g.f.a.a_2<kotlin.Unit> callback;
  final Activity activity;
  final List<ImageView> list;
  final kotlin.jvm.internal.Ref.ObjectRef<String> ref;
  final int position;
  final Inner inner;
  final String label;

  @Override
  public boolean a(Drawable resource, Object model, c.a.a.e.a.h_2<Drawable> target, com.bumptech.glide.load.a_2 dataSource, boolean isFirstResource) {
    // position must be a valid index in a list that supports set, or this call throws.
    this.list.set(this.position, this.imageView);
    InnerUtils.launch(this.imageView, null, new RefreshResourceReadySuspend(this));
    return false;
  }

  @Override
  public boolean a(com.bumptech.glide.load.b.B e, Object model, c.a.a.e.a.h_2<Drawable> target, boolean isFirstResource) {
    String message = e.getMessage();
    // A failure with no message throws here instead of choosing a branch.
    if (message == null) {
      throw new NullPointerException();
    }
    // A missing file triggers a reload through the view's click handler
    if (g.j.g_2.a((CharSequence) message, (CharSequence) "java.io.FileNotFoundException", false, 2, (Object) null)) {
      InnerUtils.launch(this.imageView, null, new RefreshLoadFailedSuspend(this));
      // callOnClick runs the view's click listener synchronously, right after the suspend block
      // has been launched.
      this.imageView.callOnClick();
    } else {
      InnerUtils.launch(this.imageView, null, new RefreshLoadFailedFallbackSuspend(this));
    }

    return false;
  }

  ImageLoadListener(ImageView imageView, g.f.a.a_2 callback, Activity activity, List<ImageView> list, kotlin.jvm.internal.Ref.ObjectRef<String> ref, int position, Inner inner, String label) {
    this.imageView = imageView;
    this.callback = callback;
    this.activity = activity;
    this.list = list;
    this.ref = ref;
    this.position = position;
    this.inner = inner;
    this.label = label;
  }
}
