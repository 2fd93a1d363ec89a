/*
 * A one-argument Kotlin function for a dialog. Its bridge casts the argument to DialogInterface,
 * and the typed invoke logs out through InnerUtils using the activity reached through the
 * builder's host.
 */
package com.velvitra.inner.activities;

import android.content.DialogInterface;

import com.velvitra.inner.util.InnerUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ConfirmDialogHandler extends Lambda implements Function1 {
    final CancelRecallDialogBuilder builder;

    ConfirmDialogHandler(CancelRecallDialogBuilder cancelRecallDialogBuilder) {
        super(1);
        this.builder = cancelRecallDialogBuilder;
    }

    @Override
    public Object invoke(Object o) {
        invoke((DialogInterface) o);
        return Unit.INSTANCE;
    }

    public final void invoke(DialogInterface it) {
        g.f.b.i_2.b(it, "it");
        InnerUtils.logout(this.builder.host.activity);
    }
}
