package com.velvitra.inner.components;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Anko-style view factory that builds a LinkItemsView for a given Context (the publish screen's).
 */
public final class LinkItemsViewFactory extends Lambda<LinkItemsView> implements Function1<Context, LinkItemsView> {
    public static final LinkItemsViewFactory instance = new LinkItemsViewFactory();

    public LinkItemsViewFactory() {
        super(1);
    }

    @Override
    public final LinkItemsView invoke(Context ctx) {
        return new LinkItemsView(ctx);
    }
}
