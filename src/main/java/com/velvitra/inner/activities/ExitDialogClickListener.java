/*
 * When called with a DialogInterface, performs a back press on the owner's activity. The dialog
 * itself is not used.
 */
package com.velvitra.inner.activities;

import android.content.DialogInterface;

final class ExitDialogClickListener extends g.f.b.j_2 implements g.f.a.b_2 {
    final ExitDialogOwner owner;

    ExitDialogClickListener(ExitDialogOwner exitDialogOwner) {
        super(1);
        this.owner = exitDialogOwner;
    }

    public Object a(Object obj) {
        onDialogCancel((DialogInterface) obj);
        return g.t.a;
    }

    public final void onDialogCancel(DialogInterface dialogInterface) {
        this.owner.activity.onBackPressed();
    }
}
