package com.velvitra.inner.components;

import android.content.Context;
import com.wang.avi.AVLoadingIndicatorView;

/** Makes the loading indicator of a list for the anko layouts, as ShadowViewFactory makes a ShadowView. */
public final class LoadingIndicatorFactory extends g.f.b.j_2<AVLoadingIndicatorView> implements g.f.a.b_2<Context, AVLoadingIndicatorView> {
    public static final LoadingIndicatorFactory INSTANCE = new LoadingIndicatorFactory();

    public LoadingIndicatorFactory() {
        super(1);
    }

    @Override
    public final AVLoadingIndicatorView invoke(Context context) {
        return new AVLoadingIndicatorView(context);
    }
}
