/*
 * Of glide's RequestManager, only load, default options, asBitmap, asGif and onStop are handed on.
 */
package c.a.a;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;

/** Shortened name of glide's RequestManager: hands on to the served one. */
public final class m {
    private final RequestManager manager;

    m(RequestManager manager) {
        this.manager = manager;
    }

    /** load */
    public k_2<Drawable> a(Object model) {
        return new k_2<>(manager.load(model));
    }

    /** applyDefaultRequestOptions */
    public m a(c.a.a.e.h_2 options) {
        manager.applyDefaultRequestOptions(options.options);
        return this;
    }

    /** asBitmap */
    public k_2<Bitmap> b() {
        return new k_2<>(manager.asBitmap());
    }

    /** asGif */
    public k_2<com.bumptech.glide.load.d.e.c_2> d() {
        return new k_2<>(manager.asGif());
    }

    public void onStop() {
        manager.onStop();
    }
}
