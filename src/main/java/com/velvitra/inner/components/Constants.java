package com.velvitra.inner.components;

/**
 * Holds shared status codes; UPLOAD_FAILED is the value 1.
 */
public final class Constants {
    public static final int getUPLOAD_FAILED() {
        return 1;
    }
}
