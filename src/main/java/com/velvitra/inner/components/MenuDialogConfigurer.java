/*
 * Holds the context, menu entries and selection callback for one menu dialog. When invoked through
 * a, it calls Fa.a with the context, an empty title, the menu list and a MenuItemClickListener.
 * That listener later reads listener from this object to deliver the chosen index.
 */
package com.velvitra.inner.components;

import android.content.Context;
import android.content.DialogInterface;

import java.util.List;

final class MenuDialogConfigurer extends g.f.b.j_2 implements g.f.a.b_2 {
    /**
     * Package-visible so MenuItemClickListener can reach it through its owner reference.
     */
    final g.f.a.b_2 listener;
    final List menu;
    final Context context;

    MenuDialogConfigurer(Context context, List list, g.f.a.b_2 listener) {
        super(1);
        this.context = context;
        this.menu = list;
        this.listener = listener;
    }

    @Override
    public Object a(Object o) {
        configure((org.jetbrains.anko.ya) o);
        return g.t.a;
    }

    public final void configure(org.jetbrains.anko.ya<? extends DialogInterface> builder) {
        org.jetbrains.anko.Fa.a(this.context, "", this.menu, new MenuItemClickListener(this));
    }
}
