package com.velvitra.inner.components;

import android.content.Context;

import com.google.android.flexbox.FlexboxLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Creates a FlexboxLayout for a given context.
public final class FlexboxLayoutFactory extends Lambda<FlexboxLayout> implements Function1<Context, FlexboxLayout> {
    /**
     * The factory holds no state, so one shared instance serves every caller.
     */
    public static final FlexboxLayoutFactory INSTANCE = new FlexboxLayoutFactory();

    public FlexboxLayoutFactory() {
        // 1 is the arity of Function1.
        super(1);
    }

    @Override
    public final FlexboxLayout invoke(Context ctx) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        return new FlexboxLayout(ctx);
    }
}
