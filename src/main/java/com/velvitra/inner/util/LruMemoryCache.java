/*
 * Process-wide string-keyed object cache backed by one android.util.LruCache created in the static
 * initializer; get, put and remove go straight to it.
 */
package com.velvitra.inner.util;

import android.util.LruCache;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LruMemoryCache {
    public static final LruMemoryCache INSTANCE = new LruMemoryCache();

    @NotNull
    private static final LruCache<String, Object> cache;

    private LruMemoryCache() {
    }

    @NotNull
    public final LruCache<String, Object> getCache() {
        return cache;
    }

    @Nullable
    public final Object get(@NotNull String key) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        return cache.get(key);
    }

    public final void put(@NotNull String key, @NotNull Object value) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(value, "value");
        // Removing first drops the old value before the new one is stored, and the put then makes
        // the key the newest entry in LRU order.
        cache.remove(key);
        cache.put(key, value);
    }

    public final void remove(@NotNull String key) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        cache.remove(key);
    }

    static {
        long maxMemoryBytes = Runtime.getRuntime().maxMemory();
        int maxMemory = (int)(maxMemoryBytes / (long) 1024);
        // LruCache's default sizeOf counts each entry as 1, so the kilobyte figure becomes an
        // entry limit: a 256 MB heap (268,435,456 bytes) gives 262,144 entries.
        cache = new LruCache<>(maxMemory);
    }
}
