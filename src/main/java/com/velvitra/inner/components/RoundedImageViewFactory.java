package com.velvitra.inner.components;

import android.content.Context;
import com.makeramen.roundedimageview.RoundedImageView;

/** Makes a RoundedImageView for the anko layouts, as ShadowViewFactory makes a ShadowView. */
public final class RoundedImageViewFactory extends g.f.b.j_2<RoundedImageView> implements g.f.a.b_2<Context, RoundedImageView> {
    public static final RoundedImageViewFactory INSTANCE = new RoundedImageViewFactory();

    public RoundedImageViewFactory() {
        super(1);
    }

    @Override
    public final RoundedImageView invoke(Context context) {
        return new RoundedImageView(context);
    }
}
