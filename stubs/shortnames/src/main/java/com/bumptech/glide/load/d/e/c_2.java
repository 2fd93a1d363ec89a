package com.bumptech.glide.load.d.e;

/**
 * Shortened name of glide's GifDrawable, as the resource type of a GIF request (c.a.a.m.d()):
 * the served GifDrawable is what such a request loads.
 */
public final class c_2 {
    private c_2() {
    }
}
