/*
 * Supplies empty handlers for b_2: the error method only passes the exception to Intrinsics.b, and
 * the success method does nothing.
 */
package com.velvitra.inner;

import b.a.a.a.b_2;

import g.f.b.Intrinsics;

public final class SimpleCallback implements b_2 {
    SimpleCallback() {
    }

    @Override
    public void a(Exception error) {
        Intrinsics.b(error, "error");
    }

    @Override
    public void onSuccess() {
    }
}
