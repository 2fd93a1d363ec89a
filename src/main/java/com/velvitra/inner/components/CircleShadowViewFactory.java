package com.velvitra.inner.components;

import android.content.Context;

/**
 * Makes a CircleShadowView for the context that anko's layout code hands it; shared and
 * stateless.
 */
public final class CircleShadowViewFactory implements g.f.a.b_2<Context, CircleShadowView> {
    public static final CircleShadowViewFactory INSTANCE = new CircleShadowViewFactory();
    public static final CircleShadowViewFactory VIEW_FACTORY = INSTANCE;

    private CircleShadowViewFactory() {
    }

    @Override
    public CircleShadowView invoke(Context context) {
        return new CircleShadowView(context);
    }
}
