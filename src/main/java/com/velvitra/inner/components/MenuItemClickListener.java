/*
 * Receives the dialog and the clicked entry through a, unboxes the entry as an int, and hands that
 * index to the owning MenuDialogConfigurer's listener. This is how the position chosen in
 * showMenuDialog reaches its caller.
 */
package com.velvitra.inner.components;

import android.content.DialogInterface;

final class MenuItemClickListener extends g.f.b.j_2 implements g.f.a.c_2 {
    final MenuDialogConfigurer owner;

    MenuItemClickListener(MenuDialogConfigurer menuDialogConfigurer) {
        super(2);
        this.owner = menuDialogConfigurer;
    }

    @Override
    public Object a(Object dialogInterface, Object obj) {
        onItemSelected((DialogInterface) dialogInterface, ((Number) obj).intValue());
        return g.t.a;
    }

    public final void onItemSelected(DialogInterface dialogInterface, int i) {
        this.owner.listener.a(i);
    }
}
