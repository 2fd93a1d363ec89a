/*
 * Shared callable that builds a new ShadowView for the given Context, passing the fixed trailing
 * arguments null, 0, 6 and null; SHADOW_VIEW and INSTANCE name the same object.
 */
package com.velvitra.inner.components;

import android.content.Context;

import com.loopeer.shadow.ShadowView;

public final class ShadowViewFactory extends g.f.b.j_2<ShadowView> implements g.f.a.b_2<Context, ShadowView> {
    public static final ShadowViewFactory INSTANCE = new ShadowViewFactory();
    public static final ShadowViewFactory SHADOW_VIEW = INSTANCE;

    public ShadowViewFactory() {
        super(1);
    }

    @Override
    public final ShadowView invoke(Context context) {
        return new ShadowView(context, null, 0, 6, null);
    }
}
