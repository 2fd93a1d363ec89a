/*
 * Captures the platform's regular and bold default typefaces once, in the static block when the
 * class loads, and serves them through two static getters that return the same objects on every
 * call.
 */
package com.velvitra.inner;

import android.graphics.Typeface;

import g.f.b.Intrinsics;

public final class AppTypefaces {
    public static final Typeface defaultTypeface;
    public static final Typeface boldTypeface;
    public static final AppTypefaces INSTANCE = new AppTypefaces();

    public static Typeface getDefaultTypeface() {
        return defaultTypeface;
    }

    public static Typeface getBoldTypeface() {
        return boldTypeface;
    }

    private AppTypefaces() {
    }

    static {
        Typeface regular = Typeface.DEFAULT;
        Intrinsics.a(regular, "Typeface.DEFAULT");
        defaultTypeface = regular;
        Typeface bold = Typeface.DEFAULT_BOLD;
        Intrinsics.a(bold, "Typeface.DEFAULT_BOLD");
        boldTypeface = bold;
    }
}
