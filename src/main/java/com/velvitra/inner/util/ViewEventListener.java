package com.velvitra.inner.util;

import android.view.View;

/**
 * a(view) runs DoubleClickAction and b(view) runs SingleClickAction, each in a new coroutine on
 * coroutineContext.
 */
public final class ViewEventListener implements c.l.a.c_2 {
  final g.c.g_2 coroutineContext;
  final g.f.a.e_2 block;

  @Override
  public void a(View view) {
    kotlinx.coroutines.c_2.a(kotlinx.coroutines.O.a, this.coroutineContext, kotlinx.coroutines.x.DEFAULT, new DoubleClickAction(this, view, null));
  }

  @Override
  public void b(View view) {
    kotlinx.coroutines.c_2.a(kotlinx.coroutines.O.a, this.coroutineContext, kotlinx.coroutines.x.DEFAULT, new SingleClickAction(this, view, null));
  }

  ViewEventListener(g.c.g_2 coroutineContext, g.f.a.e_2 block) {
    this.coroutineContext = coroutineContext;
    this.block = block;
  }
}
