/*
 * Supplies the constant int 1 through a static method.
 */
package com.velvitra.inner.components;

public final class ConstantValues {
    public static final int one() {
        return 1;
    }
}
