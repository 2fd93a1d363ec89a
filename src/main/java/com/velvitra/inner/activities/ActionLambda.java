/*
 * Callback that takes a receiver, asks FileCache for the file under the stored key and name using
 * the activity's file context, and tells the activity's file listener when that name is ready.
 */
package com.velvitra.inner.activities;

import com.velvitra.inner.util.FileCache;

final class ActionLambda extends g.f.b.j_2 implements g.f.a.b_2 {
  @Override
  public Object a(Object receiver) {
    this.applyTo((org.jetbrains.anko.Ga) receiver);
    return g.t.a;
  }

  public final void applyTo(org.jetbrains.anko.Ga<FooterViewHolder> asyncContext) {
    // A null result means no file was obtained, so the listener is not notified.
    if (FileCache.INSTANCE.getOrDownloadFile(this.key, this.name, FooterViewHolder.getFileContext(this.activity)) != null) {
      FooterViewHolder.getFileListener(this.activity).onFileReady(this.name);
    }

  }

  ActionLambda(FooterViewHolder activity, String key, String name) {
    super(1);
    this.activity = activity;
    this.key = key;
    this.name = name;
  }

  final FooterViewHolder activity;
  final String key;
  final String name;
}
