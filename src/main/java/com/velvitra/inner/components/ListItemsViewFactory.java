/*
 * Builds a new ListItemsView for each context passed to invoke.
 */
package com.velvitra.inner.components;

import android.content.Context;

// Creates a ListItemsView for a given context.
public final class ListItemsViewFactory extends g.f.b.j_2<ListItemsView> implements g.f.a.b_2<Context, ListItemsView> {
    public static final ListItemsViewFactory FACTORY = new ListItemsViewFactory();

    /**
     * Private, so FACTORY is the only instance and every caller shares it.
     */
    private ListItemsViewFactory() {
        super(1);
    }

    @Override
    public final ListItemsView invoke(Context context) {
        return new ListItemsView(context);
    }
}
