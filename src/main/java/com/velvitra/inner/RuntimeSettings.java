/*
 * Keeps process-wide runtime flags, a callback and a zoom factor in static fields, accessed
 * through getters and setters on the single instance. The static block sets the values that differ
 * from Java's defaults: splash on, the callback set to NoOpAction's shared instance, and zoom 1.0.
 * Setters store values as given, with no range or consistency checks.
 */
package com.velvitra.inner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import g.f.b.Intrinsics;

public final class RuntimeSettings {
    public static final RuntimeSettings INSTANCE = new RuntimeSettings();

    private static boolean verboseLogging;
    private static boolean debugOverlay;
    private static boolean crashReporting;
    private static boolean splashEnabled;
    private static boolean analyticsEnabled;
    private static boolean strictMode;
    /**
     * Starts as NoOpAction.INSTANCE, so getCallback returns a callable object before any setter
     * runs; setCallback passes its argument to Intrinsics.b first.
     */
    private static Function0<Unit> callback;
    /**
     * A plain double with no bounds: setZoomScale stores zero, negative or NaN values unchanged.
     */
    private static double zoomScale;

    public final boolean isVerboseLogging() {
        return verboseLogging;
    }

    public final void setVerboseLogging(boolean value) {
        verboseLogging = value;
    }

    public final boolean isDebugOverlay() {
        return debugOverlay;
    }

    public final void setDebugOverlay(boolean value) {
        debugOverlay = value;
    }

    public final boolean isCrashReporting() {
        return crashReporting;
    }

    public final void setCrashReporting(boolean value) {
        crashReporting = value;
    }

    public final boolean isSplashEnabled() {
        return splashEnabled;
    }

    public final void setSplashEnabled(boolean value) {
        splashEnabled = value;
    }

    public final boolean isAnalyticsEnabled() {
        return analyticsEnabled;
    }

    public final void setAnalyticsEnabled(boolean value) {
        analyticsEnabled = value;
    }

    public final boolean isStrictMode() {
        return strictMode;
    }

    public final void setStrictMode(boolean value) {
        strictMode = value;
    }

    public final Function0<Unit> getCallback() {
        return callback;
    }

    public final void setCallback(Function0<Unit> value) {
        Intrinsics.b(value, "<set-?>");
        callback = value;
    }

    public final double getZoomScale() {
        return zoomScale;
    }

    public final void setZoomScale(double value) {
        zoomScale = value;
    }

    private RuntimeSettings() {
    }

    static {
        // The only flag that defaults to true; the other five booleans stay false.
        splashEnabled = true;

        // NOOP
        callback = NoOpAction.INSTANCE;

        // Without this line zoomScale would read 0.0, Java's default for a double field.
        zoomScale = 1.0;
    }
}
