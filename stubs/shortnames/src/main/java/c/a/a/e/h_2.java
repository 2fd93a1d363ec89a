/*
 * The shortened Priority enum holds only HIGH, so this sets just one of glide's four priorities
 * (IMMEDIATE, HIGH, NORMAL, LOW).
 */
package c.a.a.e;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestOptions;

/** Shortened name of glide's RequestOptions: hands on to a served one. */
public final class h_2 extends a_2<h_2> {
    public RequestOptions options = new RequestOptions();

    /** override */
    @Override
    public h_2 a(int width, int height) {
        options = options.override(width, height);
        return this;
    }

    /** priority */
    public h_2 a(c.a.a.h_2 priority) {
        options = options.priority(com.bumptech.glide.Priority.valueOf(priority.name()));
        return this;
    }

    /** placeholder */
    public h_2 a(Drawable placeholder) {
        options = options.placeholder(placeholder);
        return this;
    }

    /** error */
    public h_2 a(int resourceId) {
        options = options.error(resourceId);
        return this;
    }

    /** diskCacheStrategy */
    public h_2 a(com.bumptech.glide.load.b.s strategy) {
        options = options.diskCacheStrategy(strategy.strategy);
        return this;
    }

    /** skipMemoryCache */
    public h_2 a(boolean skip) {
        options = options.skipMemoryCache(skip);
        return this;
    }

    /** centerCrop */
    public h_2 b() {
        options = options.centerCrop();
        return this;
    }

    /** fitCenter */
    public h_2 c() {
        options = options.fitCenter();
        return this;
    }
}
