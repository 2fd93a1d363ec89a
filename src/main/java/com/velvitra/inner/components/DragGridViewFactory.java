package com.velvitra.inner.components;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Anko-style view factory that builds a DragGridView for a given Context (the publish screen's).
 */
public final class DragGridViewFactory extends Lambda<DragGridView> implements Function1<Context, DragGridView> {
    public static final DragGridViewFactory instance = new DragGridViewFactory();

    public DragGridViewFactory() {
        super(1);
    }

    @Override
    public final DragGridView invoke(Context ctx) {
        return new DragGridView(ctx, null, 0);
    }
}
