/*
 * Keeps the context, the cover title and the callback that configure needs, because the dialog is
 * only set up once a builder is handed in, after this object is made.
 */
package com.velvitra.inner.components;

import android.content.Context;
import android.content.DialogInterface;

/**
 * The change-cover dialog: a one-item list (the change-cover title); picking it runs listen.
 */
final class ChangeCoverDialogBuilder extends g.f.b.j_2 implements g.f.a.b_2 {
    final Context context;
    final String changeCover;
    final kotlin.jvm.functions.Function0<kotlin.Unit> listen;

    ChangeCoverDialogBuilder(Context context, String changeCover, kotlin.jvm.functions.Function0<kotlin.Unit> listen) {
        super(1);
        this.context = context;
        this.changeCover = changeCover;
        this.listen = listen;
    }

    @Override
    public Object a(Object o) {
        configure((org.jetbrains.anko.ya) o);
        return g.t.a;
    }

    public final void configure(org.jetbrains.anko.ya<? extends DialogInterface> builder) {
        // The click listener ignores both the dialog and the picked position, so any pick in the
        // list runs listen the same way.
        org.jetbrains.anko.Fa.a(this.context, "", g.a.i_2.a(this.changeCover), (dialog, which) -> this.listen.invoke());
    }
}
