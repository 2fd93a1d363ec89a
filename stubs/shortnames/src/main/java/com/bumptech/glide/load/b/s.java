package com.bumptech.glide.load.b;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Shortened name of glide's DiskCacheStrategy: hands on to the served one. */
public final class s {
    /** ALL */
    public static final s a = new s(DiskCacheStrategy.ALL);

    public final DiskCacheStrategy strategy;

    private s(DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }
}
