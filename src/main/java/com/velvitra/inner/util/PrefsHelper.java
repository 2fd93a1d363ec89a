/*
 * A singleton over the app's default SharedPreferences. String and boolean writes go through an
 * editor committed with apply, and the getters fall back to defaults for missing keys.
 */
package com.velvitra.inner.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import kotlin.jvm.internal.Intrinsics;

public final class PrefsHelper {
    public static final PrefsHelper INSTANCE = new PrefsHelper();

    private PrefsHelper() {
    }

    public final void putString(Context context, String key, String value) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(value, "value");
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(key, value);
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        editor.apply();
    }

    public final void putBoolean(Context context, String key, boolean value) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(key, "key");
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public final boolean getBoolean2(Context context, String key) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(key, "key");
        // A missing key reads as false, the same as a stored false.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false);
    }

    public final String getString2(Context context, String key) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(key, "key");
        // A missing key yields the empty default, never null.
        String string = PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
        Intrinsics.checkExpressionValueIsNotNull(string, "sharePref.getString(key, \"\")");
        return string;
    }
}
