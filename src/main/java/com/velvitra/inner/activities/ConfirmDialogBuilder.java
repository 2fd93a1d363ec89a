/*
 * Configures a dialog builder with two buttons. The confirm string is passed to b with a
 * ConfirmClickListener that holds this builder. A second string is passed to a with the shared
 * CancelClickListener instance.
 */
package com.velvitra.inner.activities;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.ya;

final class ConfirmDialogBuilder extends Lambda implements Function1 {
    final CommentMenuClickListener owner;

    ConfirmDialogBuilder(CommentMenuClickListener owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        configureDialog((ya)obj);
        return Unit.INSTANCE;
    }

    public final void configureDialog(ya<? extends DialogInterface> $receiver) {
        // Both labels are read from the activity reached through owner.owner.activity, so that
        // chain must be set before invoke runs.
        String string = owner.owner.activity.getString(com.velvitra.xiner.R.string.confirm);
        $receiver.b(string, new ConfirmClickListener(this));

        string = owner.owner.activity.getString(com.horcrux.svg.R.string.catalyst_copy_button);
        $receiver.a(string, CancelClickListener.INSTANCE);
    }
}
