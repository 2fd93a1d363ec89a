/*
 * Singleton one-argument function that makes a new SpaceComeFromView for each Context it is given,
 * passing null as the second constructor argument and 0, 6 and null after it.
 */
package com.velvitra.inner.components;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SpaceComeFromViewCreator extends Lambda<SpaceComeFromView> implements Function1<Context, SpaceComeFromView> {
    public static final SpaceComeFromViewCreator INSTANCE = new SpaceComeFromViewCreator();

    public SpaceComeFromViewCreator() {
        super(1);
    }

    @Override
    public final SpaceComeFromView invoke(Context ctx) {
        return new SpaceComeFromView(ctx, null, 0, 6, null);
    }
}
