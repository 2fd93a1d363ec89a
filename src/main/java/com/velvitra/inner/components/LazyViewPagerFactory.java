/*
 * Creates a new LazyViewPager for each context given to invoke, as a one-argument function;
 * INSTANCE is a shared instance to pass around.
 */
package com.velvitra.inner.components;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Creates a LazyViewPager for a given context.
public final class LazyViewPagerFactory extends Lambda<LazyViewPager> implements Function1<Context, LazyViewPager> {
    public static final LazyViewPagerFactory INSTANCE = new LazyViewPagerFactory();

    public LazyViewPagerFactory() {
        super(1);
    }

    @Override
    public final LazyViewPager invoke(Context ctx) {
        // A null ctx throws here, before any view is built.
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        return new LazyViewPager(ctx);
    }
}
