/*
 * A Kotlin one-argument function object (Lambda is given arity 1) that builds a new FileItemsView
 * for each Context it is invoked with. INSTANCE is a shared instance of it.
 */
package com.velvitra.inner.components;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FileItemsViewFactory extends Lambda<FileItemsView> implements Function1<Context, FileItemsView> {
    public static final FileItemsViewFactory INSTANCE = new FileItemsViewFactory();

    public FileItemsViewFactory() {
        super(1);
    }

    @Override
    public final FileItemsView invoke(Context ctx) {
        return new FileItemsView(ctx);
    }
}
