/*
 * Adapts a one-argument Kotlin function to a dialog callback: when invoked with a DialogInterface,
 * it walks owner.parent.parent to reach the host's dismiss handler and passes it the item stored
 * on that same ancestor.
 */
package com.velvitra.inner.components;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DismissDialogListener extends Lambda implements Function1 {
    final DialogOwner owner;

    DismissDialogListener(DialogOwner owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        this.invoke((DialogInterface) o);
        return Unit.INSTANCE;
    }

    public final void invoke(DialogInterface it) {
        this.owner.parent.parent.host.getDismissHandler().handle(this.owner.parent.parent.item);
    }

}
