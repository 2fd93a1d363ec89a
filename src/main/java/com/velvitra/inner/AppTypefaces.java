package com.velvitra.inner;

import android.graphics.Typeface;

import g.f.b.Intrinsics;

public final class AppTypefaces {
    private static final Typeface defaultTypeface;
    private static final Typeface boldTypeface;
    public static final AppTypefaces INSTANCE = new AppTypefaces();

    public final Typeface getDefaultTypeface() {
        return defaultTypeface;
    }

    public final Typeface getBoldTypeface() {
        return boldTypeface;
    }

    private AppTypefaces() {
    }

    static {
        // Both faces are fixed from the platform defaults at class initialization. The getters
        // return these shared instances.
        Typeface regular = Typeface.DEFAULT;
        Intrinsics.a(regular, "Typeface.DEFAULT");
        defaultTypeface = regular;
        Typeface bold = Typeface.DEFAULT_BOLD;
        Intrinsics.a(bold, "Typeface.DEFAULT_BOLD");
        boldTypeface = bold;
    }
}
