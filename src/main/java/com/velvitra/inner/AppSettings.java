package com.velvitra.inner;

/**
 * Process-wide flags of the main screen's link handling: a link opened while the pending flag is
 * set marks the advert pending, and a pending advert is shown once. Nothing here is stored.
 */
public final class AppSettings {
    private static boolean pendingFlag;
    private static boolean advertPending;
    private static boolean ignoreIntent;

    private AppSettings() {
    }

    public static boolean isPendingFlag() {
        return pendingFlag;
    }

    public static boolean isAdvertPending() {
        return advertPending;
    }

    public static void setAdvertPending(boolean value) {
        advertPending = value;
    }

    public static void setIgnoreIntent(boolean value) {
        ignoreIntent = value;
    }
}
