/*
 * On each click it calls kotlinx.coroutines.c_2.a with O.a, the stored coroutine context,
 * x.DEFAULT and a NoDoubleClickSuspend built from this listener, which carries ref and block, and
 * the clicked view.
 */
package com.velvitra.inner.util;

import android.view.View;

final class CoroutineClickListener implements View.OnClickListener {
   final g.c.g_2 coroutineContext;
   final kotlin.jvm.internal.Ref.LongRef ref;
   final g.f.a.d_2 block;

   @Override
   public final void onClick(View view) {
      kotlinx.coroutines.c_2.a(kotlinx.coroutines.O.a, this.coroutineContext, kotlinx.coroutines.x.DEFAULT, new NoDoubleClickSuspend(this, view));
   }

   CoroutineClickListener(g.c.g_2 coroutineContext, kotlin.jvm.internal.Ref.LongRef ref, g.f.a.d_2 block) {
      this.coroutineContext = coroutineContext;
      this.ref = ref;
      this.block = block;
   }
}
