/*
 * Passes superContext to the ka superclass, keeps a separate context in a field, and makes j
 * always return -1.
 */
package com.velvitra.inner.util;

import android.content.Context;

public final class ContextLayoutManager extends android.support.v7.widget.ka {
  final Context context;

  @Override
  protected int j() {
    return -1;
  }

  ContextLayoutManager(Context context, Context superContext) {
    super(superContext);
    this.context = context;
  }
}
