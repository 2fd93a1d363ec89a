/*
 * Shared singleton dialog callback that accepts a DialogInterface, ignores it and always returns
 * Unit.
 */
package com.velvitra.inner.activities;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpDialogListener extends Lambda implements Function1 {
    public static final NoOpDialogListener INSTANCE = new NoOpDialogListener();

    NoOpDialogListener() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-null argument that is not a DialogInterface fails here with a ClassCastException.
        onDialogAction((DialogInterface)obj);
        return Unit.INSTANCE;
    }

    public final void onDialogAction(DialogInterface it) {
        // Intentionally does nothing.
    }
}
