/*
 * Each invoke makes a new CircleImageView for the context it is given, and the factory keeps no
 * state, so the one shared INSTANCE can serve every caller.
 */
package com.velvitra.inner.components;

import android.content.Context;

import de.hdodenhof.circleimageview.CircleImageView;

/** Makes the round image views of the anko layouts. */
public final class CircleImageViewFactory extends g.f.b.j_2<CircleImageView> implements g.f.a.b_2<Context, CircleImageView> {
    public static final CircleImageViewFactory INSTANCE = new CircleImageViewFactory();

    public CircleImageViewFactory() {
        super(1);
    }

    @Override
    public final CircleImageView invoke(Context context) {
        return new CircleImageView(context);
    }
}
