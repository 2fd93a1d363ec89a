package com.velvitra.inner.components;

/**
 * Holds shared status codes; UPLOAD_FAILED is the value 1. ONE is the count of footer rows that
 * the list adapters add after their data rows.
 */
public final class Constants {
    public static final int getUPLOAD_FAILED() {
        return 1;
    }

    public static final int getOne() {
        return 1;
    }
}
