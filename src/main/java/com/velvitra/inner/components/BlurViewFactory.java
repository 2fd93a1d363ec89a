package com.velvitra.inner.components;

import android.content.Context;
import eightbitlab.com.blurview.BlurView;

/** Makes a BlurView for the anko layouts, as ShadowViewFactory makes a ShadowView. */
public final class BlurViewFactory extends g.f.b.j_2<BlurView> implements g.f.a.b_2<Context, BlurView> {
    public static final BlurViewFactory INSTANCE = new BlurViewFactory();

    public BlurViewFactory() {
        super(1);
    }

    @Override
    public final BlurView invoke(Context context) {
        return new BlurView(context);
    }
}
