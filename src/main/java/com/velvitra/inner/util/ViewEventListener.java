/*
 * Implements a and b of its interface by passing the stored coroutine context to
 * kotlinx.coroutines.c_2.a. a hands over doubleClickAction and b hands over singleClickAction, and
 * each lambda gets the scope, this listener, the view and the continuation.
 */
package com.velvitra.inner.util;

import android.view.View;

public final class ViewEventListener implements c.l.a.c_2 {
  final g.c.g_2 coroutineContext;
  final g.f.a.e_2 block;

  @Override
  public void a(View view) {
    kotlinx.coroutines.c_2.a(kotlinx.coroutines.O.a, this.coroutineContext, kotlinx.coroutines.x.DEFAULT, (scope, cont) -> DoubleClickActionKt.doubleClickAction(scope, this, view, cont));
  }

  @Override
  public void b(View view) {
    kotlinx.coroutines.c_2.a(kotlinx.coroutines.O.a, this.coroutineContext, kotlinx.coroutines.x.DEFAULT, (scope, cont) -> SingleClickActionKt.singleClickAction(scope, this, view, cont));
  }

  ViewEventListener(g.c.g_2 coroutineContext, g.f.a.e_2 block) {
    this.coroutineContext = coroutineContext;
    this.block = block;
  }
}
