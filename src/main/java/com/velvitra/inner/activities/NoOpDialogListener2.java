/*
 * Shared do-nothing dialog callback: invoke casts its single argument to DialogInterface, calls an
 * empty onClick and returns Unit, so a dialog button can be given a handler that has no effect.
 */
package com.velvitra.inner.activities;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpDialogListener2 extends Lambda implements Function1 {
    public static final NoOpDialogListener2 instance = new NoOpDialogListener2();

    NoOpDialogListener2() {
        super(1);
    }

    public final void onClick(DialogInterface it) {
    }

    @Override
    public Object invoke(Object p1) {
        this.onClick((DialogInterface) p1);
        return Unit.INSTANCE;
    }
}
