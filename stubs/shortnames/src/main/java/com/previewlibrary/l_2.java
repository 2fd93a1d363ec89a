package com.previewlibrary;

import com.previewlibrary.b.a_2;

/**
 * Stand-in for the image preview library's loader holder (not served): keeps the image loader
 * that the app sets for the preview screens.
 */
public final class l_2 {
    private static final l_2 instance = new l_2();

    private a_2 loader;

    private l_2() {
    }

    /** getInstance */
    public static l_2 a() {
        return instance;
    }

    /** init */
    public void a(a_2 loader) {
        this.loader = loader;
    }

    /** The loader set by a(loader). */
    public a_2 b() {
        return loader;
    }
}
