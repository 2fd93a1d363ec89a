package com.bumptech.glide.load.b;

import com.bumptech.glide.load.engine.GlideException;

/** Shortened name of glide's GlideException: carries the served one's message and it as cause. */
public final class B extends Exception {
    public B(GlideException e) {
        super(e.getMessage(), e);
    }
}
