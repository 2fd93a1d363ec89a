/*
 * Forwards image-load results to a stored callback. A finished load calls the callback's
 * no-argument method, and a failure calls its one-argument method with null instead of the
 * exception. Both handlers return false.
 */
package com.velvitra.inner.components;

import android.graphics.drawable.Drawable;

public final class PreviewLoadListener implements c.a.a.e.g_2<Drawable> {
    final com.previewlibrary.b.b_2 callback;

    @Override
    public boolean a(Drawable resource, Object model, c.a.a.e.a.h_2<Drawable> target, com.bumptech.glide.load.a_2 dataSource, boolean isFirstResource) {
        this.callback.a();
        return false;
    }

    @Override
    public boolean a(com.bumptech.glide.load.b.B e, Object model, c.a.a.e.a.h_2<Drawable> target, boolean isFirstResource) {
        this.callback.a(null);
        return false;
    }

    PreviewLoadListener(com.previewlibrary.b.b_2 callback) {
        this.callback = callback;
    }
}
