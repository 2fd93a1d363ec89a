/*
 * A shared, stateless dialog callback that takes the DialogInterface and returns g.t.a without
 * acting on the dialog.
 */
package com.velvitra.inner.activities;

import android.content.DialogInterface;

final class NoOpDialogClickListener extends g.f.b.j_2 implements g.f.a.b_2 {
    public static final NoOpDialogClickListener INSTANCE;

    @Override
    public Object a(Object o) {
        onDialogClick((DialogInterface)o);
        return g.t.a;
    }

    /**
     * Only passes the dialog to g.f.b.i_2.b; no dismiss or other call on it is made here.
     */
    public final void onDialogClick(DialogInterface it) {
        g.f.b.i_2.b(it, "it");
    }

    NoOpDialogClickListener() {
        super(1);
    }

    static {
        INSTANCE = new NoOpDialogClickListener();
    }
}
