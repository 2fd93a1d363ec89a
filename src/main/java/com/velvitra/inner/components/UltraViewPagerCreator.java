/*
 * Singleton one-argument function that returns a new UltraViewPager for each Context it is given,
 * so it can be used anywhere a Function1<Context, UltraViewPager> view factory is expected.
 */
package com.velvitra.inner.components;

import android.content.Context;

import com.tmall.ultraviewpager.UltraViewPager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UltraViewPagerCreator extends Lambda<UltraViewPager> implements Function1<Context, UltraViewPager> {
    public static final UltraViewPagerCreator INSTANCE = new UltraViewPagerCreator();

    public UltraViewPagerCreator() {
        super(1);
    }

    @Override
    public final UltraViewPager invoke(Context ctx) {
        return new UltraViewPager(ctx);
    }
}
